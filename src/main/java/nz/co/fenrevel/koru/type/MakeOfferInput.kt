/*
 * Holds the arguments for making an offer on a listing as a value object with hand-written
 * equality, hashing and text form. equals and hashCode read the same six fields in the same order,
 * so inputs that compare equal also hash equal. Both Optional fields default to Optional.Absent,
 * so a caller can leave them out entirely instead of passing a present null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Input input to make an offer on a listing.
 */
@Instrumented
class MakeOfferInput(
  val listingId: String,
  val offerPrice: Double,
  val transferMethod: TransferMethod,
  val variantSpecification: Optional<String?> = Optional.Absent,
  val deliveryOption: String,
  val purchaseBuyerInformation: Optional<PurchaseBuyerInformationInput?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MakeOfferInput) return false
    if (listingId != other.listingId) return false

    // compareTo is used instead of ==, so two NaN prices count as equal and 0.0 differs from -0.0,
    // which agrees with offerPrice.hashCode below.
    if (offerPrice.compareTo(other.offerPrice) != 0) return false

    if (transferMethod != other.transferMethod) return false

    if (variantSpecification != other.variantSpecification) return false
    if (deliveryOption != other.deliveryOption) return false
    if (purchaseBuyerInformation != other.purchaseBuyerInformation) return false

    return true
  }

  override fun hashCode(): Int {
    var result = listingId.hashCode()
    result = 31 * result + offerPrice.hashCode()
    result = 31 * result + transferMethod.hashCode()
    result = 31 * result + variantSpecification.hashCode()
    result = 31 * result + deliveryOption.hashCode()
    return 31 * result + purchaseBuyerInformation.hashCode()
  }

  override fun toString(): String {
    return (
        "MakeOfferInput(listingId=$listingId, offerPrice=$offerPrice, transferMethod=" +
            "$transferMethod, variantSpecification=$variantSpecification, deliveryOption=" +
            "$deliveryOption, purchaseBuyerInformation=$purchaseBuyerInformation)"
        )
  }
}
