/*
 * Draws the location row of the personal details form. The row shows a label, the current location
 * text or a fallback, and an edit or add icon, and tapping it calls showLocationPicker. A spacer
 * and a divider sit below the row. isInvalid turns both texts to the validation-fail colour and
 * swaps the empty fallback for a prompt to provide a location.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * modifier is applied to the outer Column only, so it covers the row and the divider together; the
 * tappable area is set separately on the inner Row.
 */
@Composable
internal fun PersonalDetailsLocationRow(
    modifier: Modifier = Modifier,
    locationText: String?,
    showLocationPicker: () -> Unit,
    isInvalid: Boolean
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        // Only the Row is clickable, so the spacer and divider below it do not open the picker.
        Row(
            modifier = Modifier
                .clickable { showLocationPicker() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(
                text = stringResource(id = R.string.location),
                color = if (isInvalid) {
                    TangramTheme.colors.TGvalidationFail
                } else {
                    TangramTheme.colors.TGtextSecondary
                }
            )
            // The weighted spacer takes the leftover width, pushing the location text and icon to
            // the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The fallback is used only when locationText is null. For example, null with
            // isInvalid true shows the please-provide-a-location string, and null with isInvalid
            // false shows R.string.empty.
            TGBody(
                text = locationText ?: stringResource(id = if (isInvalid) R.string.please_provide_a_Location else R.string.empty),
                color = if (isInvalid) {
                    TangramTheme.colors.TGvalidationFail
                } else {
                    TangramTheme.colors.TGtextSecondary
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                modifier = Modifier.size(24.dp),
                painter = if (locationText != null) {
                    painterResource(id = R.drawable.vd_edit)
                } else {
                    painterResource(id = R.drawable.vd_add)
                },
                contentDescription = stringResource(id = R.string.open_location_picker),
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
            )
        }
        // These add a fixed 8dp gap between the row and the divider that separates it from the
        // next form field.
        Spacer(modifier = Modifier.height(8.dp))
        TGDivider()
    }
}
