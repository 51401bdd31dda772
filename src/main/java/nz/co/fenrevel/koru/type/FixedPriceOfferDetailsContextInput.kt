/*
 * Input object with two fields that default to Optional.Absent, so either can stay unset or be
 * sent as an explicit null.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional

data class FixedPriceOfferDetailsContextInput(
  val transferMethod: Optional<BuyerTransferMethod?> = Optional.Absent,
  val deliveryOption: Optional<DeliveryPreferenceInput?> = Optional.Absent,
)
