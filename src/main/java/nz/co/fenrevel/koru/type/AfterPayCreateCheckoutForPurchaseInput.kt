/*
 * Same shape as the listing input but keyed by one purchase id; buyer information and both
 * redirect URIs stay Absent unless given.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import java.net.URI

data class AfterPayCreateCheckoutForPurchaseInput(
  val targetPurchaseId: String,
  val purchaseBuyerInformation: Optional<PurchaseBuyerInformationInput?> = Optional.Absent,
  val redirectConfirmUri: Optional<URI?> = Optional.Absent,
  val redirectCancelUri: Optional<URI?> = Optional.Absent,
)
