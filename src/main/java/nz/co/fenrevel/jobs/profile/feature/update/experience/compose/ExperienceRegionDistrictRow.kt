/*
 * Renders the region field of an experience form: an optional error caption sits above a tappable
 * row that shows the caller's region text. The caller decides both whether the error shows and
 * what text appears. A tap calls launchRegionPicker with no arguments.
 */
package nz.co.fenrevel.jobs.profile.feature.update.experience.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ExperienceRegionDistrictRow(
    modifier: Modifier = Modifier,
    showError: Boolean,
    displayRegionText: String,
    launchRegionPicker: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(4.dp))
        // When showError is false, only the 4dp spacer comes before the row.
        if (showError) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                TGCaption(
                    modifier = Modifier.padding(end = 16.dp),
                    color = TangramTheme.colors.TGvalidationFail,
                    text = stringResource(R.string.please_provide_a_region),
                )
            }
            // This extra 8dp gap appears only together with the error caption, so the row shifts
            // down when the error shows.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // displayRegionText is shown as given, with no formatting. Unlike the end-date row, this
        // icon gets a fixed English content description rather than null.
        ImageTextRow(
            modifier = Modifier
                .clickable {
                    launchRegionPicker()
                },
            iconRes = TangramR.drawable.location_1,
            text = stringResource(R.string.region),
            valueText = displayRegionText,
            contentDescription = "location icon",
        )
    }
}
