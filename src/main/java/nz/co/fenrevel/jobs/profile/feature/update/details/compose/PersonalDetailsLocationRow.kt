/*
 * Renders a tappable location row for the personal details form, followed by an 8 dp gap and a
 * divider. The caller supplies the current location, an error flag and a picker callback. Tapping
 * the row forwards to that callback, and isError switches both the label and the value text to the
 * validation-fail colour. A null location shows the add icon, and when flagged as an error a
 * prompt string stands in for the value.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PersonalDetailsLocationRow(
    modifier: Modifier = Modifier,
    location: String?,
    showLocationPicker: () -> Unit,
    isError: Boolean,
) {
    Column(
        modifier = modifier
    ) {
        // The click handler sits on the Row only, so taps on the spacer and divider below it do
        // nothing.
        Row(
            modifier = Modifier.clickable { showLocationPicker.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            TGBody(
                text = stringResource(R.string.location),
                color = if (isError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextSecondary
            )
            // Weight 1f inside the Row takes all leftover width, pushing the value text and icon
            // to the far end.
            Spacer(modifier = Modifier.weight(1f))
            // Falls back to a prompt string only when location is null and isError is true,
            // otherwise to the resource named empty. A non-null location is shown as given even
            // when isError is true, though in the error colour.
            TGBody(
                text = location
                    ?: stringResource(id = if (isError) R.string.please_provide_a_Location else R.string.empty),
                color = if (isError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextSecondary
            )

            Spacer(modifier = Modifier.width(8.dp))
            // The icon switches on location being null. The content description names the picker
            // in both cases, since tapping anywhere in the row only calls
            // showLocationPicker.
            Image(
                painter = painterResource(id = if (location == null) R.drawable.vd_add else R.drawable.vd_edit),
                contentDescription = stringResource(
                    id = if (location == null)
                        R.string.open_location_picker
                    else
                        R.string.open_location_picker
                ),
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        TGDivider()
    }
}
