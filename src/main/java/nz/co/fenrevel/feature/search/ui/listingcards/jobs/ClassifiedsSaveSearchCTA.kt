/*
 * Draws a tappable card that invites the user to save the current search and get email alerts. It
 * lays out an envelope image, a title and a body line side by side, with a small close icon pinned
 * to the top-right corner. The wording depends only on the category string: categories beginning
 * with "5000" get job wording, and all others get listing wording. Taps on the card and on the
 * close icon go to separate callbacks supplied by the caller.
 */
package nz.co.fenrevel.feature.search.ui.listingcards.jobs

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
import nz.co.fenrevel.feature.search.R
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
    onCardClicked: () -> Unit
) {
    // Padding comes before clickable in the chain, so the 8dp/16dp outer margin sits outside the
    // tappable area.
    TGCard(modifier = modifier
        .padding(horizontal = 8.dp, vertical = 16.dp)
        .clickable { onCardClicked.invoke() }
    ) {
        // The Box lets the close icon overlay the Row and align to TopEnd without taking
        // horizontal space from the text column.
        Box(contentAlignment = Alignment.TopStart) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 16dp padding sits inside the fixed 80dp square, so the drawable gets a 48dp
                // area (80 - 2×16). A null content description marks the image as decorative.
                Image(
                    painter = painterResource(id = R.drawable.ic_envelope),
                    contentDescription = null,
                    modifier = Modifier
                        .width(80.dp)
                        .height(80.dp)
                        .padding(16.dp),
                    contentScale = ContentScale.FillHeight
                )
                // There is no start padding because the image's own 16dp padding already separates
                // it from the text.
                Column(
                    modifier = Modifier.padding(top = 16.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TGHeader3(text = getTitleText(category))
                    TGBody(
                        text = getSubText(category),
                        modifier = Modifier.padding(top = 4.dp)
                    )
                }
            }
            // This clickable sits inside the card's clickable and consumes the tap, so tapping the
            // icon calls onCloseClick and not onCardClicked.
            TGIcon(
                id = R.drawable.ic_close,
                modifier = Modifier
                    .padding(top = 8.dp, end = 8.dp)
                    .width(16.dp)
                    .height(16.dp)
                    .align(alignment = Alignment.TopEnd)
                    .clickable { onCloseClick.invoke() },
                tint = bluffoyster100,
                contentDescription = "close"
            )
        }
    }
}

// Categories starting with "5000" are treated as jobs
private fun getTitleText(category: String) =
    if (category.startsWith("5000")) {
        "New jobs straight to your inbox"
    } else {
        "New listings straight to your inbox"
    }

/**
 * This uses the same "5000" prefix test as getTitleText, so the title and body always agree on job
 * or listing wording.
 */
private fun getSubText(category: String) =
    if (category.startsWith("5000")) {
        "Tap to save this search and receive email alerts when new jobs are listed."
    } else {
        "Tap to save this search and receive email alerts when new listings are created."
    }
