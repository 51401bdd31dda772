/*
 * Draws the compact listing top bar: a back button that calls onNavigateUp, the listing title, and
 * up to two actions, share then watchlist, each shown only when its flag is true. It holds no
 * state of its own. The caller supplies isWatchlisted and every click callback, so the watchlist
 * icon changes only when the caller recomposes with a new flag.
 */
package nz.co.fenrevel.fenrevel.ui.toolbar

import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.norbenex.R
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ListingCollapsedTopBar(
    title: String?,
    showWatchlistButton: Boolean,
    isWatchlisted: Boolean,
    onWatchlistButtonClick: (Boolean) -> Unit,
    showShareButton: Boolean,
    onShare: () -> Unit,
    onNavigateUp: () -> Unit
) {
    // A null title is shown as an empty string, so the bar keeps its layout either way.
    TGTopAppBar(
        title = title ?: "",
        navigationIcon = {
            IconButton(onClick = onNavigateUp) {
                TGIcon(
                    id = R.drawable.ic_arrow_back,
                    contentDescription = stringResource(id = R.string.navigate_up)
                )
            }
        },
        backgroundColor = TangramTheme.colors.TGToolBarBackground,
        elevation = 4.dp,
        actions = {
                if (showShareButton) {
                    // Tests can find this button by its tag, so renaming the tag breaks any lookup
                    // that uses it.
                    IconButton(
                        onClick = onShare,
                        modifier = Modifier.testTag("top bar share")
                    ) {
                        TGIcon(
                            id = R.drawable.ic_share,
                            contentDescription = stringResource(id = R.string.share)
                        )
                    }
                }

                if (showWatchlistButton) {
                    // When both flags are true this button comes after share. Its click always
                    // passes false to the callback, whatever the current isWatchlisted value.
                    IconButton(
                        onClick = { onWatchlistButtonClick(false) },
                        modifier = Modifier.testTag("watchlist toolbar")
                    ) {
                        // Icon and spoken description come from the same flag, so they always
                        // match. True gives the tick icon with the remove text, and false gives
                        // the plus icon with the add text.
                        val imageResId = if (isWatchlisted) {
                            R.drawable.ic_binoculars_tick
                        } else {
                            R.drawable.ic_binoculars_plus
                        }
                        val descriptionResId = if (isWatchlisted) {
                            R.string.listing_remove_from_watchlist
                        } else {
                            R.string.listing_add_to_watchlist
                        }

                        // Unlike the back and share icons, this one has a fixed 24dp size and the
                        // theme's primary tint.
                        TGIcon(
                            modifier = Modifier.size(24.dp),
                            id = imageResId,
                            tint = TangramTheme.colors.TGPrimary,
                            contentDescription = stringResource(id = descriptionResId)
                        )
                    }
                }
        }
    )
}
