/*
 * Lays out the viewing-tracker confirmation as a centred, vertically scrolling column: a small
 * icon pinned to the end edge, a paper-plane illustration, an optional title and caption, and a
 * Done button. A null title or caption skips only that text, and the spacers around it stay, so
 * the gaps do not change. The Done button forwards to onDoneTapped and does nothing when that
 * callback is null.
 */
package nz.co.fenrevel.propertylistingdetails.viewingtracker.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
fun ViewingTrackerConfirmationDialog(
    title: String?,
    caption: String?,
    onDoneTapped: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(32.dp)
            .verticalScroll(state = rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The empty contentDescription marks this icon as decorative for accessibility services,
        // and FillWidth scales it to the 100dp width.
        Image(
            painter = painterResource(id = R.drawable.rentitrademeicon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.End)
                .width(100.dp),
            contentScale = ContentScale.FillWidth
        )

        Spacer(modifier = Modifier.height(54.dp))

        // The title doubles as the illustration's content description, so a null title leaves it
        // without one.
        Image(
            painter = painterResource(id = R.drawable.paper_plane),
            contentDescription = title
        )

        Spacer(modifier = Modifier.height(32.dp))

        title?.let {
            TGHeader2(
                text = it,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        caption?.let {
            TGCaption(
                text = it,
                textAlign = TextAlign.Center
            )
        }

        Spacer(modifier = Modifier.height(32.dp))

        // Wrapping the nullable callback in a lambda gives the button a non-null onClick in every
        // case.
        TGButtonPrimary(
            modifier = Modifier.width(150.dp),
            text = stringResource(id = R.string.button_done),
            onClick = { onDoneTapped?.invoke() }
        )
    }
}
