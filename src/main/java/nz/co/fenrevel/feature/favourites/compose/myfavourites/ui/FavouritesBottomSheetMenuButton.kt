package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import nz.co.fenrevel.feature.favourites.compose.R
import nz.norbenex.compose.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The menu button at the end of a favourite's row; a tap opens that favourite's options.
 */
@Composable
fun FavouritesBottomSheetMenuButton(
    onClick: () -> Unit,
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.testTag("FavouriteOptionsMenuButton"),
    ) {
        TGIcon(
            R.drawable.menu_horizontal_24,
            contentDescription = "Favourite options",
            tint = TangramTheme.colors.TGtextPrimarySolid,
        )
    }
}
