/*
 * Holds two fixed palettes for the profile home card, built once when the object first loads, and
 * returns one according to theme mode.
 */
package nz.co.fenrevel.jobs.profile.legacy.ui.colorpalette

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.Silverfern700
import nz.norbenex.compose.theme.Tasman20
import nz.norbenex.compose.theme.Tasman500

@Instrumented
object JobProfileColors {

    private val darkPalette = ProfileColorPalette(
        homeProfileCardCtaBackground = Silverfern700,
        homeProfileCardCtaBodyTier = Tasman500
    )

    private val lightPalette = ProfileColorPalette(
        homeProfileCardCtaBackground = Tasman20,
        homeProfileCardCtaBodyTier = Tasman500
    )

    /**
     * Returns the same shared instance on every call for a given mode; the two palettes differ
     * only in the card's CTA background.
     */
    fun getColorPalette(isDarkMode: Boolean): ProfileColorPalette {
        return if (isDarkMode) {
            darkPalette
        } else {
            lightPalette
        }
    }
}
