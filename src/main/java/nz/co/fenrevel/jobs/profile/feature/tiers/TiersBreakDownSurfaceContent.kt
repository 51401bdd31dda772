/*
 * Places the breakdown screen content inside a TGSurface, which supplies its background and
 * surface styling.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

@Composable
internal fun TiersBreakDownSurfaceContent(fragment: TiersBreakDownDialogFragment) {
    TGSurface {
        TiersBreakDownScreenContent(fragment)
    }
}
