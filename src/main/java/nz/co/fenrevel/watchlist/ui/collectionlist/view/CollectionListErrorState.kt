/*
 * Draws a centred, scrollable error layout: a danger-tinted info icon, a loading-failed message
 * and a try-again button. The button reports taps only through the supplied callback, and the
 * caller's modifier is applied before the sizing and scrolling ones.
 */
package nz.co.fenrevel.watchlist.ui.collectionlist.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonDefault
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CollectionListErrorState(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Centre arrangement places the content in the middle when there is room. The vertical scroll
    // still lets it be reached on a short screen or at large font sizes.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null content description makes the icon decorative, so screen readers skip it and
        // announce the text below.
        TGIcon(
            id = R.drawable.ic_info,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = TangramTheme.colors.TGDanger
        )
        Spacer(Modifier.height(16.dp))
        TGBody(
            text = stringResource(R.string.error_loading_watchlists),
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(16.dp))
        // Taps go straight to onRetryClick; this composable holds no state and does nothing else
        // on retry.
        TGButtonDefault(
            onClick = onRetryClick,
            text = stringResource(R.string.try_again)
        )
    }
}
