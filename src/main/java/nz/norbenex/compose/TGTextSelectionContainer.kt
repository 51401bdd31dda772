/*
 * Wraps content in a SelectionContainer whose selection handles and highlight are tinted with the
 * theme's primary color.
 */
package nz.norbenex.compose

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TGTextSelectionContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // Handles use the primary color at full opacity, and the highlight behind selected text is the
    // same color at 40% alpha.
    val selectionColors = TextSelectionColors(
        handleColor = TangramTheme.colors.TGPrimary,
        backgroundColor = TangramTheme.colors.TGPrimary.copy(alpha = 0.4f)
    )

    // The provider sits outside the container, so selectable text inside reads these colors
    // instead of the ambient defaults.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        SelectionContainer(modifier = modifier) {
            content()
        }
    }
}
