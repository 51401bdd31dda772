/*
 * Declares the set of named Compose colors a theme must supply, grouped by role: surfaces and
 * chrome, text and buttons, borders, status and brand, and avatars. Each member is a read-only
 * property, so an implementation decides whether its values are fixed or computed. The isDark flag
 * sits beside the colors so consumers can tell which variant a palette is.
 */
package nz.norbenex.compose.theme.color

import androidx.compose.ui.graphics.Color

interface ITangramColorPalette {
    /**
     * Reports whether this palette is a dark variant; the interface itself ties no color to this
     * value.
     */
    val isDark: Boolean
    val TGPrimary: Color
    val TGSurface: Color
    val TGBackgroundColor: Color
    val TGToolBarBackground: Color
    val TGTabColour: Color
    val TGAccentAlias: Color
    val TGAccentFontColor: Color
    val TGHomeScreenBrand: Color
    val TGHomeScreenHeaderPrefix: Color
    val TGBottomSheetBg: Color
    val TGBottomSheetIconTint: Color

    // Typography
    val TGtextPrimary: Color
    val TGtextSecondary: Color
    val TGtextPrimarySolid: Color
    val TGtextDisabled: Color
    val TGDefaultButtonBg: Color
    val TGDefaultButtonActive: Color
    val TGDefaultButtonBgDisabled: Color
    val TGDefaultButtonTextDisabled: Color
    val TGPrimaryButtonActive: Color
    val TGPrimaryBottonText: Color
    val TGPrimaryButtonBgDisabled: Color
    val TGPrimaryButtonTextDisabled: Color
    val TGFlagText: Color
    val TGFlagBackground: Color
    val TGUnSelectedIcon: Color
    val TGIconTint: Color
    val TGSelectedIcon: Color
    val TGWatchlistIconActiveSelected: Color
    val TGWatchlistIconActiveStart: Color
    val TGWatchlistInactive: Color
    val TGSelectedText: Color
    val TGUnSelectedBg: Color
    val TGShimmerBg: Color
    val TGRowHighlight: Color

    // Borders
    val TGoutline: Color
    val TGdivider: Color
    val TGBorderLightSubdued: Color
    val mobileDrawable: Color

    // Semantic / Status
    val TGIcon: Color
    val TGvalidationFail: Color
    val TGvalidationFailActive: Color
    val TGvalidationSuccess: Color
    val TGvalidationSuccessActive: Color
    val TGvalidationWarning: Color
    val TGvalidationWarningActive: Color
    val TGtextWithBg: Color
    val TGBrandPrimary: Color
    val TGBrandText: Color
    val TGBrandActive: Color
    val TGDanger: Color
    val TGDisabled: Color
    val TGDisabledGrey: Color
    val TGFill: Color
    val TGCardFill: Color
    val TGChoiceUnSelected: Color
    val TGChoiceDisabled: Color
    val TGChoiceDisabledText: Color

    // Avatar
    val TGAvatarBackground: Array<Color>
    val TGAvatarForeground: Array<Color>
}
