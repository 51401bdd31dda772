/*
 * Defines twelve named text styles, one shared four-weight font family, and a composition local
 * for handing a style set down the UI tree. The Typography class fixes the roles,
 * tangramTypography fills each role from the same family with font padding kept on, and
 * LocalTangramTypography carries whichever set a caller provides. Because the local has no usable
 * default, a provider must wrap any composable that reads it.
 */
package nz.norbenex.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import nz.norbenex.compose.R

/**
 * Holds one TextStyle per role; as a data class it compares by all twelve styles, and copy can
 * swap a single role while keeping the rest.
 */
data class Typography(
    val caption: TextStyle,
    val flagText: TextStyle,
    val captionBold: TextStyle,
    val microBold: TextStyle,
    val bodyCompact: TextStyle,
    val bodyCompactBold: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val header1: TextStyle,
    val header2: TextStyle,
    val header3: TextStyle,
    val brandTitle: TextStyle,
)

/**
 * Maps four font resources to four weights, so a style asking for Light, Normal, Medium or Bold
 * gets the matching file rather than a synthesised weight.
 */
val fontFamily = FontFamily(
    Font(R.font.story_sans_light, androidx.compose.ui.text.font.FontWeight.Light),
    Font(R.font.story_sans_bold, androidx.compose.ui.text.font.FontWeight.Bold),
    Font(R.font.story_sans_regular, androidx.compose.ui.text.font.FontWeight.Normal),
    Font(R.font.story_sans_medium, androidx.compose.ui.text.font.FontWeight.Medium)
)


/**
 * Sizes run from 11sp (microBold) to 32sp (brandTitle), and only flagText adds letter spacing, at
 * 0.03sp. The bodyCompactBold and bodyBold roles use Medium weight, not Bold, and bodyBold sets a
 * 22sp line height against 24sp for body at the same 16sp size.
 */
val tangramTypography = Typography(
    caption = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 18.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    flagText = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        letterSpacing = 0.03.sp,
        lineHeight = 20.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    captionBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 18.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    microBold = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 11.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 18.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    bodyCompact = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 20.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    bodyCompactBold = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 20.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    body = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 24.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    bodyBold = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 22.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    header1 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 25.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 32.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    header2 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 20.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 24.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    header3 = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 17.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 20.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    ),
    brandTitle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        letterSpacing = 0.0.sp,
        lineHeight = 36.sp,
        fontFamily = fontFamily,
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    )
)
/**
 * Uses a static local, so replacing the provided value recomposes the whole subtree under the
 * provider instead of tracking individual readers.
 */
val LocalTangramTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf {
    // Reading the local with no provider above it throws at composition time with this message.
    throw IllegalStateException("No Typography provided")
}
