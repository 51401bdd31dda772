package nz.norbenex.compose

import androidx.compose.ui.unit.dp

/**
 * The Tangram icon sizes.
 */
object TGIconSizes {
    val size24 = 24.dp
}
