/*
 * Draws a bold caption flag: a card filled with cardColor that holds a row with an optional 14dp
 * icon before the caption text. The icon appears only when iconRes is given. Its tint falls back
 * to textColor, and it has no content description unless contentDescRes is set.
 */
package nz.norbenex.compose.flag

import androidx.annotation.StringRes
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.TGCard

// Flag with text and an optional leading icon
@Composable
fun TGFlag2Bold(
    @StringRes textRes: Int,
    textColor: Color,
    cardColor: Color,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    iconTint: Color? = null,
    @StringRes contentDescRes: Int? = null,
) {
    TGCard(modifier, cardColor, 0.dp, 0.dp) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // When iconRes is null the icon is dropped entirely, so iconTint and contentDescRes
            // are then ignored.
            if (iconRes != null) {
                // For example, iconTint null with textColor red gives a red icon that matches the
                // caption.
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = contentDescRes?.let { stringResource(it) },
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(14.dp),
                    tint = iconTint ?: textColor
                )
            }
            TGCaptionBold(
                text = stringResource(textRes),
                color = textColor
            )
        }
    }
}
