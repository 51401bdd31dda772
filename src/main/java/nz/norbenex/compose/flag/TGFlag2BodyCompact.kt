/*
 * Draws a compact flag: a card filled with cardColor that holds a row of a 24dp icon and one line
 * of body text, both taken from resource ids. The caller picks the icon tint and the card colour,
 * but the text colour is always the theme's primary solid text colour. So only the icon and the
 * card follow the caller's palette.
 */
package nz.norbenex.compose.flag

import androidx.annotation.DrawableRes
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
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.theme.TangramTheme

// Flag with an icon followed by text
@Composable
fun TGFlag2BodyCompact(
    @StringRes textRes: Int,
    @DrawableRes iconRes: Int,
    @StringRes contentDescRes: Int,
    iconTint: Color,
    cardColor: Color,
    modifier: Modifier = Modifier
) {
    TGCard(modifier, cardColor, 0.dp, 0.dp) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon's 2dp end padding is the only gap between icon and text, because the row
            // uses Arrangement.Start with no spacing.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = stringResource(contentDescRes),
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(24.dp),
                tint = iconTint
            )
            TGBodyCompact(
                text = stringResource(textRes),
                color = TangramTheme.colors.TGtextPrimarySolid
            )
        }
    }
}
