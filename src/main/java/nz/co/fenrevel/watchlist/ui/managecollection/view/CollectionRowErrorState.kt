/*
 * Shows an inline error row for a collections list that failed to load: a danger-tinted info icon,
 * then an error caption with a tappable retry caption beside it. The row centres its children
 * vertically. Inside a ConstraintLayout the retry caption is chained off the error caption, and a
 * tap on it calls the caller's retry lambda.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * Holds no state of its own; retry behaviour belongs entirely to the caller's lambda, which runs
 * on each tap.
 */
@Composable
fun CollectionRowErrorState(
    onRetryLoadCollectionsListClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier
        .padding(16 .dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.TopStart) {
            // The null content description keeps the icon out of accessibility output, so the
            // error caption alone carries the message.
            TGIcon(
                id = R.drawable.ic_info, contentDescription = null, tint = TangramTheme.colors.TGDanger)
        }
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Retry can refer to errorText before errorText is placed because constraints are
            // solved after all children are declared.
            val (errorText, retry) = createRefs()
            // Padding comes before clickable, so the 8dp gap sits outside the tap area.
            TGCaption(
                text = stringResource(id = R.string.manage_collection_bottom_sheet_retry),
                modifier = Modifier
                    .padding(start = 8 .dp)
                    .clickable(onClick = onRetryLoadCollectionsListClick)
                    .constrainAs(retry) {
                        // Placed right after the error message
                        start.linkTo(errorText.end)
                        // Sharing the top edge keeps retry level with the first line of the error
                        // text even if that text grows taller.
                        top.linkTo(errorText.top)
                    },
                color = TangramTheme.colors.TGPrimary,
            )
            TGCaption(
                text = stringResource(id = R.string.error_loading_watchlists),
                textAlign = TextAlign.Left,
                modifier = Modifier
                    .padding(start = 4 .dp)
                    .constrainAs(errorText) {
                        // The error caption is the only child tied to the parent, so the retry
                        // position follows wherever it lands.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    },
                color = TangramTheme.colors.TGDanger,
            )
        }
    }
}
