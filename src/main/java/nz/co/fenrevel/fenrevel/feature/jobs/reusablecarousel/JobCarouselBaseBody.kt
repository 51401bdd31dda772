/*
 * Lays out the body of a job card in a column with three parts. The top row shows the location,
 * then a thin divider, then a days-since-listed caption when a value is given. Below it is the
 * title, which is limited to two lines and takes the remaining height. The company sits on one
 * line at the bottom. The text and colour of the listing age come from helpers that receive the
 * raw day count.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.reusablecarousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view.getDaysSinceListedText
import nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view.getDaysSinceListedTextColor
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun JobCarouselBaseBody(
    modifier: Modifier = Modifier,
    location: String,
    daysSinceListed: Long?,
    title: String,
    company: String,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // IntrinsicSize.Min makes the row only as tall as its tallest caption. That gives the
        // Spacer's fillMaxHeight a bounded height, so the divider matches the text height and does
        // not stretch.
        Row(
            modifier = Modifier
                .padding(8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            TGCaption(
                text = location,
                modifier = Modifier
                    .padding(end = 4.dp),
                color = TangramTheme.colors.TGtextSecondary,
            )

            // This is a 1dp vertical divider. With the 4dp padding on each neighbouring caption,
            // it leaves 4dp of space on either side.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(TangramTheme.colors.TGdivider)
            )

            // When daysSinceListed is null, only the location and the divider are drawn, so the
            // row ends with the divider.
            if (daysSinceListed != null) {
                TGCaption(
                    text = getDaysSinceListedText(daysSinceListed),
                    modifier = Modifier.padding(start = 4.dp),
                    color = getDaysSinceListedTextColor(daysSinceListed),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // weight(1f) gives the title all vertical space left after the two captions, which pushes
        // the company line to the bottom. This only works when the caller's modifier gives the
        // column a bounded height.
        TGBody(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // The company name is cut to one line with an ellipsis and uses the caption's default
        // colour, not the secondary colour given to the location.
        TGCaption(
            text = company,
            modifier = Modifier.padding(8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
