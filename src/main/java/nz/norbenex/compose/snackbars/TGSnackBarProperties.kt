/*
 * Supplies the colors and width limit for the snackbar composables; the public getters hand off to
 * private composables, so each color is picked during composition from the current theme.
 */
package nz.norbenex.compose.snackbars

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.compose.theme.Pohutukawa700
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
object TGSnackBarProperties {

    val MaxSnackBarWidth: Dp = 550.dp

    @Composable
    fun getTextColors(isError: Boolean) = textColors(isError)

    @Composable
    fun getSnackBarBackgroundColor() = snackBarBackgroundColor()

    /**
     * Error text uses Pohutukawa700; otherwise Color.Unspecified leaves the text to fall back to
     * its default color.
     */
    @Composable
    private fun textColors(isError: Boolean) =
        if (isError) { Pohutukawa700 } else { Color.Unspecified }

    @Composable
    private fun snackBarBackgroundColor(): Color {
        // The background follows TangramTheme's dark flag, and is white when the theme is light.
        return if (TangramTheme.colors.isDark) {
            Color(0xFF3A3A3C)
        } else {
            Color.White
        }
    }

    @Composable
    fun actionBarActionButton(): ButtonColors {
        // Both background and content colors are transparent.
        return ButtonDefaults.buttonColors(
            backgroundColor = Color.Transparent, contentColor = Color.Transparent
        )
    }
}
