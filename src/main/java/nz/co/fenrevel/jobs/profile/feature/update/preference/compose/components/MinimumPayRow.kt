/*
 * Renders a tappable settings row that shows the chosen minimum pay, or a placeholder when none is
 * set, followed by a trailing icon and a divider. Tapping the row or the add icon calls
 * showPayPicker, while the clear icon calls clearMinimumPay and appears only when a value is set.
 * The caller owns the value and the invalid flag, so the row only reflects that state and reports
 * taps.
 */
package nz.co.fenrevel.jobs.profile.feature.update.preference.compose.components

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
import nz.co.fenrevel.jobs.profile.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * A null minimumPay means nothing is chosen; any non-null string, even an empty one, counts as set
 * and is shown exactly as given.
 */
@Composable
internal fun MinimumPayRow(
    modifier: Modifier = Modifier,
    minimumPay: String?,
    showPayPicker: () -> Unit,
    clearMinimumPay: () -> Unit,
    isInvalid: Boolean,
) {
    // Because the click handler sits on the whole column, taps on the label, the value text or the
    // divider all open the picker.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = showPayPicker),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The invalid flag only recolours the label; the value text keeps its own colouring.
            val payLabelColor = if (isInvalid) {
                TangramTheme.colors.TGvalidationFail
            } else {
                TangramTheme.colors.TGtextPrimary
            }

            // Weight 1f lets the label take all leftover width, which pushes the value and icon to
            // the right edge.
            TGBody(
                text = stringResource(R.string.minimum_pay),
                modifier = Modifier.weight(1f),
                color = payLabelColor,
            )
            val payText = minimumPay ?: stringResource(R.string.please_select)
            // The placeholder uses the secondary colour so it reads differently from a real value.
            val payTextColor = if (minimumPay == null) {
                TangramTheme.colors.TGtextSecondary
            } else {
                TangramTheme.colors.TGtextPrimary
            }
            TGBody(
                text = payText,
                modifier = Modifier
                    .wrapContentWidth(Alignment.End)
                    .testTag("pay display"),
                textAlign = TextAlign.End,
                color = payTextColor
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The icon's own clickable takes the tap, so clearing does not also open the picker
            // through the row's handler.
            if (minimumPay != null) {
                Image(
                    painter = painterResource(R.drawable.vd_clear),
                    contentDescription = stringResource(R.string.clear_minimum_pay),
                    modifier = Modifier.clickable(onClick = clearMinimumPay),
                    colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.vd_add),
                    contentDescription = stringResource(R.string.add_minimum_pay),
                    modifier = Modifier.clickable(onClick = showPayPicker),
                    colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                )
            }
        }
        // The divider is inset by 16.dp on each side.
        Divider(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            color = bluffoyster20,
            thickness = 1.dp
        )
    }
}
