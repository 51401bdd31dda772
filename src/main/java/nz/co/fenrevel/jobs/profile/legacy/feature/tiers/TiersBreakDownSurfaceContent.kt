/*
 * Wraps the fragment-wired tiers breakdown screen in a TGSurface; TiersBreakDownThemeContent calls
 * it inside the theme.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

import androidx.compose.runtime.Composable
import nz.norbenex.compose.TGSurface

@Composable
internal fun TiersBreakDownSurfaceContent(
    fragment: TiersBreakDownDialogFragment
) {
    TGSurface {
        TiersBreakDownScreenContent(fragment = fragment)
    }
}
