/*
 * Holds one text input component's fields as an Apollo fragment data value: its current value,
 * validity and errors are nested in State, and each error wraps a KoruSDUIErrorFragment.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
data class KoruSDUITextInputComponentFragment(
  val id: String,
  val state: State,
  val awaitStateChange: Boolean,
  val isEnabled: Boolean,
  val isRequired: Boolean,
  val label: String,
  val placeholder: String?,
  val tooltip: String?,
  val iconType: IconType?,
  val isMultiline: Boolean,
  val minLength: Int,
  val maxLength: Int
) : Data {
  @Instrumented
  data class Error(
    val __typename: String,
    val koruSDUIErrorFragment: KoruSDUIErrorFragment
  )

  /**
   * Because this is a data class, a null errors list and an empty one make two State values
   * unequal.
   */
  @Instrumented
  data class State(
    val serverChangedState: Boolean,
    val strValue: String?,
    val errors: List<Error>?,
    val isValid: Boolean?
  )
}
