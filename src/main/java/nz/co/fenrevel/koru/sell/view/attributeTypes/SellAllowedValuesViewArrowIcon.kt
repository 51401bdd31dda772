/*
 * Draws the default right-pointing keyboard arrow through TGIcon, with no content description for
 * accessibility services to announce.
 */
package nz.co.fenrevel.koru.sell.view.attributeTypes

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable

import nz.norbenex.compose.icons.TGIcon

@Composable
fun SellAllowedValuesViewArrowIcon() {
    TGIcon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
}
