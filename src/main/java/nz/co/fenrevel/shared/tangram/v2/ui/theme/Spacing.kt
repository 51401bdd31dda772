/*
 * Gives the Tangram 2 spacing steps as fixed dp values, reached through a MaterialTheme.spacing
 * extension that always returns the same object.
 */
package nz.co.fenrevel.shared.tangram.v2.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

/**
 * The Tangram 2 spacing steps, read as MaterialTheme.spacing.
 */
object TG2Spacing {
    val size2 = 2.dp
    val size6 = 6.dp
    val size8 = 8.dp
    val size12 = 12.dp
    val size16 = 16.dp
    val size24 = 24.dp
    val size32 = 32.dp
    val size48 = 48.dp
}

val MaterialTheme.spacing: TG2Spacing
    get() = TG2Spacing
