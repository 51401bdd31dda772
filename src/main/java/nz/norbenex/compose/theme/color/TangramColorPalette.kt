package nz.norbenex.compose.theme.color

import androidx.compose.ui.graphics.Color

/**
 * One full set of Tangram colours. TangramColours and Tangram2Colours build one for light and one
 * for dark, passing the colours in this constructor's order.
 *
 * The first group names the roles the way Tangram2Colours does: the four text tones run from full
 * strength ([text], the solid primary text) down to the disabled tone ([textQuaternary]); the icon
 * group gives the icon tint and the success colours. Each status (success, warning, fail) comes as
 * a base colour, its active shade and a muted background, and only the first two are part of
 * [ITangramColorPalette].
 */
class TangramColorPalette(
    val primary: Color,
    val primaryVariant: Color,
    val text: Color,
    val textSecondary: Color,
    val textTertiary: Color,
    val textQuaternary: Color,
    val iconsPrimary: Color,
    val iconsSecondary: Color,
    val iconsTertiary: Color,
    private val iconsMuted: Color,
    override val TGvalidationWarning: Color,
    override val TGvalidationWarningActive: Color,
    private val validationWarningBackground: Color,
    override val TGvalidationFail: Color,
    override val TGvalidationFailActive: Color,
    private val validationFailBackground: Color,
    override val TGPrimaryButtonActive: Color,
    override val TGPrimaryBottonText: Color,
    override val TGPrimaryButtonBgDisabled: Color,
    override val TGPrimaryButtonTextDisabled: Color,
    override val TGDefaultButtonBgDisabled: Color,
    override val TGDefaultButtonTextDisabled: Color,
    override val TGDefaultButtonBg: Color,
    override val TGDefaultButtonActive: Color,
    override val TGFlagBackground: Color,
    override val TGBrandPrimary: Color,
    override val TGBrandActive: Color,
    override val TGBrandText: Color,
    override val TGSelectedIcon: Color,
    override val TGUnSelectedBg: Color,
    override val TGShimmerBg: Color,
    override val TGSurface: Color,
    override val TGRowHighlight: Color,
    override val TGFill: Color,
    override val TGdivider: Color,
    override val TGoutline: Color,
    override val TGChoiceDisabled: Color,
    override val TGIcon: Color,
    override val TGtextWithBg: Color,
    override val TGAccentFontColor: Color,
    override val TGBottomSheetIconTint: Color,
    override val TGChoiceDisabledText: Color,
    override val TGChoiceUnSelected: Color,
    override val TGSelectedText: Color,
    override val TGBottomSheetBg: Color,
    override val TGWatchlistInactive: Color,
    override val TGUnSelectedIcon: Color,
    override val TGHomeScreenHeaderPrefix: Color,
    override val TGToolBarBackground: Color,
    private val borderLightSubdued: Color,
    override val TGHomeScreenBrand: Color,
    override val TGAvatarBackground: Array<Color>,
    override val TGAvatarForeground: Array<Color>,
    override val TGBackgroundColor: Color,
    override val TGDanger: Color,
    override val isDark: Boolean,
    override val TGDisabled: Color,
    override val TGDisabledGrey: Color,
    override val TGCardFill: Color,
    override val TGFlagText: Color,
    private val link: Color,
    override val TGTabColour: Color,
    private val error: Color,
    override val TGWatchlistIconActiveSelected: Color,
    override val TGWatchlistIconActiveStart: Color,
) : ITangramColorPalette {
    override val TGPrimary: Color get() = primary
    override val TGAccentAlias: Color get() = primaryVariant
    override val TGtextPrimarySolid: Color get() = text
    override val TGtextPrimary: Color get() = textSecondary
    override val TGtextSecondary: Color get() = textTertiary
    override val TGtextDisabled: Color get() = textQuaternary
    override val TGIconTint: Color get() = iconsPrimary
    override val TGvalidationSuccess: Color get() = iconsSecondary
    override val TGvalidationSuccessActive: Color get() = iconsTertiary
    override val TGBorderLightSubdued: Color get() = borderLightSubdued
    override val mobileDrawable: Color get() = iconsPrimary
}
