/*
 * Shows the outcome of joining a shared collection as a card styled like a snackbar. The state
 * picks the message, icon and icon tint, and an error state adds an underlined try-again caption
 * that calls the state's retry callback when tapped. The when has no else branch, so Success and
 * Error must cover every state, and a new state type will not compile until it gets a branch here.
 * Everything is wrapped in TangramTheme so the theme colours it reads resolve inside it.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.snackbars.TGSnackBarProperties
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun WatchlistJoinCollectionSnackbar(modifier: Modifier = Modifier, state: WatchlistJoinSnackbarState) {
    TangramTheme {
        // The third value, named background, only tints the icon. The card's own colour always
        // comes from TGSnackBarProperties, whatever the state.
        val (message, icon, background) = when (state) {
            is WatchlistJoinSnackbarState.Success -> Triple(
                stringResource(id = R.string.collection_invite_join_success),
                R.drawable.tick,
                TangramTheme.colors.TGvalidationSuccess,
            )

            is WatchlistJoinSnackbarState.Error -> Triple(
                stringResource(id = R.string.collection_invite_join_failed),
                R.drawable.ic_warning_triangle,
                TangramTheme.colors.TGDanger,
            )
        }

        // The outer 8dp padding is a margin outside the card, separate from the 16dp padding
        // inside the row.
        Card(
            modifier = modifier.padding(8.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = TGSnackBarProperties.getSnackBarBackgroundColor(),
            elevation = 8.dp,
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TGIcon(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(size = 24.dp),
                    tint = background,
                )
                // Weight 1f gives the message all width left after the icon and any retry link, so
                // a long message wraps and the retry link stays at the end.
                TGCaption(
                    text = message,
                    modifier = Modifier.weight(1f),
                    color = TangramTheme.colors.TGtextPrimarySolid,
                )
                // Only the Error state shows a retry link, and the smart cast from this check lets
                // the click lambda read state.onRetry.
                if (state is WatchlistJoinSnackbarState.Error) {
                    TGCaptionBold(
                        text = stringResource(id = R.string.try_again),
                        modifier = Modifier
                            .clickable { state.onRetry.invoke() },
                        color = TangramTheme.colors.TGtextPrimarySolid,
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}
