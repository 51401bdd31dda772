/*
 * Builds the price rows of a listing's clean car section as Compose functions. AskingPriceRow lays
 * out its own label, price and optional note with a ConstraintLayout. Every other row passes a
 * title, a value, a test tag and fixed padding to PriceRow. The status rows put the caller's
 * valueText into a status-specific string resource. TotalPriceRow picks its title from a
 * CleanVehicleStatusEnum. The functions share no state, and the caller decides which rows to
 * compose and in what order.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.cleancarprice

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.CleanVehicleStatusEnum
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.Feijoa600
import nz.norbenex.compose.theme.TangramTheme

/**
 * Puts the label on the left and the price on the right, with at most one extra line under the
 * price. The label is the estimated price string only for CleanCarPriceType.ESTIMATED_PRICE, and
 * the asking price string for any other value. The extra line is a struck-through was price for
 * dealer listings, or an "or near offer" note for other listings.
 */
@Composable
fun AskingPriceRow(
    priceText: CleanCarPriceType,
    priceValue: String,
    wasPriceValue: String?,
    isDealerListing: Boolean,
    showONOText: Boolean? = false,
) {
    Row(
        modifier =
            Modifier
                .testTag("AskingPriceRow")
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
        verticalAlignment = Alignment.Top,
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth(),
        ) {
            // All four references are created on every composition. At most one of wasPriceViewRef
            // and onoTextViewRef gets a composable constrained to it, depending on the branch
            // taken below.
            val (priceTextViewRef, priceValueViewRef, wasPriceViewRef, onoTextViewRef) =
                createRefs()
            TGBody(
                text =
                    if (priceText == CleanCarPriceType.ESTIMATED_PRICE) {
                        stringResource(R.string.estimated_price)
                    } else {
                        stringResource(R.string.asking_price)
                    },
                modifier =
                    Modifier
                        .constrainAs(priceTextViewRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
            )
            // Linking both the top and bottom to the label's top and bottom centres the larger
            // header text on the label's line. Pinning its end to the parent's end keeps it
            // right-aligned across the full width set above.
            TGHeader2(
                text = priceValue,
                modifier =
                    Modifier
                        .constrainAs(priceValueViewRef) {
                            top.linkTo(priceTextViewRef.top, margin = 0.dp)
                            bottom.linkTo(priceTextViewRef.bottom, margin = 0.dp)
                            end.linkTo(parent.end)
                        },
            )
            // The dealer branch always wins: a dealer listing never shows the near-offer note,
            // even when showONOText is true. If wasPriceValue is null or empty, nothing is drawn
            // under the price.
            if (isDealerListing) {
                if (!wasPriceValue.isNullOrEmpty()) {
                    // The was price sits under the price value and is aligned to the same end
                    // edge. Its top padding comes after constrainAs in the chain, which gives a
                    // 2dp gap from the price.
                    TGBody(
                        text = stringResource(R.string.clean_vehicle_was_price_value, wasPriceValue),
                        modifier =
                            Modifier
                                .testTag("wasPrice")
                                .constrainAs(wasPriceViewRef) {
                                    top.linkTo(priceValueViewRef.bottom)
                                    end.linkTo(parent.end)
                                }.padding(top = 2.dp),
                        textDecoration = TextDecoration.LineThrough,
                        color = TangramTheme.colors.TGvalidationFail,
                    )
                }
            } else if (showONOText == true) {
                TGBody(
                    text = stringResource(R.string.or_near_offer),
                    modifier =
                        Modifier
                            .testTag("onoText")
                            .constrainAs(onoTextViewRef) {
                                top.linkTo(priceValueViewRef.bottom)
                                end.linkTo(parent.end)
                            },
                )
            }
        }
    }
}

/**
 * Passes valueText through unchanged as the value and uses the standard 5dp vertical padding.
 */
@Composable
fun CarPriceRow(valueText: String) {
    PriceRow(
        modifier = Modifier.testTag("CarPriceRow"),
        title = stringResource(R.string.clean_vehicle_car_price_text),
        value = valueText,
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
    )
}

/**
 * Puts valueText into the rebate value string, for example "1,000" becomes that resource's text
 * with the argument filled in. The clickable flag only sets showInfoIcon, and onClick is passed
 * either way.
 */
@Composable
fun RebateStatusPriceRow(
    valueText: String,
    onClick: () -> Unit = {},
    clickable: Boolean = false,
) {
    // Both rebate rows share this title, complianceText = true and the Feijoa600 text colour. Only
    // their value resource differs.
    PriceRow(
        modifier = Modifier.testTag("RebateStatusPriceRow"),
        title = stringResource(R.string.clean_vehicle_title_rebate),
        value = stringResource(R.string.clean_vehicle_value_rebate, valueText),
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClick,
        complianceText = true,
        showInfoIcon = clickable,
        contentDescription = "clean car fee or rebate info icon",
        textColor = Feijoa600,
    )
}

/**
 * Matches RebateStatusPriceRow except for the value resource, which uses the possible rebate
 * wording.
 */
@Composable
fun PossibleRebateStatusPriceRow(
    valueText: String,
    onClick: () -> Unit = {},
    clickable: Boolean = false,
) {
    PriceRow(
        modifier = Modifier.testTag("PossibleRebateStatusPriceRow"),
        title = stringResource(R.string.clean_vehicle_title_rebate),
        value = stringResource(R.string.clean_vehicle_value_possible_rebate, valueText),
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClick,
        complianceText = true,
        showInfoIcon = clickable,
        contentDescription = "clean car fee or rebate info icon",
        textColor = Feijoa600,
    )
}

/**
 * Unlike the rebate rows, clickable has no default here, so callers must decide whether the icon
 * shows. No textColor or complianceText is passed, so PriceRow's defaults apply.
 */
@Composable
fun FeeStatusPriceRow(
    valueText: String,
    onClick: () -> Unit = {},
    clickable: Boolean,
) {
    PriceRow(
        modifier = Modifier.testTag("FeeStatusPriceRow"),
        title = stringResource(R.string.clean_vehicle_title_fee),
        value = stringResource(R.string.clean_vehicle_value_fee, valueText),
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClick,
        showInfoIcon = clickable,
        contentDescription = "clean car fee or rebate info icon",
    )
}

/**
 * Matches FeeStatusPriceRow except for the value resource, which uses the possible fee wording.
 */
@Composable
fun PossibleFeeStatusPriceRow(
    valueText: String,
    onClick: () -> Unit = {},
    clickable: Boolean,
) {
    PriceRow(
        modifier = Modifier.testTag("PossibleFeeStatusPriceRow"),
        title = stringResource(R.string.clean_vehicle_title_fee),
        value = stringResource(R.string.clean_vehicle_value_possible_fee, valueText),
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClick,
        showInfoIcon = clickable,
        contentDescription = "clean car fee or rebate info icon",
    )
}

/**
 * This row and the NotEligible and None rows take no value text. Each shows a fixed value string
 * under the shared rebate-or-fee title.
 */
@Composable
fun UnknownStatusPriceRow(
    onClick: () -> Unit = {},
    clickable: Boolean,
) {
    PriceRow(
        modifier = Modifier.testTag("UnknownStatusPriceRow"),
        title = stringResource(R.string.clean_vehicle_title_rebate_or_fee),
        value = stringResource(R.string.clean_vehicle_value_unknown),
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClick,
        showInfoIcon = clickable,
        contentDescription = "clean car fee or rebate info icon",
    )
}

/**
 * Matches UnknownStatusPriceRow except for the test tag and the not-eligible value string.
 */
@Composable
fun NotEligibleStatusPriceRow(
    onClick: () -> Unit = {},
    clickable: Boolean,
) {
    PriceRow(
        modifier = Modifier.testTag("NotEligibleStatusPriceRow"),
        title = stringResource(R.string.clean_vehicle_title_rebate_or_fee),
        value = stringResource(R.string.clean_vehicle_value_not_eligible),
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClick,
        showInfoIcon = clickable,
        contentDescription = "clean car fee or rebate info icon",
    )
}

/**
 * Matches UnknownStatusPriceRow except for the test tag and the none value string.
 */
@Composable
fun NoneStatusPriceRow(
    onClick: () -> Unit = {},
    clickable: Boolean,
) {
    PriceRow(
        modifier = Modifier.testTag("NoneStatusPriceRow"),
        title = stringResource(R.string.clean_vehicle_title_rebate_or_fee),
        value = stringResource(R.string.clean_vehicle_value_none),
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClick,
        showInfoIcon = clickable,
        contentDescription = "clean car fee or rebate info icon",
    )
}

/**
 * The info icon is always shown here. With the default empty onClickOnRoadCostsInfo, tapping it
 * does nothing.
 */
@Composable
fun OnRoadCostsRow(
    onRoadCostValue: String,
    onClickOnRoadCostsInfo: () -> Unit = {},
) {
    PriceRow(
        modifier = Modifier.testTag("OnRoadCostsRow"),
        title = stringResource(R.string.clean_vehicle_on_road_cost_text),
        value = onRoadCostValue,
        paddingValues = PaddingValues(start = 16.dp, top = 5.dp, end = 16.dp, bottom = 5.dp),
        onClick = onClickOnRoadCostsInfo,
        showInfoIcon = true,
        contentDescription = "on road costs info icon",
    )
}

/**
 * The title depends on the status. REBATE and POSSIBLE_REBATE use the rebate total wording. FEE,
 * POSSIBLE_FEE, NONE and NOT_ELIGIBLE use the plain total wording. A null status, or any constant
 * not listed, falls to the "excluding rebate or fee" wording.
 */
@Composable
fun TotalPriceRow(
    enumStatus: CleanVehicleStatusEnum?,
    valueText: String,
) {
    val totalPriceStringResId =
        when (enumStatus) {
            CleanVehicleStatusEnum.REBATE,
            CleanVehicleStatusEnum.POSSIBLE_REBATE,
            ->
                R.string.clean_vehicle_total_text_rebate

            CleanVehicleStatusEnum.FEE,
            CleanVehicleStatusEnum.POSSIBLE_FEE,
            CleanVehicleStatusEnum.NONE,
            CleanVehicleStatusEnum.NOT_ELIGIBLE,
            ->
                R.string.clean_vehicle_total_text

            else ->
                R.string.clean_vehicle_total_text_excl_rebate_or_fee
        }
    // This row uses 8dp top and 6dp bottom padding, not the 5dp used by the other rows. It passes
    // no onClick or info icon.
    PriceRow(
        modifier = Modifier.testTag("TotalPriceRow"),
        title = stringResource(totalPriceStringResId),
        value = valueText,
        paddingValues = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 6.dp),
        complianceText = true,
    )
}
