/*
 * Holds a preview lambda that renders DismissButton with a click handler that does nothing.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.runtime.Composable

internal val dismissButtonPreviewContent: @Composable () -> Unit = {
    DismissButton(onClick = {})
}
