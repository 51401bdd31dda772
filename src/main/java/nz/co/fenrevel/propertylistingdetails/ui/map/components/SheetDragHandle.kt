package nz.co.fenrevel.propertylistingdetails.ui.map.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.theme.TangramTheme

/**
 * The small bar at the top of a bottom sheet that shows it can be dragged: 32dp wide and 4dp tall,
 * 12dp below the sheet's top edge.
 */
@Composable
internal fun SheetDragHandle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(top = 12.dp)
            .width(32.dp)
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(TangramTheme.colors.TGoutline),
    )
}
