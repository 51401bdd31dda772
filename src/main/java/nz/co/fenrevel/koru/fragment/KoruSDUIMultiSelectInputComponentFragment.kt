/*
 * Holds the data of a multi-select input component that arrives as an Apollo fragment. The
 * top-level class carries the component's fixed settings, such as label, enabled and required
 * flags, display type and option list. State carries the changing part: the selected strings,
 * validation errors and validity. Option and Error each pair a GraphQL __typename with another
 * fragment's data, so their content comes from those fragments.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.MultiSelectDisplayComponent

@com.newrelic.agent.android.instrumentation.Instrumented
public data class KoruSDUIMultiSelectInputComponentFragment(
  public val id: kotlin.String,
  public val state: nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.State,
  public val awaitStateChange: kotlin.Boolean,
  public val isEnabled: kotlin.Boolean,
  public val isRequired: kotlin.Boolean,
  public val label: kotlin.String,
  public val iconType: IconType?,
  public val multiDisplayComponent: MultiSelectDisplayComponent,
  public val options: kotlin.collections.List<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Option>,
  public val placeholder: kotlin.String?,
  public val tooltip: kotlin.String?,
) : Fragment.Data {
  /**
   * Every field except serverChangedState is nullable. Readers must therefore handle state that
   * has no values, no error list or no validity result.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public data class State(
    public val serverChangedState: kotlin.Boolean,
    public val arrValue: kotlin.collections.List<kotlin.String>?,
    public val errors: kotlin.collections.List<nz.co.fenrevel.koru.fragment.KoruSDUIMultiSelectInputComponentFragment.Error>?,
    public val isValid: kotlin.Boolean?,
  )

  /**
   * The option's key and text come from the nested
   * KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment. __typename names the concrete GraphQL
   * type of the option.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public data class Option(
    public val __typename: kotlin.String,
    public val koruSDUIKeyValuePairOfStringAndI18nIdentifierFragment: KoruSDUIKeyValuePairOfStringAndI18nIdentifierFragment,
  )

  /**
   * Each error wraps a KoruSDUIErrorFragment together with its GraphQL __typename.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public data class Error(
    public val __typename: kotlin.String,
    public val koruSDUIErrorFragment: KoruSDUIErrorFragment,
  )
}
