package nz.co.fenrevel.wrapper.auth.ui

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/**
 * Sizes and button colours of the shared login content.
 */
object SharedLoginContentDefaults {
    val logoWidth = 120.dp
    val logoHeight = 40.dp
    val appIconSize = 64.dp
    val minButtonHeight = 48.dp

    /** The "continue as" button is the primary action. */
    @Composable
    fun continueButtonColours(): ButtonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = TangramTheme.colors.TGPrimaryButtonActive,
            contentColor = TangramTheme.colors.TGPrimaryBottonText,
        )

    /** The "switch account" button is a secondary action. */
    @Composable
    fun switchButtonColours(): ButtonColors =
        ButtonDefaults.buttonColors(
            backgroundColor = TangramTheme.colors.TGDefaultButtonBg,
            contentColor = TangramTheme.colors.TGtextPrimary,
        )
}
