/*
 * Draws a pill-shaped listing tag whose colours and default text come from a ListingInfoTagType; a
 * non-null textOverride replaces only the words and keeps the type's colours.
 */
package nz.co.fenrevel.fenrevel.ui.listinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompactBold

@Composable
internal fun ListingInfoTag(
    type: ListingInfoTagType,
    modifier: Modifier = Modifier,
    textOverride: String? = null
) {
    // Background comes before padding, so the colour fills the padded area too;
    // RoundedCornerShape(50) rounds each corner by half the smaller side, which gives pill ends.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 24.dp)
            .background(
                color = type.backgroundColor,
                shape = RoundedCornerShape(50)
            )
            .padding(
                horizontal = 8.dp,
                vertical = 2.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        TGBodyCompactBold(
            text = textOverride ?: type.defaultText,
            modifier = Modifier.align(Alignment.Center),
            color = type.textColor
        )
    }
}
