/*
 * Lays out a prompt that offers two choices: creating a watchlist or just sharing. It shows a body
 * text above two full-width buttons in a padded column. Each button only forwards its click to the
 * matching callback, and no state is held here.
 */
package nz.co.fenrevel.watchlist.ui.creationprompt.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.buttons.TGButtonPrimary

/**
 * The caller's modifier comes first, so full width and 16dp side padding are added on top of
 * whatever the caller passes.
 */
@Composable
internal fun WatchlistCreationPromptContent(
    onCreateWatchlist: () -> Unit,
    onJustShare: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Equal 12dp gaps sit above the text and between it and each button.
        Spacer(modifier = Modifier.height(12.dp))

        TGBody(
            text = stringResource(id = R.string.watchlist_creation_prompt_body),
            modifier = Modifier.fillMaxWidth(),
        )

        Spacer(modifier = Modifier.height(12.dp))

        // The create choice gets the primary style.
        TGButtonPrimary(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.watchlist_creation_prompt_create_button),
            onClick = { onCreateWatchlist() },
        )

        Spacer(modifier = Modifier.height(12.dp))

        // Just sharing uses the default style, so it looks secondary to creating.
        TGButtonDefault(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.watchlist_creation_prompt_just_share_button),
            onClick = { onJustShare() },
        )

        // The larger 32dp gap pads the column below the last button.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
