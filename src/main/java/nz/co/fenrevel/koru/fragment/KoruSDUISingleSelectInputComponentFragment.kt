/*
 * Holds the parsed data of a single-select input component as immutable data classes that
 * implement Apollo's Fragment.Data. The component has a required State and an optional list of
 * InputOption entries, each pairing a key with a Value. A Value carries its __typename plus two
 * nullable variants, OnBasicSelectInputOption and OnDetailedSelectInputOption. The detailed
 * variant nests Component entries, which can embed a
 * KoruSDUIShippingOptionsInputComponentFragment.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.SingleSelectDisplayComponent

@Instrumented
public data class KoruSDUISingleSelectInputComponentFragment(
  public val id: String,
  public val state: State,
  public val awaitStateChange: Boolean,
  public val isEnabled: Boolean,
  public val isRequired: Boolean,
  public val label: String,
  public val placeholder: String?,
  public val tooltip: String?,
  public val iconType: IconType?,
  public val displayComponent: SingleSelectDisplayComponent,
  public val inputOptions: List<InputOption>?,
) : Fragment.Data {
  @Instrumented
  public data class InputOption(
    public val key: String,
    public val value: Value,
  )

  /**
   * koruSDUIShippingOptionsInputComponentFragment is nullable, so a component may carry only its
   * __typename.
   */
  @Instrumented
  public data class Component(
    public val __typename: String,
    public val koruSDUIShippingOptionsInputComponentFragment: KoruSDUIShippingOptionsInputComponentFragment?,
  )

  @Instrumented
  public data class OnBasicSelectInputOption(
    public val displayName: String,
  )

  @Instrumented
  public data class OnDetailedSelectInputOption(
    public val displayName: String,
    public val components: List<Component>,
    public val subtitle: String?,
  )

  @Instrumented
  public data class Error(
    public val __typename: String,
    public val koruSDUIErrorFragment: KoruSDUIErrorFragment,
  )

  /**
   * Only serverChangedState is required; strValue, errors and isValid may each be null.
   */
  @Instrumented
  public data class State(
    public val serverChangedState: Boolean,
    public val strValue: String?,
    public val errors: List<Error>?,
    public val isValid: Boolean?,
  )

  /**
   * Both variant fields are nullable, so callers check each one before reading its displayName.
   */
  @Instrumented
  public data class Value(
    public val __typename: String,
    public val onBasicSelectInputOption: OnBasicSelectInputOption?,
    public val onDetailedSelectInputOption: OnDetailedSelectInputOption?,
  )
}
