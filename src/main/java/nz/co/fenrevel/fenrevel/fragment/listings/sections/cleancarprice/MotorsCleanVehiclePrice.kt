/*
 * Lays out a vertical price breakdown for a vehicle listing from a CleanVehicleDataModel. The
 * composable reads its figures from the model and emits rows from top to bottom: an optional
 * asking price with a divider, the car price, one fee or rebate row chosen by status, on-road
 * costs, a divider and the total. It keeps no state and passes both info callbacks down to the
 * rows.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.cleancarprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.wrapper.model.CleanVehicleStatusEnum
import nz.norbenex.compose.TGDivider

@Composable
fun MotorsCleanVehiclePrice(
    isMakeAnOfferEnabled: Boolean = false,
    isDealerListing: Boolean,
    model: CleanVehicleDataModel,
    onClickOnRoadCostsInfo: () -> Unit = {},
    onClickCleanCarInfo: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The asking price row and its divider appear only when make-an-offer is off; with it on,
        // the breakdown starts at the car price.
        if (!isMakeAnOfferEnabled) {
            AskingPriceRow(
                model.priceText,
                model.priceValue,
                model.wasPriceValue,
                isDealerListing,
                model.showOrNearOfferText,
            )
            TGDivider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
            )
        }
        CarPriceRow(model.carPriceValue)
        when (model.status) {
            // For the four fee and rebate statuses, a null feeOrRebatePriceValue draws no row, so
            // the layout goes straight from car price to on-road costs.
            CleanVehicleStatusEnum.FEE -> model.feeOrRebatePriceValue?.let {
                FeeStatusPriceRow(
                    feeOrRebateValue = it,
                    onClickCleanCarInfo,
                    model.feeOrRebateHasDisclaimer,
                )
            }

            CleanVehicleStatusEnum.POSSIBLE_FEE -> model.feeOrRebatePriceValue?.let {
                PossibleFeeStatusPriceRow(
                    feeOrRebateValue = it,
                    onClickCleanCarInfo,
                    model.feeOrRebateHasDisclaimer,
                )
            }

            CleanVehicleStatusEnum.REBATE -> model.feeOrRebatePriceValue?.let {
                RebateStatusPriceRow(
                    feeOrRebateValue = it,
                    onClickCleanCarInfo,
                    model.feeOrRebateHasDisclaimer,
                )
            }

            CleanVehicleStatusEnum.POSSIBLE_REBATE -> model.feeOrRebatePriceValue?.let {
                PossibleRebateStatusPriceRow(
                    feeOrRebateValue = it,
                    onClickCleanCarInfo,
                    model.feeOrRebateHasDisclaimer,
                )
            }

            // NOT_ELIGIBLE and NONE rows take no amount and so show whatever feeOrRebatePriceValue
            // holds; any other status falls to UnknownStatusPriceRow.
            CleanVehicleStatusEnum.NOT_ELIGIBLE -> NotEligibleStatusPriceRow(
                onClickCleanCarInfo,
                model.feeOrRebateHasDisclaimer,
            )

            CleanVehicleStatusEnum.NONE -> NoneStatusPriceRow(
                onClickCleanCarInfo,
                model.feeOrRebateHasDisclaimer,
            )

            else -> UnknownStatusPriceRow(
                onClickCleanCarInfo,
                model.feeOrRebateHasDisclaimer,
            )
        }
        // onClickOnRoadCostsInfo defaults to a no-op, so callers that omit it still get this row
        // with an inert info action.
        OnRoadCostsRow(model.onRoadCostValue, onClickOnRoadCostsInfo)
        TGDivider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
        )
        TotalPriceRow(model.status, model.totalValue)
    }
}
