/*
 * Shows a property listing's insights as a card with an optional heading and three tabs: estimate,
 * capital value and rent. Only the content for the selected tab is drawn below the tab row. The
 * starting tab is worked out from which insight data exists and kept in saveable state. A tab
 * click first goes to the optional caller callback and then updates that state. Trends and the
 * retry action reach only the estimate content, and each tab that links out turns `launchWebView`
 * into a no-argument lambda with a fixed target.
 */
package nz.co.fenrevel.property.listingdetails.insights.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.feature.property.insights.model.PropertyInsight
import nz.co.fenrevel.property.listingdetails.ui.theme.PropertyTheme
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.tabs.TGTab
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun PropertyInsightsSection(
    modifier: Modifier = Modifier,
    cardModifier: Modifier? = null,
    insight: PropertyInsight?,
    launchWebView: (url: String) -> Unit,
    onTabSelected: ((Int) -> Unit)? = null,
    trends: Async<PropertyTrends>? = null,
    onRetry: (() -> Unit)? = null,
    title: String? = "Insights",
) {
    // Open on the CV tab only when there is a capital value but no estimate
    val tabSelectionRestoringKey = if (insight?.researchPropertyEstimates != null) {
        // With estimates present the result is 0 whatever the capital value. With no estimates but
        // a capital value it is 1. If `insight` is null or both are null it is 0, so the Rent tab
        // is never the opening tab.
        0
    } else {
        if (insight?.capitalValue != null) 1 else 0
    }
    // With no keys, the starting tab is computed only on first composition and restored after
    // recreation. A later change in `insight` does not move the selection.
    val selectedTab = rememberSaveable {
        mutableIntStateOf(
            tabSelectionRestoringKey
        )
    }
    PropertyTheme {
        Column(modifier = modifier) {
            // Passing null for `title` drops the heading row entirely, along with its 16dp bottom
            // gap.
            title?.let { title ->
                Row(
                    modifier = Modifier.padding(bottom = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TGHeader3(
                        text = title,
                        color = TangramTheme.colors.TGtextPrimarySolid,
                    )
                }
            }
            Row {
                // A supplied `cardModifier` replaces the whole default chain, so the rounded clip
                // and background are lost unless the caller adds them.
                Column(modifier = cardModifier ?: Modifier.wrapContentSize().clip(RoundedCornerShape(16.dp)).background(contentBackgroundColor())) {
                    Column {
                        // The label order must match the indices handled in the `when` below: 0
                        // for Estimate, 1 for CV and 2 for Rent.
                        TGTab(listOf("Estimate", "CV", "Rent"), selectedTabIndex = selectedTab.intValue, false) { tabIndex, _ ->
                            onTabSelected?.invoke(tabIndex)
                            selectedTab.intValue = tabIndex
                        }

                        // Any index outside 0 to 2 draws nothing below the tabs.
                        when (selectedTab.intValue) {
                            0 -> { // Estimate
                                ResearchPropertyEstimatesSection(
                                    Modifier
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                                        .testTag("ResearchPropertyEstimatesSection"),
                                    insight?.researchPropertyEstimates,
                                    { launchWebView("https://homes.co.nz/homesestimate") },
                                    trends,
                                    onRetry,
                                )
                            }
                            1 -> { // CV
                                // Unlike the other two tabs, this one gets no link-out action.
                                CapitalValueSection(
                                    Modifier.padding(16.dp).testTag("CapitalValueSection"),
                                    insight?.capitalValue,
                                )
                            }
                            2 -> { // Rent
                                RentEstimatesSection(
                                    Modifier
                                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
                                        .testTag("RentEstimatesSection"),
                                    insight?.rentEstimates,
                                    { launchWebView("https://homes.co.nz/rentestimate#section_yield") },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
