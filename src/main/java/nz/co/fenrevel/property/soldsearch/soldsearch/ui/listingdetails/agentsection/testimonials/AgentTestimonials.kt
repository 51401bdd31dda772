/*
 * Shows an agent's testimonials in listing details: a header row with a caption and a tappable
 * see-all label, then the first testimonial in an expandable text block. Tapping see-all sets a
 * remembered flag that opens a fullscreen list of every testimonial, and that screen's dismiss
 * callback clears the flag to close it.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.agentsection.testimonials

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.fenrevel.ui.expandabletext.ExpandableText
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCaptionBold
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun AgentTestimonials(
    testimonials: List<String>,
    horizontalPadding: Dp,
) {
    // Held with remember, so it survives recomposition but resets to false when this composable
    // leaves the composition.
    var showFullTestimonials by remember { mutableStateOf(false) }

    // Checked outside the empty test, so an open fullscreen view stays up until dismissed even if
    // the list later becomes empty.
    if (showFullTestimonials) {
        FullscreenAgentTestimonials(
            dismiss = {
                showFullTestimonials = false
            },
            testimonials = testimonials
        )
    }

    // Guards testimonials.first() below, which would throw on an empty list; with no testimonials
    // nothing inline is drawn.
    if (testimonials.isNotEmpty()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = horizontalPadding, top = 16.dp, end = horizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TGCaptionBold(text = stringResource(id = R.string.agent_latest_testimonial))
            // The weighted spacer takes the leftover width, pushing the see-all label to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            TGBodyCompactBold(
                text = stringResource(id = R.string.agent_testimonials_see_all),
                modifier = Modifier.clickable(onClick = {
                    showFullTestimonials = true
                }),
                color = TangramTheme.colors.TGPrimary
            )
        }
        // Only the most recent testimonial is shown inline
        ExpandableText(
            text = testimonials.first(),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            maxLines = 5,
            seeMoreText = stringResource(id = R.string.agent_see_more),
        )
    }
}
