/*
 * Draws a bar with the same border, height, icon and placeholder as the address search field, but
 * it has no text input and no state. The whole row is one tap target that calls onClick. Long
 * placeholder text is cut to one line with an ellipsis.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.R as TangramR

/**
 * Looks like the address search field but only reports a tap, so the search itself opens on its
 * own screen.
 */
@Composable
fun FakeAddressBar(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // White on a dark system theme, otherwise bluffoyster900, matching the real search field.
    val iconColor = if (isSystemInDarkTheme()) Color.White else bluffoyster900
    // The row is clipped to the rounded shape before clickable, which keeps the press ripple
    // inside the corners. clickable comes before the padding, so the padded area also takes taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(width = 0.5.dp, color = TangramTheme.colors.TGoutline, shape = RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(TangramR.drawable.location_1),
            contentDescription = null,
            tint = iconColor,
        )
        // Only the placeholder text is shown; nothing typed ever appears here.
        TGBody(
            text = stringResource(R.string.poi_address_bar_placeholder),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
