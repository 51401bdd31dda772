/*
 * Holds the property views' light and dark palettes and exposes the chosen one through
 * LocalPropertyColors, with the same selection by dark flag and the same light fallback as the
 * common and motors colours. Text colours mostly pair a Bluffoyster shade in light with a
 * Silverfern shade or white in dark, and the blue accents move from the Tasman 600 to 800 shades
 * to Tasman400 or Tasman50. Overlays and shadows are black with explicit alpha rather than palette
 * shades.
 */
package nz.co.fenrevel.theme.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.Bluffoyster10
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster30
import nz.norbenex.compose.theme.Bluffoyster600
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Feijoa400
import nz.norbenex.compose.theme.Feijoa600
import nz.norbenex.compose.theme.Glacier900
import nz.norbenex.compose.theme.Silverfern10
import nz.norbenex.compose.theme.Silverfern100
import nz.norbenex.compose.theme.Silverfern900
import nz.norbenex.compose.theme.Tasman10
import nz.norbenex.compose.theme.Tasman400
import nz.norbenex.compose.theme.Tasman50
import nz.norbenex.compose.theme.Tasman600
import nz.norbenex.compose.theme.Tasman700
import nz.norbenex.compose.theme.Tasman800

/**
 * The property views' colours, light and dark: calls to action and flags in the blue of the
 * links, open homes "now" in green, text and icons in the primary and secondary text tones.
 */
@Instrumented
object PropertyColors {

    /**
     * Returns one of two instances built with the object, never a new palette, so providing it on
     * every recomposition is cheap.
     */
    fun getColourPalette(darkTheme: Boolean): PropertyColorPalette =
        if (darkTheme) darkColorPalette else lightColorPalette

    /**
     * Four backgrounds share Tasman10 (the CTA, the appraisal header CTA and both X-day flags),
     * and textLinkColor matches sRPSalesFlagBackground at Tasman600. mediaOverlayBg and
     * mediaOverlayBackgroundColor are separate black overlays at 60% and 50% alpha, so they cannot
     * be swapped without changing how dark the media looks; openHomeShadow is black at 16%.
     */
    private val lightColorPalette = PropertyColorPalette(
        iconButtonColor = Bluffoyster900,
        buttonBorderColor = Bluffoyster30,
        floatingBackgroundColor = Color.White,
        attributeIconColor = Bluffoyster600,
        appraisalTitleColor = Bluffoyster900,
        appraisalDescriptionColor = Bluffoyster600,
        ctaBackgroundColor = Tasman10,
        openHomeSheetCardBackgroundColor = Color.White,
        ctaTextHeadingColor = Tasman800,
        ctaTextSecondaryColor = Tasman700,
        bottomCellAgencyText = Bluffoyster600,
        bottomCellBackground = Bluffoyster10,
        bottomCellTitleText = Bluffoyster900,
        bottomCellDescriptionText = Bluffoyster600,
        bottomCellArrow = Bluffoyster600,
        appraisalHeaderCTABackgroundColor = Tasman10,
        agencyBrandBackgroundColor = Bluffoyster10,
        mediaOverlayBg = Color.Black.copy(alpha = 0.6f),
        agencyBrandTextColor = Bluffoyster900,
        startDate = Feijoa600,
        sRPDetailsXDayFlagBackground = Tasman10,
        sRPDetailsXDayFlagFont = Tasman800,
        sRPDetailsNowFlagBackground = Feijoa600,
        sRPSalesXDayFlagBackground = Tasman10,
        sRPSalesFlagBackground = Tasman600,
        openHomeSheetBackgroundColor = Bluffoyster10,
        openHomeShadow = Color.Black.copy(alpha = 0.16f),
        mediaOverlayBackgroundColor = Color.Black.copy(alpha = 0.5f),
        emailEnquiryAgentBrandingBackgroundColor = Bluffoyster10,
        stickyButtonBackground = Color.White,
        stickyBorderBackground = Bluffoyster20,
        textLinkColor = Tasman600,
        sectionBorderColor = Bluffoyster20,
    )

    /**
     * The Tasman10 backgrounds all become Glacier900 here. floatingBackgroundColor and
     * openHomeSheetCardBackgroundColor share one literal, and openHomeSheetBackgroundColor and
     * stickyButtonBackground share another, the same one CommonColors uses for its dark toolbar.
     * Both overlays keep their light-mode alpha, while openHomeShadow becomes opaque black, and
     * buttonBorderColor is white at 36% alpha.
     */
    private val darkColorPalette = PropertyColorPalette(
        iconButtonColor = Silverfern10,
        buttonBorderColor = Color.White.copy(alpha = 0.36f),
        floatingBackgroundColor = Color(0xFF272727),
        attributeIconColor = Color.White,
        appraisalTitleColor = Silverfern10,
        appraisalDescriptionColor = Silverfern100,
        ctaBackgroundColor = Glacier900,
        openHomeSheetCardBackgroundColor = Color(0xFF272727),
        ctaTextHeadingColor = Color.White,
        ctaTextSecondaryColor = Tasman400,
        bottomCellAgencyText = Silverfern100,
        bottomCellBackground = Silverfern900,
        bottomCellTitleText = Silverfern10,
        bottomCellDescriptionText = Silverfern100,
        bottomCellArrow = Color.White,
        appraisalHeaderCTABackgroundColor = Glacier900,
        agencyBrandBackgroundColor = Silverfern900,
        mediaOverlayBg = Color.Black.copy(alpha = 0.6f),
        agencyBrandTextColor = Silverfern10,
        startDate = Feijoa400,
        sRPDetailsXDayFlagBackground = Glacier900,
        sRPDetailsXDayFlagFont = Tasman50,
        sRPDetailsNowFlagBackground = Feijoa400,
        sRPSalesXDayFlagBackground = Glacier900,
        sRPSalesFlagBackground = Tasman400,
        openHomeSheetBackgroundColor = Color(0xFF121212),
        openHomeShadow = Color.Black,
        mediaOverlayBackgroundColor = Color.Black.copy(alpha = 0.5f),
        emailEnquiryAgentBrandingBackgroundColor = Silverfern900,
        stickyButtonBackground = Color(0xFF121212),
        stickyBorderBackground = Color(0x1FFFFFFF),
        textLinkColor = Tasman400,
        sectionBorderColor = Color(0x1FFFFFFF),
    )
}

/**
 * The light palette is the fallback for any reader with no FenreVelTheme above it, regardless of
 * the system dark-mode setting.
 */
val LocalPropertyColors: ProvidableCompositionLocal<PropertyColorPalette> = staticCompositionLocalOf {
    PropertyColors.getColourPalette(darkTheme = false)
}
