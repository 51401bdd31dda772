/*
 * Wraps the surface-hosted breakdown screen in TangramTheme, so every part of the screen picks up
 * its styling.
 */
package nz.co.fenrevel.jobs.profile.feature.tiers

import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun TiersBreakDownThemeContent(fragment: TiersBreakDownDialogFragment) {
    TangramTheme {
        TiersBreakDownSurfaceContent(fragment)
    }
}
