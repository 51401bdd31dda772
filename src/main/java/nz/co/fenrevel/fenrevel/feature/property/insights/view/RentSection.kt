/*
 * Renders the rent-estimate block of a property insights screen as one vertical column: an
 * optional update caption, the weekly price range, the rental yield, a fixed disclaimer and a
 * tappable yield explainer. The RentEstimates argument may be null, so each field is read with
 * safe calls and a missing value is passed on to the child as null.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
fun RentEstimatesSection(
    modifier: Modifier = Modifier,
    estimates: RentEstimates?,
    onClickEvent: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The caption appears only when both estimates and updatedAt are non-null; otherwise the
        // range row becomes the first item.
        estimates?.updatedAt?.let {
            TGCaption(
                text = "Updated: $it",
                modifier = Modifier.padding(bottom = 18.dp),
            )
        }

        // The test tags give UI tests a stable handle on each row.
        RangeInfo(
            modifier = Modifier.testTag("EstimateRange"),
            priceRangeText = estimates?.weeklyPriceRange,
            title = "Estimate range",
            rangeSuffix = "/week",
        )

        SecondaryInfo(
            modifier = Modifier.padding(top = 24.dp).testTag("RentalYield"),
            title = "Estimated rental yield",
            text = estimates?.rentalYield,
        )

        TGCaption(
            text = "These are computer generated price guides only.",
            modifier = Modifier.padding(top = 24.dp),
        )
        // Tapping this caption calls onClickEvent with no arguments.
        TGCaption(
            text = "What is rental yield?",
            modifier = Modifier.clickable(onClick = onClickEvent),
            color = TangramTheme.colors.TGPrimary,
        )
    }
}
