/*
 * Shows a tappable card inviting the user to save the current search and get email alerts. It has
 * an envelope image, a title and subtext picked from the category string, and a small close icon
 * laid over the top-right corner. A tap on the card goes to onCardClicked and a tap on the icon
 * goes to onCloseClick. Only the category prefix changes the wording: jobs wording for "5000"
 * prefixes, general listings wording for anything else.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.jobs

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.bluffoyster100

@Composable
fun ClassifiedsSaveSearchCTA(
    modifier: Modifier = Modifier,
    category: String,
    onCloseClick: () -> Unit,
    onCardClicked: () -> Unit,
) {
    // Padding comes before clickable, so the 8dp side and 16dp top and bottom margins are not part
    // of the tap area.
    TGCard(
        modifier = modifier
            .padding(horizontal = 8.dp, vertical = 16.dp)
            .clickable(onClick = onCardClicked),
    ) {
        // A Box is used so the close icon can be drawn over the Row and pinned to TopEnd with
        // align, without taking space in the Row.
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding is applied after the 80dp size, so the drawable gets 80 − 2×16 = 48dp
                // square.
                Image(
                    painter = painterResource(id = R.drawable.ic_envelope),
                    modifier = Modifier
                        .width(80.dp)
                        .height(80.dp)
                        .padding(16.dp),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight,
                )
                // There is no start padding because the image's own 16dp padding already separates
                // the text from the envelope.
                Column(
                    modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGHeader3(text = getTitleText(category))
                    TGBody(
                        text = getSubText(category),
                        modifier = Modifier.padding(top = 4.dp),
                    )
                }
            }
            // The clickable is the last modifier, so only the 16dp icon responds to taps, not its
            // 8dp padding. The icon's own clickable takes those taps instead of the card's.
            TGIcon(
                id = R.drawable.ic_close,
                contentDescription = "close",
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .width(16.dp)
                    .height(16.dp)
                    .align(Alignment.TopEnd)
                    .clickable(onClick = onCloseClick),
                tint = bluffoyster100,
            )
        }
    }
}

// Categories under the "5000" prefix are jobs.
private fun getTitleText(category: String): String = when {
    // For example, "5000-1" gives the jobs title and "0001-5000" gives the listings title, because
    // only the start of the string is checked.
    category.startsWith("5000") -> "New jobs straight to your inbox"
    else -> "New listings straight to your inbox"
}

/**
 * Uses the same prefix test as getTitleText so the title and subtext always agree. A change to one
 * should be made to both.
 */
private fun getSubText(category: String): String = when {
    category.startsWith("5000") -> "Tap to save this search and receive email alerts when new jobs are listed."
    else -> "Tap to save this search and receive email alerts when new listings are created."
}
