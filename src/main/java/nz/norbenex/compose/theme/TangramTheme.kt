/*
 * Defines the theme entry point and the object that reads its values. The TangramTheme composable
 * picks a colour palette, button shape and card properties from the version. It provides these,
 * with icons, typography and the primary text colour, as composition locals. It then wraps content
 * in a MaterialTheme whose colours are all one debug colour and whose typography borrows two
 * Tangram styles. Child code reads the values through the TangramTheme object.
 */
package nz.norbenex.compose.theme

import androidx.compose.runtime.Composable
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.color.ITangramColorPalette
import nz.norbenex.compose.theme.color.LocalTangramColors
import nz.norbenex.compose.theme.icons.LocalTangramIcons
import nz.norbenex.compose.theme.icons.TangramIcon
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography as MaterialTypography
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import nz.norbenex.compose.buttons.LocalButtonShape
import nz.norbenex.compose.buttons.TG2ButtonShape
import nz.norbenex.compose.buttons.TGButtonShapeImpl
import nz.norbenex.compose.theme.color.Tangram2Colours
import nz.norbenex.compose.theme.color.TangramColours
import nz.norbenex.compose.theme.icons.tangramIcon

@Instrumented object TangramTheme {
  /**
   * Each getter reads its composition local at call time, so it only works in composable code
   * beneath TangramTheme; card properties throw otherwise.
   */
  val colors: ITangramColorPalette @Composable get() = LocalTangramColors.current
  val cardProperties: TGCardProperties @Composable get() = LocalTangramCardProperties.current
  val icons: TangramIcon @Composable get() = LocalTangramIcons.current
  val typography: Typography @Composable get() = LocalTangramTypography.current
}

@Composable
fun TangramTheme(
    version: TangramVersion = TangramVersion.V1,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The version chooses a matched set. V1 uses TangramColours, TGButtonShapeImpl and
    // TGCardPropertiesImpl; V2 uses Tangram2Colours, TG2ButtonShape and TG2CardProperties. A new
    // version needs a branch in all three whens.
    val tgColours = when (version) {
        TangramVersion.V1 -> TangramColours.getColourPalette(darkTheme)
        TangramVersion.V2 -> Tangram2Colours.getColourPalette(darkTheme)
    }
    val buttonShape = when (version) {
        TangramVersion.V1 -> TGButtonShapeImpl
        TangramVersion.V2 -> TG2ButtonShape
    }
    val cardProperties = when (version) {
        TangramVersion.V1 -> TGCardPropertiesImpl
        TangramVersion.V2 -> TG2CardProperties
    }

    // These locals are set before MaterialTheme runs, so materialFonts can already read
    // TangramTheme.typography.
    CompositionLocalProvider(
        LocalTangramColors provides tgColours,
        LocalTangramIcons provides tangramIcon,
        LocalTangramTypography provides tangramTypography,
        LocalContentColor provides tgColours.TGtextPrimary,
        LocalButtonShape provides buttonShape,
        LocalTangramCardProperties provides cardProperties,
    ) {
        MaterialTheme(
            colors = debugColors(),
            typography = materialFonts(),
            content = content
        )
    }
}

// Material colours with every slot set to the same debug colour.
fun debugColors(debugColor: Color = Color.Magenta): Colors {
    // Any Material component that draws from MaterialTheme.colors gets this colour rather than a
    // Tangram colour.
    return Colors(
        primary = debugColor,
        primaryVariant = debugColor,
        secondary = debugColor,
        secondaryVariant = debugColor,
        background = debugColor,
        surface = debugColor,
        error = debugColor,
        onPrimary = debugColor,
        onSecondary = debugColor,
        onBackground = debugColor,
        onSurface = debugColor,
        onError = debugColor,
        isLight = true
    )
}

// Maps Tangram text styles onto the Material typography slots; the rest keep Material defaults.
@Composable
fun materialFonts(): MaterialTypography {
    // Needs the Tangram typography local, which TangramTheme provides before it calls this.
    val small = TangramTheme.typography.caption
    val large = TangramTheme.typography.body
    return MaterialTypography(
        subtitle1 = large,
        caption = small
    )
}
