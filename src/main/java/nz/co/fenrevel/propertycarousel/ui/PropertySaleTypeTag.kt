/*
 * Renders a rounded, shadowed label for a property listing's sale type, or renders nothing. The
 * caller passes a PropertySaleTypeTagType. The composable first drops a sold tag that has no date.
 * It then derives both the background colour and the localized caption text from that same type.
 */
package nz.co.fenrevel.propertycarousel.ui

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
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.Bluffoyster800
import nz.norbenex.compose.theme.Blurple400
import nz.norbenex.compose.theme.TangramTheme

/**
 * Emits no UI only when tagType is SOLD_ON and soldDate is null or blank; the other three types
 * always render.
 */
@Composable
internal fun PropertySaleTypeTag(
    modifier: Modifier = Modifier,
    soldDate: String? = null,
    tagType: PropertySaleTypeTagType,
) {
    // A sold tag is only shown when there is a sold date to display
    if (
        listOf(
            PropertySaleTypeTagType.ESTIMATE,
            PropertySaleTypeTagType.FOR_SALE,
            PropertySaleTypeTagType.FOR_RENT,
        ).contains(tagType) || (tagType == PropertySaleTypeTagType.SOLD_ON && !soldDate.isNullOrBlank())
    ) {
        Surface(
            // 2. Pass in modifier
            modifier = modifier
                .shadow(
                    elevation = 6.dp,
                    shape = RoundedCornerShape(8.dp),
                ),
            // 3. Background depends on tag type
            color = when (tagType) {
                // ESTIMATE is the only type left for the else branch below.
                PropertySaleTypeTagType.SOLD_ON -> TangramTheme.colors.TGDanger
                PropertySaleTypeTagType.FOR_SALE, PropertySaleTypeTagType.FOR_RENT -> Blurple400
                else -> Bluffoyster800
            },
        ) {
            // White caption text is used on every background; the padding sits inside the surface,
            // so the shadow wraps text plus padding.
            TGCaptionBold(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp),
                // 4. Text value depends on tag type
                text = when (tagType) {
                    PropertySaleTypeTagType.ESTIMATE -> stringResource(R.string.estimate)
                    // requireNotNull cannot throw here, because the outer check already guaranteed
                    // a non-blank soldDate for SOLD_ON.
                    PropertySaleTypeTagType.SOLD_ON -> stringResource(R.string.sold_on, requireNotNull(soldDate))
                    PropertySaleTypeTagType.FOR_SALE -> stringResource(R.string.for_sale)
                    PropertySaleTypeTagType.FOR_RENT -> stringResource(R.string.for_rent)
                },
                color = Color.White,
            )
        }
    }
}
