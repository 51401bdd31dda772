/*
 * Holds one delivery-options group as Apollo fragment data: an id, an optional header, up to three
 * optional input components and two optional option texts. Each component class pairs a __typename
 * string with the fragment it wraps. The two text classes pair an optional IconType with a
 * required description.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
public data class KoruSDUIDeliveryOptionsGroupComponentFragment(
  public val id: String,
  public val header: String?,
  public val pickupComponent: PickupComponent?,
  public val shippingOptionsComponent: ShippingOptionsComponent?,
  public val locationComponent: LocationComponent?,
  public val pickupOptionText: PickupOptionText?,
  public val shippingOptionText: ShippingOptionText?
) : Fragment.Data {
  /**
   * PickupComponent has the same shape as ShippingOptionsComponent. Both wrap
   * KoruSDUISingleSelectInputComponentFragment, so pickup and shipping choices are read through
   * one fragment type.
   */
  @Instrumented
  public data class PickupComponent(
    public val __typename: String,
    public val koruSDUISingleSelectInputComponentFragment: KoruSDUISingleSelectInputComponentFragment
  )

  @Instrumented
  public data class ShippingOptionsComponent(
    public val __typename: String,
    public val koruSDUISingleSelectInputComponentFragment: KoruSDUISingleSelectInputComponentFragment
  )

  @Instrumented
  public data class LocationComponent(
    public val __typename: String,
    public val koruSDUILocationInputComponentFragment: KoruSDUILocationInputComponentFragment
  )

  @Instrumented
  public data class PickupOptionText(
    public val iconType: IconType?,
    public val description: String
  )

  @Instrumented
  public data class ShippingOptionText(
    public val iconType: IconType?,
    public val description: String
  )
}
