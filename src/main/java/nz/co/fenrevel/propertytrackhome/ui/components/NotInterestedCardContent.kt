/*
 * Shows a confirmation row after a suggestion is marked not interested: a tick icon, the
 * confirmation text and an Undo button at the end. Taps on Undo go to onUndoClick, and the button
 * is disabled unless the caller passes enabled = true.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property_track_home.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun NotInterestedCardContent(
    modifier: Modifier = Modifier,
    onUndoClick: () -> Unit = {},
    enabled: Boolean = false
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.tick_framed_24),
            contentDescription = null,
            modifier = Modifier.padding(16.dp),
            tint = TangramTheme.colors.TGtextPrimary
        )
        // weight(1f) is measured after the icon and the button, so long text wraps instead of
        // pushing the button off the row.
        TGBodyCompact(
            stringResource(R.string.track_suggestion_not_interested_confirmed),
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .weight(1f),
        )
        // wrapContentWidth(Alignment.End) keeps the button at its own width, pinned to the end.
        Box(
            modifier = Modifier
                .wrapContentWidth(Alignment.End),
            contentAlignment = Alignment.TopStart
        ) {
            // IntrinsicSize.Max sizes the button to its widest content; RoundedCornerShape(50)
            // means 50 percent corners, a pill shape.
            LoadingButton(
                modifier = Modifier
                    .padding(16.dp)
                    .width(IntrinsicSize.Max),
                label = "Undo",
                loading = false,
                enabled = enabled,
                shape = RoundedCornerShape(50),
                colors = secondaryTrackSuggestionButtonColor(),
                contentPadding = PaddingValues(vertical = 8.dp),
                loadingSize = 20.dp,
                minHeight = 32.dp,
                onClick = onUndoClick,
            )
        }
    }
}
