/*
 * Renders the result shown when a car valuation can't be produced: a shared header, then a card
 * that repeats the entered plate and odometer, offers an edit action and explains the error.
 * ValuationErrorScreen only arranges the layout and forwards its inputs, while
 * ValueMyCarErrorResultCard does all the formatting. The edit callback passes straight through to
 * the info-and-edit section, so the caller decides what editing does.
 */
package nz.co.fenrevel.valuemycar.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.co.fenrevel.valuemycar.presentation.toOdometerFormat
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

/**
 * Stacks the header above the error card with 16dp gaps; color only tints the header illustration,
 * and the caller's modifier applies to the outer column, not to the card.
 */
@Composable
fun ValuationErrorScreen(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    odometer: String,
    plateNumber: String,
    onClickEdit: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ValueMyCarHeader(
            overline = stringResource(id = R.string.value_my_car_title_result),
            heading = stringResource(id = R.string.value_my_car_title),
            description = stringResource(id = R.string.value_my_car_subtitle_result),
            icon = R.drawable.value_my_car_illustration_result,
            iconTint = color,
        )
        ValueMyCarErrorResultCard(
            odometer = odometer,
            plateNumber = plateNumber,
            onClickEdit = onClickEdit,
        )
    }
}

/**
 * The odometer must be a whole-number string because it is parsed with toInt, which throws
 * NumberFormatException otherwise; for example "85000" renders, but "85,000" or an empty string
 * fails before the card draws.
 */
@Composable
fun ValueMyCarErrorResultCard(
    modifier: Modifier = Modifier,
    odometer: String,
    plateNumber: String,
    onClickEdit: () -> Unit,
) {
    // The caller's modifier comes first, then the test tag used to find this card in UI tests,
    // then a 4dp side inset.
    TGCard(
        modifier = modifier.testTag("ValueMyCarErrorResultCard").padding(horizontal = 4.dp),
        elevation = 8.dp,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            FenreVelValuationInfoAndEditSection(
                onClickEdit = onClickEdit,
            )
            TGHeader3(
                text = stringResource(id = R.string.value_my_car_unknown),
                modifier = Modifier.padding(top = 18.dp, bottom = 4.dp),
                textAlign = TextAlign.Start,
                maxLines = 2,
            )
            // The plate is shown uppercased however it was typed, so "abc123" displays as
            // "ABC123".
            TGBodyCompact(
                text = plateNumber.uppercase(),
                color = TangramTheme.colors.TGtextSecondary,
                modifier = Modifier.padding(bottom = 4.dp),
            )
            // The odometer text is parsed to Int and then formatted by toOdometerFormat for the
            // chip label.
            TGChip(
                text = odometer.toInt().toOdometerFormat(),
                icon = R.drawable.vehicle_odometer_24,
            )
            TGDivider(
                modifier = Modifier.padding(vertical = 24.dp),
            )
            // fillMaxWidth is needed for TextAlign.Center to centre the title across the card
            // instead of within the text's own width.
            TGHeader3(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.value_my_car_valuation_error_title),
                textAlign = TextAlign.Center,
            )
            // A null contentDescription marks the placeholder image as decorative, so
            // accessibility services skip it.
            Image(
                painter = painterResource(id = R.drawable.motors_no_photo),
                contentDescription = null,
                alignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 15.dp),
            )
            // The two chained paddings add up to 16dp on each side and 7dp below.
            TGBodyCompact(
                text = stringResource(id = R.string.value_my_car_valuation_error_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 7.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}
