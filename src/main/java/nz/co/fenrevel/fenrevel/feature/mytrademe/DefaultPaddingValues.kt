/*
 * Holds the default section header padding: 16dp at the sides, 32dp above and 4dp below.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

internal object DefaultPaddingValues {
    val myFenreVelSectionHeaderPadding: PaddingValues = PaddingValues(16.dp, 32.dp, 16.dp, 4.dp)
}
