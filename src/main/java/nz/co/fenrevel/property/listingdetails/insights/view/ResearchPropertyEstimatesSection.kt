/*
 * Renders a property's estimate section as one Compose column: a row of freshness and appraisal
 * flags, then either a trends graph or a price-range line, then a caption row whose link calls
 * moreInfoEvent. The caption wording comes from checkEstimateModel, which compares the estimate
 * model's release date with today's date. All inputs may be null, and a null estimates still draws
 * the section with the default link wording.
 */
package nz.co.fenrevel.property.listingdetails.insights.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.property.listingdetails.R
import nz.co.fenrevel.fenrevel.feature.property.insights.model.ResearchPropertyEstimates
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.co.fenrevel.propertytrends.ui.AsyncTrendsGraph
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.flag.TGFlag2Bold
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.feijoa500
import nz.norbenex.compose.theme.silverfern500
import nz.norbenex.compose.util.modifyIf

@Composable
fun ResearchPropertyEstimatesSection(
    modifier: Modifier = Modifier,
    estimates: ResearchPropertyEstimates?,
    moreInfoEvent: () -> Unit,
    async: Async<PropertyTrends>? = null,
    onGraphClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This repeats the conditions checked inside the row below, so the 8dp bottom padding is
        // only added when the row will show something; an empty row would otherwise still leave a
        // gap.
        val hasFlags = estimates?.isUpdatedToday == true || estimates?.updatedAt != null || estimates?.isAgentAppraised == true
        FlowRow(
            modifier = Modifier.modifyIf(hasFlags) { Modifier.padding(bottom = 8.dp) },
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        ) {
            // The "updated today" flag wins over updatedAt: when it is true, the dated caption is
            // not shown even if updatedAt is set, so at most one freshness item appears.
            if (estimates?.isUpdatedToday == true) {
                TGFlag2Bold(
                    textRes = R.string.updated_today,
                    textColor = Color.White,
                    cardColor = feijoa500,
                    modifier = Modifier.testTag("UpdatedTodayTag"),
                )
            } else {
                // updatedAt goes into the text through its toString, so the date's format here
                // depends on that value's type.
                estimates?.updatedAt?.let { updatedDate ->
                    TGCaption(
                        text = "Updated $updatedDate",
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
            if (estimates?.isAgentAppraised == true) {
                TGFlag2Bold(
                    textRes = R.string.agent_appraised,
                    textColor = Color.White,
                    cardColor = silverfern500,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("AgentAppraisedTag"),
                )
            }
        }

        // Any non-null async state other than Error, such as loading or loaded, shows the graph. A
        // null state or an error falls back to the range text, so a failed trends load still
        // leaves the estimate range visible.
        if (async != null && async !is Async.Error) {
            AsyncTrendsGraph(
                modifier = Modifier.padding(top = 8.dp),
                trends = async,
                onIndicatorClick = onGraphClick,
            )
        } else {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            ) {
                RangeInfo(
                    modifier = Modifier.testTag("HomesEstimateRange"),
                    title = estimates?.estimatedMarketPriceRangeDisplay,
                    value = null,
                    subtitle = null,
                )
            }
        }

        Spacer(Modifier.height(4.dp))
        // Both branches make their link call moreInfoEvent; only the wording differs, and the
        // short description appears only while the model counts as new.
        FlowRow {
            if (checkEstimateModel(estimates)) {
                TGCaption(
                    text = stringResource(id = R.string.homes_estimate_new_description_text),
                    modifier = Modifier,
                    color = TangramTheme.colors.TGtextSecondary,
                )
                // Keeps the description and the link from touching when they sit on the same line.
                Spacer(Modifier.width(4.dp))
                TGCaption(
                    modifier = Modifier
                        .clickable(onClick = moreInfoEvent)
                        .padding(
                            vertical = 8.dp,
                        ),
                    text = stringResource(id = R.string.homes_estimate_new_link_text),
                    color = TangramTheme.colors.TGPrimary,
                )
            } else {
                TGCaption(
                    modifier = Modifier
                        .clickable(onClick = moreInfoEvent)
                        .padding(vertical = 8.dp),
                    text = stringResource(id = R.string.homes_estimate_default_link_text),
                    color = TangramTheme.colors.TGPrimary,
                )
            }
        }
    }
}

// The estimate model counts as new for three months after its release date.
private fun checkEstimateModel(estimates: ResearchPropertyEstimates?): Boolean {
    // A null estimates or a null release date falls through the elvis to false. A string that
    // doesn't match yyyy-MM-dd makes parse throw, and nothing here catches it.
    return estimates?.estimateModelReleaseDate?.let { releaseDate ->
        val date = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            .parse(releaseDate)
        date?.query {
            // Uses the device's current date, and the end of the window is inclusive: a release on
            // the 15th counts as new through the 15th three months later. plusMonths clamps to the
            // month's end, so a release on 30 November stays new through the last day of February.
            LocalDate.now() <= LocalDate.from(it).plusMonths(3L)
        }
    } ?: false
}
