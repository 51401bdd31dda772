/*
 * Shows the tier breakdown screen inside the themed surface, with back and close handlers that do
 * nothing.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

internal val TiersBreakDownSurface = @Composable {
    TGSurface {
        TiersBreakDownScreen(onBackPressed = {}, onCloseClicked = {})
    }
}
