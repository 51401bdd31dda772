/*
 * Input for creating a checkout from a listing. Four fields are required, and three Optional
 * fields default to Absent, which Apollo omits from the request rather than sending as null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import java.net.URI

data class AfterPayCreateCheckoutForListingInput(
  val targetListingId: String,
  val variantSpecification: String,
  val quantity: Int,
  val deliveryOption: String,
  val purchaseBuyerInformation: Optional<PurchaseBuyerInformationInput?> = Optional.Absent,
  val redirectConfirmUri: Optional<URI?> = Optional.Absent,
  val redirectCancelUri: Optional<URI?> = Optional.Absent,
)
