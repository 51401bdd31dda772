/*
 * Draws a plain horizontal rule by passing the caller's modifier straight to the Material 3
 * divider with its default styling.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Divider block component.
 */
@Composable
fun DividerBlock(modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier,
    )
}
