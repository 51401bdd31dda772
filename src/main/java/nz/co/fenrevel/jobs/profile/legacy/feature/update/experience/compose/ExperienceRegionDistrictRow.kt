/*
 * Renders the region field of an experience form: a tappable row showing the caller's region text,
 * with an optional required-region caption above it. The caller decides when the error shows and
 * what text appears, and it handles the picker launched on tap, so this composable holds no state.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.jobs.profile.legacy.R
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
        horizontalAlignment = Alignment.Start
    ) {
        // A 4dp gap sits above the row whether or not the error is shown, which is half the 8dp
        // used by the end-date field.
        Spacer(modifier = Modifier.height(4.dp))
        // The caption's wording is fixed to the missing-region message, so any error the caller
        // signals through this flag reads as a missing region.
        if (showError) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                TGCaption(
                    text = stringResource(id = R.string.please_provide_a_region),
                    modifier = Modifier.padding(end = 16.dp),
                    color = TangramTheme.colors.TGvalidationFail
                )
            }
            // This spacer adds a vertical gap below the error caption.
            Spacer(modifier = Modifier.height(8.dp))
        }
        // displayRegionText is shown as given; an empty string leaves the value blank.
        ImageTextRow(
            modifier = Modifier
                .clickable { launchRegionPicker() },
            icon = nz.norbenex.R.drawable.location_1,
            text = stringResource(id = R.string.region),
            valueText = displayRegionText,
            contentDescription = "location icon"
        )
    }
}
