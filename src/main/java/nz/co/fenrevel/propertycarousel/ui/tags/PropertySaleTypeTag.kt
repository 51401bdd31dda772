/*
 * Draws a white bold caption on a coloured, rounded, shadowed chip that labels a listing as an
 * estimate, for sale, for rent, or sold on a date. A guard first decides whether anything is drawn
 * at all. The tag type then picks the chip colour and the label text.
 */
package nz.co.fenrevel.propertycarousel.ui.tags

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertycarousel.R
import nz.co.fenrevel.propertycarousel.ui.PropertySaleTypeTagType
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.blurple400
import nz.norbenex.compose.theme.bluffoyster800

@Composable
internal fun PropertySaleTypeTag(
    modifier: Modifier = Modifier,
    date: String?,
    tagType: PropertySaleTypeTagType
) {
    // A sold tag is only shown when it has a date to display
    if ((!listOf(
            PropertySaleTypeTagType.ESTIMATE,
            PropertySaleTypeTagType.FOR_SALE,
            PropertySaleTypeTagType.FOR_RENT
        ).contains(tagType)) && !(tagType == PropertySaleTypeTagType.SOLD_ON && !date.isNullOrBlank())
    ) {
        // Because the text when below lists four types without an else, the guard can only stop
        // SOLD_ON. For example, SOLD_ON with date null or "  " returns here and draws nothing.
        return
    }
    // FOR_SALE and FOR_RENT share blurple400, SOLD_ON uses the theme's danger colour, and ESTIMATE
    // falls to the else branch with bluffoyster800.
    val color = when (tagType) {
        PropertySaleTypeTagType.SOLD_ON -> TangramTheme.colors.TGDanger
        PropertySaleTypeTagType.FOR_SALE -> blurple400
        PropertySaleTypeTagType.FOR_RENT -> blurple400
        else -> bluffoyster800
    }
    // The 6dp shadow is clipped to an 8dp rounded shape, which also rounds the chip's corners.
    Surface(
        modifier = modifier.shadow(6.dp, RoundedCornerShape(8.dp)),
        color = color
    ) {
        val text = when (tagType) {
            // requireNotNull cannot fail here because the guard only lets SOLD_ON through with a
            // non-blank date. It turns date into a non-null String for formatting into the sold_on
            // text.
            PropertySaleTypeTagType.SOLD_ON -> stringResource(R.string.sold_on, requireNotNull(date))
            PropertySaleTypeTagType.FOR_SALE -> stringResource(R.string.for_sale)
            PropertySaleTypeTagType.FOR_RENT -> stringResource(R.string.for_rent)
            PropertySaleTypeTagType.ESTIMATE -> stringResource(R.string.estimate)
        }
        TGCaptionBold(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
            color = Color.White,
            text = text
        )
    }
}
