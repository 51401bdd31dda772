/*
 * Renders a sales event type as a white caption on a rounded badge, taking both the text and the
 * fill colour from the given SalesEventType.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption

@Composable
fun TypeChip(
    modifier: Modifier = Modifier,
    salesHistoryType: SalesEventType,
) {
    TGCaption(
        text = salesHistoryType.value,
        modifier = modifier
            .background(
                salesHistoryType.color,
                RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
    )
}
