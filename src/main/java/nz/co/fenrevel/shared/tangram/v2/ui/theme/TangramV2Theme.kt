/*
 * Builds a Material 3 theme from the Tangram 2 colour schemes, typography and corner shapes, and
 * adds two brand colours and a pill shape as extensions on the Material types. TangramV2Theme
 * picks the light or dark scheme from its darkTheme flag and hands the fixed typography and shapes
 * to MaterialTheme, so descendants read them all through MaterialTheme. The secondaryVariant pair
 * does not see that flag; it infers darkness from the surface colour of whatever scheme it is
 * called on, so it follows the scheme in force.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nz.norbenex.compose.theme.Bluffoyster20
import nz.norbenex.compose.theme.Bluffoyster300
import nz.norbenex.compose.theme.Bluffoyster600
import nz.norbenex.compose.theme.Bluffoyster900
import nz.norbenex.compose.theme.Blurple10
import nz.norbenex.compose.theme.Blurple100
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.Blurple600
import nz.norbenex.compose.theme.Blurple800
import nz.norbenex.compose.theme.DarkModePrimarySecondaryContentGroup
import nz.norbenex.compose.theme.DarkModeSurface
import nz.norbenex.compose.theme.Glacier10
import nz.norbenex.compose.theme.Pohutukawa400
import nz.norbenex.compose.theme.Pohutukawa600
import nz.norbenex.compose.theme.Silverfern10
import nz.norbenex.compose.theme.Silverfern100
import nz.norbenex.compose.theme.Silverfern500
import nz.norbenex.compose.theme.Silverfern700
import nz.norbenex.compose.theme.Silverfern800
import nz.norbenex.compose.theme.Silverfern900
import nz.norbenex.compose.theme.fontFamily

/**
 * Tangram 2 as a Material 3 theme: the blurple brand as primary, the Tangram greys for text and
 * surfaces, the Tangram fonts and corners. Defaults to the system dark-mode setting.
 */
@Composable
fun TangramV2Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // The two schemes, the typography and the shapes are top-level vals built once, so flipping
    // darkTheme only swaps between the same two scheme instances.
    MaterialTheme(
        colorScheme = if (darkTheme) darkScheme else lightScheme,
        typography = tangramV2Typography,
        shapes = tangramV2Shapes,
        content = content
    )
}

/**
 * Roles not named here keep the lightColorScheme defaults from Material 3, so adding a role to
 * this call changes only that role.
 */
private val lightScheme = lightColorScheme(
    primary = Blurple400,
    onPrimary = Color.White,
    primaryContainer = Blurple10,
    onPrimaryContainer = Blurple800,
    secondary = Bluffoyster900,
    onSecondary = Color.White,
    secondaryContainer = Bluffoyster20,
    onSecondaryContainer = Bluffoyster900,
    background = Glacier10,
    onBackground = Bluffoyster900,
    surface = Color.White,
    onSurface = Bluffoyster900,
    onSurfaceVariant = Bluffoyster600,
    surfaceContainerHighest = Bluffoyster20,
    outline = Bluffoyster300,
    outlineVariant = Bluffoyster20,
    error = Pohutukawa600,
    onError = Color.White,
)

/**
 * Overrides the same roles as lightScheme; a role set in only one of the two schemes would fall
 * back to the Material 3 default in the other.
 */
private val darkScheme = darkColorScheme(
    primary = Blurple100,
    onPrimary = Blurple800,
    primaryContainer = Blurple600,
    onPrimaryContainer = Blurple10,
    secondary = Silverfern10,
    onSecondary = Silverfern900,
    secondaryContainer = Silverfern800,
    onSecondaryContainer = Silverfern10,
    background = DarkModeSurface,
    onBackground = Silverfern10,
    surface = DarkModeSurface,
    onSurface = Silverfern10,
    onSurfaceVariant = Silverfern100,
    surfaceContainerHighest = DarkModePrimarySecondaryContentGroup,
    outline = Silverfern500,
    outlineVariant = Silverfern700,
    error = Pohutukawa400,
    onError = Silverfern900,
)

/**
 * Darkness is judged from the surface colour's relative luminance, not from the darkTheme flag: in
 * lightScheme the surface is white, with luminance 1.0, so isDark is false and secondaryVariant
 * gives Blurple600 and secondaryContainerVariant Blurple10.
 */
private fun ColorScheme.isDark(): Boolean = surface.luminance() < 0.5f

/**
 * The brand accent for text and icons on a secondary container, such as a "new" badge.
 */
val ColorScheme.secondaryVariant: Color
    get() = if (isDark()) Blurple100 else Blurple600

/**
 * The container behind [secondaryVariant] content.
 */
val ColorScheme.secondaryContainerVariant: Color
    get() = if (isDark()) Blurple800 else Blurple10

/**
 * Fully rounded ends: a pill for chips and round buttons.
 */
val Shapes.radiusHalf: Shape
    get() = RoundedCornerShape(percent = 50)

/**
 * The five steps grow by 4dp each, from extraSmall at 4dp to extraLarge at 20dp; the fully rounded
 * pill is not among them and comes from radiusHalf instead.
 */
private val tangramV2Shapes = Shapes(
    extraSmall = RoundedCornerShape(4.dp),
    small = RoundedCornerShape(8.dp),
    medium = RoundedCornerShape(12.dp),
    large = RoundedCornerShape(16.dp),
    extraLarge = RoundedCornerShape(20.dp),
)

/**
 * Only headline and body styles are set, all in the Tangram fontFamily; title, label and display
 * styles keep their Material 3 defaults. Each line height is at least the font size, e.g. 14sp
 * body text on a 20sp line.
 */
private val tangramV2Typography = Typography(
    headlineLarge = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 32.sp, lineHeight = 36.sp),
    headlineMedium = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 25.sp, lineHeight = 32.sp),
    headlineSmall = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 24.sp),
    bodyLarge = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 24.sp),
    bodyMedium = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp, lineHeight = 20.sp),
    bodySmall = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Normal, fontSize = 12.sp, lineHeight = 18.sp),
)
