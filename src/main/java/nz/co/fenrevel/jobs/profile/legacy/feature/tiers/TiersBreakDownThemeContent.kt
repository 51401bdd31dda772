/*
 * Applies TangramTheme around the tiers breakdown surface, which in turn holds the fragment-wired
 * screen.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.tiers

import androidx.compose.runtime.Composable
import nz.norbenex.compose.theme.TangramTheme

@Composable
internal fun TiersBreakDownThemeContent(
    fragment: TiersBreakDownDialogFragment
) {
    TangramTheme {
        TiersBreakDownSurfaceContent(fragment = fragment)
    }
}
