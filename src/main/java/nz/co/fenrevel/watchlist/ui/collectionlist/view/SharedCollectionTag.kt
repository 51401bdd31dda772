/*
 * Draws a small tag row made of a sharing icon and a caption whose text depends on the user's
 * role. When highlighted is true, the row gets a rounded flag background and the icon gets extra
 * start padding inside it. When highlighted is false, both are left off.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.ui.theme.WatchlistTheme
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

@Composable
fun SharedCollectionTag(
    modifier: Modifier = Modifier,
    highlighted: Boolean = true,
    userRole: UserRole,
) {
    Row(
        modifier = modifier.modifyIf(highlighted) {
            // The rounded 4dp background is drawn only when highlighted, so an unhighlighted tag
            // shows the icon and text with no backdrop.
            background(TangramTheme.colors.TGFlagBackground, RoundedCornerShape(4.dp))
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(
            id = R.drawable.ic_sharing,
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 4.dp)
                .modifyIf(highlighted) {
                    // This start inset applies only alongside the highlighted background, keeping
                    // the icon off its rounded edge; otherwise the icon sits flush with the row's
                    // start.
                    padding(start = 4.dp)
                },
            tint = WatchlistTheme.colors.SharingIconTint,
        )
        // Only OWNER gets the sharing label; every other UserRole value falls through to
        // shared_with_me.
        val text = when (userRole) {
            UserRole.OWNER -> stringResource(id = R.string.sharing)
            else -> stringResource(id = R.string.shared_with_me)
        }
        TGCaption(
            text = text,
            modifier = Modifier.padding(horizontal = 4.dp),
        )
    }
}
