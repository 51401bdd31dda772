/*
 * Models a delivery-options attribute whose content is present only on the
 * OnDeliveryOptionsAttributeValue type, which carries a nullable key and a list of options. Each
 * Option records its __typename plus one nullable field per shipping or pickup fragment it can be
 * read as.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ListingDetailsDeliveryOptionsAttributeFragment(
  val __typename: String,
  val onDeliveryOptionsAttributeValue: OnDeliveryOptionsAttributeValue?
) : Fragment.Data {
  @Instrumented
  data class OnDeliveryOptionsAttributeValue(
    val key: String?,
    val options: List<Option>
  )

  @Instrumented
  data class Option(
    val __typename: String,
    val listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment?,
    val listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment?,
    val listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption?,
    val listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption?
  )
}
