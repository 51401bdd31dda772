/*
 * Holds one composable lambda as a stored value on an object, so the same lambda instance is
 * reused wherever the tile is drawn. It lays out the arrow drawable, a 6dp gap and the see_all
 * caption in the theme's primary colour, all centred in a column with 8dp padding on every side.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

object `ComposableSingletons$TopCategoriesCardKt` {

    // "See all" tile: arrow icon above a centred caption
    internal val seeAllTile: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Color.Unspecified draws the drawable in its own colours without a tint. The null
            // contentDescription leaves the caption as the tile's only readable label.
            TGIcon(
                painter = painterResource(R.drawable.ic_arrow_right_blue),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(Modifier.height(6.dp))
            // Visible overflow lets a caption wider than the tile draw past its bounds instead of
            // being clipped or ellipsised.
            TGCaption(
                text = stringResource(R.string.see_all),
                color = TangramTheme.colors.TGPrimary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible
            )
        }
    }
}
