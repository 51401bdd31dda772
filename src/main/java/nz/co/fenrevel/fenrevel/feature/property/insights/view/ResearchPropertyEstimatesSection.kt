/*
 * Renders a property's estimate panel: status tags, an optional update caption, the estimated
 * price range, a link explaining the estimate, and a disclaimer beside an illustration. Every
 * value comes from a nullable ResearchPropertyEstimates. With null data the tags and update
 * caption are dropped, and the range text is passed to RangeInfo as null. The two callbacks are
 * wired to clickable modifiers, and the contact callback is attached only when the data marks an
 * agent listing.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.property.insights.model.ResearchPropertyEstimates
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.theme.Bluffoyster500
import nz.norbenex.compose.theme.Feijoa600
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun ResearchPropertyEstimatesSection(
    modifier: Modifier = Modifier,
    data: ResearchPropertyEstimates?,
    moreInfoEvent: () -> Unit,
    contactAgentEvent: () -> Unit
) {
    // Loaded at the top of the composable and used only by the Image at the bottom of the
    // disclaimer row.
    val illustrationImage = painterResource(id = R.drawable.ic_insights_illustration)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The safe call yields a nullable Boolean, so comparing with true treats null data as
            // false and hides the tag.
            if (data?.isUpdatedToday() == true) {
                BoxTag(text = "Updated Today", tagColour = Feijoa600, modifier = Modifier.testTag("UpdatedTodayTag"))
                // This spacer belongs to the Updated tag, so when both tags show they sit 8dp
                // apart.
                Spacer(modifier = Modifier.size(8.dp))
            }
            if (data?.isAgentAppraised() == true) {
                BoxTag(text = "Agent Appraised", tagColour = Bluffoyster500, modifier = Modifier.testTag("AgentAppraisedTag"))
            }
        }

        // Shown only when updatedAt is non-null, and the 18dp bottom padding separates it from the
        // range.
        data?.updatedAt?.let {
            TGCaption(
                text = "Updated: $it",
                modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 18.dp),
            )
        }

        // The test tag lets UI tests find the range block even when no range text exists.
        RangeInfo(
            priceRangeText = data?.estimatedMarketPriceRangeDisplay,
            title = "HomesEstimate range",
            rangeSuffix = null,
            modifier = Modifier.testTag("HomesEstimateRange"),
        )

        // The whole caption calls moreInfoEvent on each tap, whether or not data is present.
        TGCaption(
            "What is the HomesEstimate?",
            color = TangramTheme.colors.TGPrimary,
            modifier = Modifier.clickable(onClick = moreInfoEvent),
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            // This one flag drives both the extra link text and the click handler, so the visible
            // link and the tap target always agree.
            val contactAgent = data?.isAgentListing() == true

            TGCaption(
                buildAnnotatedString {
                    append("These are computer generated price guides only.")
                    if (contactAgent) {
                        append(" For more information about this property, ")
                        // Only this phrase is coloured, but the tap area is the entire caption.
                        withStyle(SpanStyle(color = TangramTheme.colors.TGPrimary)) {
                            append("contact the agent")
                        }
                        append(".")
                    }
                },
                modifier = Modifier
                    .padding(0.dp, 24.dp, 0.dp, 16.dp)
                    .weight(1f)
                    .then(
                        // Only agent listings can be tapped to contact the agent
                        if (contactAgent) {
                            Modifier.clickable(onClick = contactAgentEvent)
                        } else {
                            Modifier
                        }
                    ),
            )

            // A null contentDescription leaves this illustration out of accessibility services,
            // since it carries no information.
            Image(
                painter = illustrationImage,
                contentDescription = null,
            )
        }
    }
}
