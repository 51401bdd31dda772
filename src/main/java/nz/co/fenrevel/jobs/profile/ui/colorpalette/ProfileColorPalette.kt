/*
 * Holds the two colours used to style the home profile card's call-to-action.
 */
package nz.co.fenrevel.jobs.profile.ui.colorpalette

import androidx.compose.ui.graphics.Color

class ProfileColorPalette(
    val homeProfileCardCtaBackground: Color,
    val homeProfileCardCtaBodyTier: Color
)
