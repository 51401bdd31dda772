/*
 * Holds parsed data for a category selector component: its id, enabled, required, label, icon and
 * awaitStateChange fields, plus a State with a nullable string value, an optional error list and
 * validity. Each Error pairs __typename with shared error-fragment fields.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
public data class KoruSDUIOldCategorySelectorComponentFragment(
  public val id: String,
  public val isEnabled: Boolean,
  public val isRequired: Boolean,
  public val label: String,
  public val iconType: IconType?,
  public val awaitStateChange: Boolean,
  public val state: State
) : Fragment.Data {
  @Instrumented
  public data class Error(
    public val __typename: String,
    public val koruSDUIErrorFragment: KoruSDUIErrorFragment,
  )

  @Instrumented
  public data class State(
    public val serverChangedState: Boolean,
    public val strValue: String?,
    public val errors: List<Error>?,
    public val isValid: Boolean?,
  )

}
