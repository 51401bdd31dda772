/*
 * Builds a card that presents a car valuation: an edit row, the car's title and subtitle, chips
 * for its specs, a price range, a dated disclaimer and a buy-or-sell action. Every section reads
 * from the one CarValueState passed in. A remembered flag picks between a horizontal and a
 * vertical price range. The horizontal range reports whether it fits, and a report that it does
 * not fit swaps in the vertical one. The valuation reason decides which of the two action
 * callbacks the final section wires up.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.motorshome.presentation.CarValueState
import nz.norbenex.compose.TGAnnotatedString
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ValueMyCarResultsCard(
    modifier: Modifier = Modifier,
    carValueState: CarValueState,
    valuationReason: ReasonForValuation,
    onClickSellMyCar: () -> Unit,
    onClickEdit: () -> Unit,
    onClickSearchSimilar: () -> Unit
) {
    // Formats as two-digit day, two-digit month and four-digit year, separated by slashes; it is
    // rebuilt on every recomposition.
    val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    // Blank or missing specs are left out of the chip row
    val chips = listOfNotNull(
        carValueState.odometer.takeUnless { it.isBlank() }?.let { it to R.drawable.vehicle_odometer_24 },
        carValueState.fuelType?.takeUnless { it.isBlank() }?.let { it to R.drawable.fueltype },
        carValueState.engineDisplacement.takeUnless { it.isBlank() }?.let { it to R.drawable.vehicle_engine },
        carValueState.transmission?.takeUnless { it.isBlank() }?.let { it to R.drawable.transmission },
    )
    // Starts true and survives recomposition, but the vertical branch has no callback that can set
    // it back, so once false it stays false while the card remains in the composition.
    val isHorizontal = remember { mutableStateOf(true) }

    TGCard(
        modifier = modifier.testTag("ValueMyCarResultsCard"),
        radius = 8.dp,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FenreVelValuationInfoAndEditSection(onClickEdit = onClickEdit)

            // A null title skips the header entirely; a long title is cut off after two lines.
            carValueState.title?.let {
                TGHeader3(
                    text = it,
                    modifier = Modifier
                        .padding(top = 18.dp, bottom = 4.dp),
                    textAlign = TextAlign.Start,
                    maxLines = 2,
                )
            }

            // A null subtitle is skipped, so the chip row then follows the title directly.
            carValueState.subTitle?.let {
                TGBodyCompact(
                    text = it,
                    color = TangramTheme.colors.TGtextSecondary,
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                )
            }

            // Chips wrap onto new rows when the width runs out, with 6dp gaps both ways; with no
            // chips the row is empty but its 16dp bottom padding still applies.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                modifier = Modifier
                    .padding(bottom = 16.dp),
            ) {
                // Chips appear in the fixed order odometer, fuel type, engine displacement,
                // transmission, minus any blank ones.
                chips.forEach { (chipName, icon) ->
                    TGChip(
                        text = chipName,
                        icon = icon,
                    )
                }
            }
            // Switches to the vertical layout once the horizontal range reports it does not fit
            if(isHorizontal.value){
                // The callback writes the flag only when it differs, so a repeated "fits" report
                // causes no recomposition; a "does not fit" report recomposes and removes this
                // branch.
                ValuationPriceRangeHorizontal(
                    lowPrice = carValueState.lowPrice,
                    medianPrice = carValueState.averagePrice,
                    highPrice = carValueState.highPrice,
                    onHasSpaceResult = { fitsInScreen ->
                        if (isHorizontal.value != fitsInScreen) isHorizontal.value=fitsInScreen
                    }
                )
            }else{
                ValuationPriceRangeVertical(
                    lowPrice = carValueState.lowPrice,
                    medianPrice = carValueState.averagePrice,
                    highPrice = carValueState.highPrice
                )
            }

            // The disclaimer joins five parts: intro, bold months text, date prefix, bold current
            // date and suffix; the bold spans carry their own surrounding spaces so the plain
            // strings need none.
            TGAnnotatedString(
                text = buildAnnotatedString {
                    append(stringResource(R.string.price_disclaimer_intro))

                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(" ")
                        append(stringResource(R.string.price_disclaimer_months))
                        append(" ")
                    }
                    append(stringResource(R.string.price_disclaimer_date_prefix))

                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(" ")
                        // Uses the device's default time zone and is read again on each
                        // recomposition, so the shown date can change if the card recomposes after
                        // midnight.
                        append(LocalDate.now().format(dateFormatter))
                        append(". ")
                    }
                    append(stringResource(R.string.price_disclaimer_date_suffix))
                },
                style = TangramTheme.typography.caption,
                color = TangramTheme.colors.TGtextSecondary
            )
            // Only BuyingVehicle shows the non-sell variant wired to searching similar cars; every
            // other reason shows the sell variant wired to onClickSellMyCar.
            if (valuationReason == ReasonForValuation.BuyingVehicle) {
                // Receives a fresh modifier, so any padding or size the caller set on the card is
                // applied to the card only.
                BuyOrSellFenreVelSection(
                    modifier = Modifier,
                    isSell = false,
                    onButtonClick = onClickSearchSimilar
                )
            } else {
                BuyOrSellFenreVelSection(
                    modifier = Modifier,
                    isSell = true,
                    onButtonClick = onClickSellMyCar
                )
            }
        }

    }
}
