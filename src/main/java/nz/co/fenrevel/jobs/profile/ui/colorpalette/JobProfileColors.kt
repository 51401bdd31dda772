/*
 * Chooses one of two fixed colour palettes for the profile card based on whether dark mode is on.
 * Both palettes use the same body-tier colour and differ only in the call-to-action background.
 */
package nz.co.fenrevel.jobs.profile.ui.colorpalette

import nz.norbenex.compose.theme.silverfern700
import nz.norbenex.compose.theme.tasman20
import nz.norbenex.compose.theme.tasman500

object JobProfileColors {
    private val darkPalette =
        ProfileColorPalette(
            homeProfileCardCtaBackground = silverfern700,
            homeProfileCardCtaBodyTier = tasman500
        )

    private val lightPalette =
        ProfileColorPalette(
            homeProfileCardCtaBackground = tasman20,
            homeProfileCardCtaBodyTier = tasman500
        )

    /**
     * Each call returns one of the two stored instances, so no new palette is built per call.
     */
    fun getColorPalette(isDarkMode: Boolean): ProfileColorPalette {
        return if (isDarkMode) {
            darkPalette
        } else {
            lightPalette
        }
    }
}
