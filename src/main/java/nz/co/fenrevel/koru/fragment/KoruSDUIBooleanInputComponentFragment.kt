/*
 * Holds the data of one server-driven boolean input component as an Apollo fragment, with its
 * current value and validation kept in a nested state.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.BooleanDisplayComponent
import nz.co.fenrevel.koru.type.IconType

@Instrumented
data class KoruSDUIBooleanInputComponentFragment(
  val id: String,
  val state: State,
  val awaitStateChange: Boolean,
  val isEnabled: Boolean,
  val isRequired: Boolean,
  val label: String,
  val placeholder: String?,
  val tooltip: String?,
  val blurb: String?,
  val boolDisplayComponent: BooleanDisplayComponent,
  val iconType: IconType?
)  : Data {
  /**
   * boolValue, errors and isValid are nullable, so any of them may be absent.
   */
  @Instrumented
  data class State(
    val serverChangedState: Boolean,
    val boolValue: Boolean?,
    val errors: List<Error>?,
    val isValid: Boolean?
  )

  /**
   * Pairs each error's __typename with its error fragment data.
   */
  @Instrumented
  data class Error(
    val __typename: String,
    val koruSDUIErrorFragment: KoruSDUIErrorFragment
  )
}
