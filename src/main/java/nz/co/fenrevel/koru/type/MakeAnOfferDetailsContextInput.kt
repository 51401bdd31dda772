/*
 * Holds the context sent with a make-an-offer request as a GraphQL input object, compared and
 * hashed by value over its four fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

/**
 * Each field defaults to Optional.Absent, which omits it from the input; use
 * Optional.Present(null) to send an explicit null.
 */
public class MakeAnOfferDetailsContextInput(
  public val offerPrice: Optional<Double?> = Optional.Absent,
  public val transferMethod: Optional<TransferMethod?> = Optional.Absent,
  public val variantSpecification: Optional<String?> = Optional.Absent,
  public val deliveryOption: Optional<String?> = Optional.Absent,
) {
  /**
   * Returns false at the first field that differs, checking fields in declaration order after the
   * identity and type checks.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MakeAnOfferDetailsContextInput) {
      return false
    }
    if (offerPrice != other.offerPrice) {
      return false
    }
    if (transferMethod != other.transferMethod) {
      return false
    }
    if (variantSpecification != other.variantSpecification) {
      return false
    }
    if (deliveryOption != other.deliveryOption) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // Folds each field in as 31 * result + hash from a start of 0, so inputs that are equal also
    // share a hash.
    var result = 0
    result = 31 * result + offerPrice.hashCode()
    result = 31 * result + transferMethod.hashCode()
    result = 31 * result + variantSpecification.hashCode()
    result = 31 * result + deliveryOption.hashCode()
    return result
  }

  public override fun toString(): String =
      "MakeAnOfferDetailsContextInput(offerPrice=$offerPrice, transferMethod=$transferMethod, variantSpecification=$variantSpecification, deliveryOption=$deliveryOption)"
}
