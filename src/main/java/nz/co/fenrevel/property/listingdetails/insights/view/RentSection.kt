/*
 * Lays out rent estimates in a top- and start-aligned column: an optional "Updated" caption, the
 * weekly price range, the rental yield when estimates exist, and a tappable caption that passes
 * taps to the caller's onClickEvent.
 */
package nz.co.fenrevel.property.listingdetails.insights.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.feature.property.insights.model.RentEstimates
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun RentEstimatesSection(
    modifier: Modifier = Modifier,
    estimates: RentEstimates?,
    onClickEvent: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption and its 8dp spacer appear only when both estimates and updatedAt are
        // non-null, and the date is shown in its string form.
        estimates?.updatedAt?.let { date ->
            TGCaption("Updated $date", Modifier)
            Spacer(modifier = Modifier.height(8.dp))
        }
        // The range row is always drawn; with null estimates its title is null, and value is
        // always null.
        RangeInfo(
            modifier = Modifier.testTag("EstimateRange"),
            title = estimates?.weeklyPriceRange,
            value = null,
            subtitle = "/week",
        )
        // With null estimates the yield row is skipped, so the help caption follows the range
        // directly.
        if (estimates != null) {
            SecondaryInfo(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .testTag("RentalYield"),
                title = "Estimated rental yield",
                value = estimates.rentalYield,
            )
        }
        // Because clickable comes before padding, the 8dp vertical padding is part of the tap
        // area.
        TGCaption(
            text = "What is rental yield?",
            modifier = Modifier
                .clickable(onClick = onClickEvent)
                .padding(vertical = 8.dp),
            color = TangramTheme.colors.TGPrimary,
        )
    }
}
