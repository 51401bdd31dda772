/*
 * Renders a titled, bordered card with a three-tab strip, where the selected tab index decides
 * which single part of the property insight data is shown below it. The starting tab depends on
 * which insight fields are present, and rememberSaveable keeps the choice across recreation. The
 * estimate and rent sub-sections each get a wrapped callback that passes a fixed page address to
 * the caller's launchWebView, while contactAgentEvent is passed unchanged to the estimate
 * sub-section alone.
 */
package nz.co.fenrevel.fenrevel.feature.property.insights.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsights
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.tabs.TGTab
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertyInsightsSection(
    insights: PropertyInsights?,
    launchWebView: (url: String) -> Unit,
    contactAgentEvent: () -> Unit
) {
    // Tab labels; their order must match the indices 0, 1 and 2 handled by the when below, or a
    // label would show the wrong content.
    val items = listOf(
        "Home",
        "CV",
        "Rent"
    )
    // Prefers tab 0 when research estimates exist, otherwise tab 1 when a capital value exists,
    // otherwise 0. For example, null estimates with a capital value give 1, while both null give 0
    // even if rent estimates exist. A null insights or propertyInsight counts as both fields being
    // absent.
    val defaultSelection = if (insights?.propertyInsight?.researchPropertyEstimates != null) 0
                            else if (insights?.propertyInsight?.capitalValue != null) 1 else 0
    // rememberSaveable uses defaultSelection only on first composition or restores the saved
    // index, so later changes to insights never move the selected tab.
    val selectedItem = rememberSaveable { mutableStateOf(defaultSelection) }
    // The logo is loaded but not drawn
    painterResource(id = R.drawable.ic_homes_logo)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TGHeader3(
                text = "Property Insights",
                modifier = Modifier.padding(end = 8.dp),
                color = TangramTheme.colors.TGtextPrimarySolid
            )
        }
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Padding comes before clip and border, so the outline sits inside the outer margins,
            // and clip and border share the same 8dp shape so content corners follow the outline.
            Column(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .wrapContentSize()
                    .clip(shape = RoundedCornerShape(8.dp))
                    .border(
                        width = 1.dp,
                        color = TangramTheme.colors.TGoutline,
                        shape = RoundedCornerShape(8.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The tab strip reports the tapped index, which is written into selectedItem;
                    // that state change recomposes the when below to show the matching
                    // sub-section.
                    TGTab(
                        items = items,
                        selectedItemIndex = selectedItem.value,
                        false,
                        onItemSelected = { index, _ -> selectedItem.value = index }
                    )
                    // Only indices 0 to 2 render anything; any other value would leave the card
                    // showing just the tabs.
                    when (selectedItem.value) {
                        0 -> {
                            // Each sub-section gets a nullable model read straight from insights,
                            // with no null check here. The testTag on each lets UI tests find
                            // whichever sub-section is showing.
                            ResearchPropertyEstimatesSection(
                                modifier = Modifier
                                    .padding(16.dp, 16.dp, 16.dp, 0.dp)
                                    .testTag("ResearchPropertyEstimatesSection"),
                                model = insights?.propertyInsight?.researchPropertyEstimates,
                                launchWebView = {
                                    launchWebView("https://homes.co.nz/homesestimate")
                                },
                                contactAgentEvent = contactAgentEvent
                            )
                        }
                        1 -> {
                            // The capital value tab gets no callbacks, so it cannot open a page or
                            // raise the contact agent event from here.
                            CapitalValueSection(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .testTag("CapitalValueSection"),
                                model = insights?.propertyInsight?.capitalValue
                            )
                        }
                        2 -> {
                            // Rent gets its own fixed page address for launchWebView but, unlike
                            // the estimate tab, no contactAgentEvent.
                            RentEstimatesSection(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .testTag("RentEstimatesSection"),
                                model = insights?.propertyInsight?.rentEstimates,
                                launchWebView = {
                                    launchWebView("https://homes.co.nz/rentestimate#section_yield")
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
