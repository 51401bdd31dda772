/*
 * Renders a tappable preference row for minimum pay: a label, the current value or a placeholder,
 * a trailing action icon, and an inset divider beneath. The caller owns all state. The row only
 * reads minimumPay and hasError and reports taps through showPayPicker and clearMinimumPay.
 * Whether minimumPay is null decides the value text, its colour, and which icon and callback are
 * shown.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.jobs.profile.legacy.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * minimumPay is shown exactly as passed, so any formatting is up to the caller. Null means no pay
 * has been chosen yet.
 */
@Composable
fun MinimumPayRow(
    modifier: Modifier = Modifier,
    minimumPay: String?,
    showPayPicker: () -> Unit,
    clearMinimumPay: () -> Unit,
    hasError: Boolean,
) {

    // Tapping anywhere on the row, not only the icon, opens the picker.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { showPayPicker() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the label all leftover width, which pushes the value and icon to
            // the end. hasError changes only the label colour.
            TGBody(
                text = stringResource(R.string.minimum_pay),
                color = if (hasError) TangramTheme.colors.TGvalidationFail else TangramTheme.colors.TGtextPrimary,
                modifier = Modifier.weight(1f),
            )
            // The test tag lets UI tests find this text. For a null minimumPay it shows the
            // please-select string in the secondary colour instead of the primary one.
            TGBody(
                text = minimumPay ?: stringResource(R.string.please_select),
                color = if (minimumPay == null) TangramTheme.colors.TGtextSecondary else TangramTheme.colors.TGtextPrimary,
                modifier = Modifier
                    .wrapContentWidth(Alignment.End)
                    .testTag("pay display"),
                textAlign = TextAlign.End,
            )
            // Keeps a fixed 16.dp gap between the value text and the icon.
            Spacer(modifier = Modifier.width(16.dp))
            // With a value set, the icon clears it. Its own clickable takes the tap, so clearing
            // does not also trigger the row's picker handler.
            if (minimumPay != null) {
                Image(
                    painter = painterResource(id = R.drawable.vd_clear),
                    contentDescription = stringResource(R.string.clear_minimum_pay),
                    modifier = Modifier.clickable { clearMinimumPay() },
                    colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                )
            } else {
                // With no value, the add icon does the same as tapping the row: it opens the
                // picker.
                Image(
                    painter = painterResource(id = R.drawable.vd_add),
                    contentDescription = stringResource(R.string.add_minimum_pay),
                    modifier = Modifier.clickable { showPayPicker() },
                    colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                )
            }
        }
        // The divider is inset by 16.dp on each side.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = bluffoyster20,
            thickness = 1.dp,
        )
    }
}
