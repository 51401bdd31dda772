/*
 * Renders one tappable row with a bold caption in the primary colour, followed by a right-arrow
 * icon, on the property theme's appraisal header background. The caller supplies only the modifier
 * and the click handler, and the composable keeps no state of its own.
 */
package nz.co.fenrevel.property.appraisal.headerappraisal.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.theme.FenreVelTheme
import nz.torvinex.R
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Composable containing a pre-styled header CTA for ListingDetails module
 *
 * @param modifier: Modifier injected from the container
 * @param onClick: Click handler to register as the CTA response
 */
@Composable
fun HeaderAppraisalCTA(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Clickable comes before background and padding, so the whole padded, coloured area responds
    // to taps. Padding here is only vertical (8dp top, 4dp bottom), so any horizontal inset has to
    // come from the caller's modifier.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(FenreVelTheme.propertyColors.appraisalHeaderCTABackgroundColor)
            .padding(top = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A weight of 1f with fill = false lets the caption take at most the width left after the
        // icon. Long text wraps instead of pushing the arrow out of the row, and short text keeps
        // its own width with the arrow right after it.
        TGCaptionBold(
            text = stringResource(R.string.appraisal_header_cta_body),
            modifier = Modifier
                .padding(end = 4.dp)
                .weight(weight = 1f, fill = false),
            color = TangramTheme.colors.TGPrimary
        )
        // The arrow's content description comes from its own string resource, so screen readers
        // announce it separately from the caption.
        TGIcon(
            id = R.drawable.basic_arrow_right_16,
            contentDescription = stringResource(R.string.appraisal_request_cta_button),
            tint = TangramTheme.colors.TGPrimary
        )
    }
}
