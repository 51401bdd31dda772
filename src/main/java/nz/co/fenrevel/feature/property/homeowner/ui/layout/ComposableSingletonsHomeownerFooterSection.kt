/*
 * Holds a reusable composable lambda that draws the footer's external-link icon, plus a second
 * lambda that renders the footer with fixed arguments. HomeownerFooterSection reads the icon
 * lambda as the content of its inline "icon" slot.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.R
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletonsHomeownerFooterSection {

    // External link icon shown inline after the footer text
    internal val lambda6857980: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.link_external),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            colorFilter = ColorFilter.tint(
                color = TangramTheme.colors.TGtextSecondary,
            ),
        )
    }

    /**
     * Renders the footer with 16 dp padding and a feedback handler that does nothing, so it shows
     * the layout without wiring up any action.
     */
    private val lambda1758512499: @Composable () -> Unit = {
        HomeownerFooterSection(
            modifier = Modifier.padding(16.dp),
            onFeedbackClick = {},
        )
    }
}
