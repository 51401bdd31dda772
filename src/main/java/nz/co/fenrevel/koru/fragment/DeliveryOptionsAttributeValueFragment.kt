/*
 * Holds a value whose __typename names its concrete type; the response adapter fills at most one
 * of the four nullable fragment fields, the one matching that type.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class DeliveryOptionsAttributeValueFragment(
  val __typename: String,
  val listingDetailsPickupOptionFragment: ListingDetailsPickupOptionFragment?,
  val listingDetailsSingleItemOptionFragment: ListingDetailsSingleItemOptionFragment?,
  val listingDetailsFreeShippingOption: ListingDetailsFreeShippingOption?,
  val listingDetailsToBeArrangedOption: ListingDetailsToBeArrangedOption?,
) : Fragment.Data
