/*
 * Draws an empty-state card for saved searches in two layouts: a compact, left-aligned one for
 * mobile and a centred, stacked one for tablet. Both take the same inputs and read isLoggedIn to
 * pick a title and a caption. The title and login text come from this module's resources, while
 * the two caption resources come from the caller. When the user is logged out, both layouts add a
 * divider and a full-width tappable row that calls onLoginClick. When logged in, the card has no
 * tappable area.
 */
package nz.co.fenrevel.savedsearch.ui.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.savedsearch.ui.R
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster20

/**
 * The caller's modifier is applied to the inner Column, not to the TGCard, so padding or size set
 * by the caller lands inside the card.
 */
@Composable
fun NoSavedSearchMobileView(
    modifier: Modifier = Modifier,
    @StringRes loggedInCaptionRes: Int,
    @StringRes loggedOutCaptionRes: Int,
    isLoggedIn: Boolean,
    onLoginClick: () -> Unit = {}
) {
    TGCard {
        // The 88 dp minimum keeps short content from shrinking the card. Arrangement.Center then
        // centres the content vertically in any extra height.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 88.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only one of the two caption resources is read in each composition. When isLoggedIn
            // changes, recomposition swaps the caption and the title together.
            val savedSearchCaption = if (isLoggedIn) {
                stringResource(loggedInCaptionRes)
            } else {
                stringResource(loggedOutCaptionRes)
            }
            val title = if (isLoggedIn) {
                stringResource(R.string.no_saved_search_title)
            } else {
                stringResource(R.string.save_your_search)
            }
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon sits on the same line as the title, with an 8 dp gap. The icon is 18 by
                // 16 dp, so it is not square.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGIcon(
                        modifier = Modifier.size(18.dp, 16.dp),
                        painter = painterResource(id = R.drawable.ic_heart_outline),
                        contentDescription = "No saved search",
                    )
                    // No maxLines is passed for the title, so it can wrap. The login text below,
                    // by contrast, is limited to one line.
                    TGBodyCompactBold(
                        title,
                        color = TangramTheme.colors.TGtextPrimary,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                TGCaption(savedSearchCaption)
            }

            // The divider and login row are added only for logged-out users. A logged-in card ends
            // after the caption block.
            if (!isLoggedIn) {
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    color = bluffoyster20,
                    thickness = 0.5.dp
                )
                // clickable is on the full-width Box, so the whole row width reacts to taps, not
                // just the text. With the default onLoginClick, a tap does nothing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onLoginClick() },
                ) {
                    TGBodyCompactBold(
                        text = stringResource(R.string.no_saved_search_login),
                        color = TangramTheme.colors.TGtextPrimary,
                        modifier = Modifier.padding(16.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Same inputs and text choices as the mobile layout. Here every element is centred and stacked
 * vertically, with a larger 38 by 34 dp icon.
 */
@Composable
fun NoSavedSearchTabletView(
    modifier: Modifier = Modifier,
    @StringRes loggedInCaptionRes: Int,
    @StringRes loggedOutCaptionRes: Int,
    isLoggedIn: Boolean,
    onLoginClick: () -> Unit = {}
) {
    TGCard {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val savedSearchCaption = if (isLoggedIn) {
                stringResource(loggedInCaptionRes)
            } else {
                stringResource(loggedOutCaptionRes)
            }
            val title = if (isLoggedIn) {
                stringResource(R.string.no_saved_search_title)
            } else {
                stringResource(R.string.save_your_search)
            }
            // The spacing runs 24 dp at the top, 8 dp between icon and title, and 4 dp before the
            // caption. The caption's own 24 dp bottom padding closes the block.
            Spacer(modifier = Modifier.height(24.dp))
            TGIcon(
                modifier = Modifier.size(38.dp, 34.dp),
                painter = painterResource(id = R.drawable.ic_heart_outline),
                contentDescription = "No saved search",
            )
            Spacer(modifier = Modifier.height(8.dp))
            TGBodyCompactBold(
                title,
                color = TangramTheme.colors.TGtextPrimary,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(4.dp))
            // The caption is inset 24 dp on each side and centre-aligned, so long captions wrap
            // into a centred paragraph.
            TGCaption(
                text = savedSearchCaption,
                modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(bottom = 24.dp),
                textAlign = TextAlign.Center,
            )

            if (!isLoggedIn) {
                // The 24 dp inset matches the caption's side padding. The mobile layout uses 16 dp
                // instead.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 24.dp),
                    color = bluffoyster20,
                    thickness = 0.5.dp
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onLoginClick() },
                ) {
                    // align(Center) places the text in the middle of the full-width Box. Only
                    // vertical padding of 16 dp is applied, unlike the mobile layout's padding on
                    // all sides.
                    TGBodyCompactBold(
                        text = stringResource(R.string.no_saved_search_login),
                        color = TangramTheme.colors.TGtextPrimary,
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 16.dp)
                            .align(Alignment.Center),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
