package nz.co.fenrevel.theme.colors

import androidx.compose.ui.graphics.Color
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Color palette for colors used by property views.
 */
@Instrumented
class PropertyColorPalette(
    val iconButtonColor: Color,
    val buttonBorderColor: Color,
    val floatingBackgroundColor: Color,
    private val attributeIconColor: Color,
    val appraisalTitleColor: Color,
    val appraisalDescriptionColor: Color,
    val ctaBackgroundColor: Color,
    val openHomeSheetCardBackgroundColor: Color,
    val ctaTextHeadingColor: Color,
    val ctaTextSecondaryColor: Color,
    val bottomCellAgencyText: Color,
    val bottomCellBackground: Color,
    val bottomCellTitleText: Color,
    val bottomCellDescriptionText: Color,
    val bottomCellArrow: Color,
    val appraisalHeaderCTABackgroundColor: Color,
    val agencyBrandBackgroundColor: Color,
    val mediaOverlayBg: Color,
    val agencyBrandTextColor: Color,
    val startDate: Color,
    val sRPDetailsXDayFlagBackground: Color,
    val sRPDetailsXDayFlagFont: Color,
    val sRPDetailsNowFlagBackground: Color,
    val sRPSalesXDayFlagBackground: Color,
    val sRPSalesFlagBackground: Color,
    val openHomeSheetBackgroundColor: Color,
    val openHomeShadow: Color,
    val mediaOverlayBackgroundColor: Color,
    val emailEnquiryAgentBrandingBackgroundColor: Color,
    val stickyButtonBackground: Color,
    val stickyBorderBackground: Color,
    val textLinkColor: Color,
    val sectionBorderColor: Color
)
