/*
 * Holds the parsed data of a shipping options input component as immutable data classes that
 * implement Apollo's Fragment.Data. The top-level class carries the component's settings and a
 * required State. State may list delivery options and errors. Each delivery option carries a
 * required Cost and an optional OnSingleItemOption.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
public data class KoruSDUIShippingOptionsInputComponentFragment(
  public val __typename: String,
  public val id: String,
  public val minCost: Double?,
  public val maxCost: Double?,
  public val state: State,
  public val isEnabled: Boolean,
  public val isRequired: Boolean,
  public val tooltip: String?,
  public val iconType: IconType?,
  public val placeholder: String?,
  public val awaitStateChange: Boolean,
  public val label: String,
) : Fragment.Data {
  /**
   * Only serverChangedState is required here. A null deliveryOptionArrValue or errors list does
   * not equal an empty list in the generated equals.
   */
  @Instrumented
  public data class State(
    public val serverChangedState: Boolean,
    public val __typename: String,
    public val deliveryOptionArrValue: List<DeliveryOptionArrValue>?,
    public val errors: List<Error>?,
    public val isValid: Boolean?,
  )

  /**
   * restrictions may be null, while localisedLocationNames and validForLocationNodeIds are
   * non-null lists that may still be empty.
   */
  @Instrumented
  public data class DeliveryOptionArrValue(
    public val __typename: String,
    public val id: String,
    public val name: String,
    public val restrictions: List<String>?,
    public val localisedLocationNames: List<String>,
    public val cost: Cost,
    public val validForLocationNodeIds: List<String>,
    public val onSingleItemOption: OnSingleItemOption?,
  )

  @Instrumented
  public data class OnSingleItemOption(
    public val carrierName: String?,
    public val carrierServiceName: String?,
  )

  /**
   * Only currency may be null; amount is always present.
   */
  @Instrumented
  public data class Cost(
    public val __typename: String,
    public val amount: Double,
    public val currency: String?,
  )

  /**
   * Keeps the error's type name alongside the shared KoruSDUIErrorFragment data.
   */
  @Instrumented
  public data class Error(
    public val __typename: String,
    public val koruSDUIErrorFragment: KoruSDUIErrorFragment,
  )
}
