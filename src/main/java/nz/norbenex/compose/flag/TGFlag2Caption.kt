package nz.norbenex.compose.flag

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

// Flag with an icon followed by caption text
@Composable
fun TGFlag2Caption(
    text: String,
    contentDescription: String?,
    @DrawableRes iconRes: Int,
    iconTint: Color,
    flagColor: Color,
    modifier: Modifier = Modifier
) {
    // Flat like the other flags: zero radius argument and zero elevation.
    TGCard(modifier, flagColor, 0.dp, 0.dp) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(16.dp),
                tint = iconTint
            )
            TGCaption(
                text = text,
                color = TangramTheme.colors.TGtextPrimarySolid
            )
        }
    }
}
