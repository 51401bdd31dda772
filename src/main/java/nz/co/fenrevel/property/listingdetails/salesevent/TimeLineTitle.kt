/*
 * Draws a timeline heading row with a leading icon, an optional title and a Divider, all centred
 * vertically. A null title leaves just the icon, one 8 dp spacer and the divider, which stretches
 * across the width left in the row.
 */
package nz.co.fenrevel.property.listingdetails.salesevent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun TimeLineTitle(
    title: String?,
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(id = iconRes), contentDescription = null)
        Spacer(modifier = Modifier.size(8.dp))
        // The title and its trailing spacer appear or vanish together, so a null title never
        // leaves two gaps before the divider.
        if (title != null) {
            TGBodyCompact(text = title)
            Spacer(modifier = Modifier.size(8.dp))
        }
        // The divider is drawn last, so it fills the width the icon and title leave over.
        Divider(thickness = 2.dp, color = TangramTheme.colors.TGtextSecondary)
    }
}
