/*
 * Renders the empty state of a collection screen, with a vertically scrolling, centred column that
 * always shows an illustration, a heading and a description. isOwnCollection chooses one of two
 * configurations. For the user's own collection, the screen prompts them to add listings. For any
 * other collection, it reports that no listings were found and offers a reset of the filters.
 * Below the text, an action chip appears only when showButton is true, and an invite chip appears
 * only for the user's own collection when canInviteFriends is true.
 */
package nz.co.fenrevel.watchlist.ui.collectiondetail.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun EmptyStateCollectionScreen(
    modifier: Modifier = Modifier,
    onAddListingsClicked: () -> Unit,
    onResetFilters: () -> Unit,
    onInviteFriendsClicked: () -> Unit,
    canInviteFriends: Boolean,
    isOwnCollection: Boolean = true,
    showButton: Boolean,
) {
    // Both configurations pass the chosen title, description, label, icon and click handler to the
    // layout below. The non-own configuration has a null icon, so its reset chip has no icon.
    val emptyStateConfig = when {
        isOwnCollection -> EmptyStateConfig(
            title = R.string.empty_collection,
            buttonLabel = R.string.add_listings,
            description = R.string.organise_watchlist_description,
            icon = R.drawable.ic_add_to_collection,
            onClick = onAddListingsClicked,
        )

        else -> EmptyStateConfig(
            title = R.string.no_listings_found,
            buttonLabel = R.string.reset_filters,
            description = R.string.no_listings_found_description,
            icon = null,
            onClick = onResetFilters,
        )
    }

    // verticalScroll lets the content scroll when it is taller than the space available. The
    // padding adds 16dp on each side.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same decorative image is used for both configurations. Its null contentDescription
        // keeps it out of accessibility announcements, and it is cropped to a height of 100dp.
        Image(
            painter = painterResource(R.drawable.empty_collection),
            contentDescription = null,
            modifier = Modifier
                .height(100.dp)
                .padding(bottom = 16.dp),
            contentScale = ContentScale.Crop,
        )
        TGHeader3(
            text = stringResource(emptyStateConfig.title),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
        )
        // The description uses the theme's secondary text colour, so it reads as less prominent
        // than the heading.
        TGBodyCompact(
            text = stringResource(emptyStateConfig.description),
            modifier = Modifier.padding(top = 4.dp),
            textAlign = TextAlign.Center,
            color = TangramTheme.colors.TGtextSecondary,
        )
        // When both chips are shown, spacedBy puts 10dp between them.
        Column(
            modifier = Modifier.padding(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When showButton is false, this chip is left out and the screen shows no add or reset
            // action. The chip's own 16dp top padding adds to the 16dp on the surrounding column.
            if (showButton) {
                TGChip(
                    text = stringResource(emptyStateConfig.buttonLabel),
                    modifier = Modifier.padding(top = 16.dp),
                    icon = emptyStateConfig.icon,
                    onClick = emptyStateConfig.onClick,
                )
            }
            // This chip does not depend on showButton, so it can appear on its own below the text.
            if (isOwnCollection && canInviteFriends) {
                // invite friends
                TGChip(
                    text = stringResource(R.string.option_menu_invite_friends),
                    icon = R.drawable.ic_share_link,
                    onClick = onInviteFriendsClicked,
                )
            }
        }
    }
}
