/*
 * Lays out the seller hub screen as a header that shrinks while content is scrolled up and grows
 * back while it is scrolled down, followed by an optional tab bar and the body of the selected
 * tab. SellerHubLayout passes the header and tab body to ColumnWithCollapsibleSection, which keeps
 * the header height as saved state. A nested scroll connection changes that height around the
 * column's own vertical scroll, and the header fades as it shrinks. The selected tab is owned by
 * the caller: taps go out through onTabSelected and come back as selectedTab.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import nz.co.fenrevel.sellerhub.ui.SellerHubScreenState.State
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun SellerHubLayout(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(0.dp),
    state: State.WithData,
    showTabBar: Boolean = false,
    selectedTab: SellerHubTab,
    onTabSelected: (SellerHubTab) -> Unit,
    onActionClick: (State.ListingAction) -> Unit,
    onEngagementTileClick: (State.EngagementTileType) -> Unit,
    onFeedbackClick: () -> Unit,
    onAddCommentClicked: () -> Unit,
    onQuestionClicked: (questionId: Long) -> Unit,
    onFilterSelected: (QuestionsFilter) -> Unit

) {

    // The top padding becomes the collapsed height, so the header never shrinks below the top
    // inset.
    ColumnWithCollapsibleSection(modifier = modifier.fillMaxSize().background(contentBackgroundColor()), minHeight = values.calculateTopPadding(), header = {
        HeaderSection(modifier = Modifier.fillMaxWidth(), state = state)
    }) {

        if (showTabBar) {
            // Titles are the enum names in declaration order, so a tab index maps back to its
            // entry through entries[index].
            val tabTitles = SellerHubTab.entries.map { tab -> tab.name }
            val selected = SellerHubTab.entries.indexOf(selectedTab)
            TabBar(tabs = tabTitles, selectedTabIndex = selected, onTabSelected = { index ->
                onTabSelected(SellerHubTab.entries[index])
            })
        }
        // Only the body for selectedTab is composed, and it gets weight(1f) within the column.
        when (selectedTab) {
            SellerHubTab.Overview -> OverviewTab(
                modifier = Modifier
                    .weight(1f),
                state = state,
                onActionClick = onActionClick,
                onEngagementTileClick = onEngagementTileClick,
                onFeedbackClick = onFeedbackClick,
            )

            SellerHubTab.Questions -> QuestionsTab(
                modifier = Modifier
                    .weight(1f),
                state = state,
                onAddCommentClicked = onAddCommentClicked,
                onQuestionClicked = onQuestionClicked,
                onFilterSelected = onFilterSelected,
            )
        }
    }
}

@Composable
private fun ColumnWithCollapsibleSection(
    modifier: Modifier = Modifier,
    minHeight: Dp = 0.dp,
    header: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {

    val density = LocalDensity.current
    // Heights are kept in pixels so they can be compared directly with the scroll deltas, which
    // are also in pixels.
    val minHeightPx = with(density) { minHeight.toPx() }
    val maxHeightPx = with(density) { 350.dp.toPx() }
    // The header starts fully expanded, and rememberSaveable keeps its current height when the
    // state is saved and restored.
    val collapsibleSectionHeightPx = rememberSaveable { mutableFloatStateOf(maxHeightPx) }

    val nestedScrollConnection =
        remember(minHeight) {
            object : NestedScrollConnection {

                /**
                 * Runs after the scroll has consumed its share, so the header only grows once the
                 * content can scroll down no further. For example, at a height of 300px with a
                 * 350px maximum and 80px left over, it takes 50px and returns (0, 50).
                 */
                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    val delta = available.y
                    return if (delta > 0 && collapsibleSectionHeightPx.floatValue < maxHeightPx) {
                        val toConsume =
                            minOf(delta, maxHeightPx - collapsibleSectionHeightPx.floatValue)
                        collapsibleSectionHeightPx.floatValue += toConsume
                        Offset(0f, toConsume)
                    } else {
                        Offset.Zero
                    }
                }

                /**
                 * Runs before the scroll, so an upward drag collapses the header first. For
                 * example, at a height of 200px with a 100px minimum and a delta of -150, it takes
                 * 100px and returns (0, -100), which leaves -50 for the content.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    val delta = available.y
                    return if (delta < 0 && collapsibleSectionHeightPx.floatValue > minHeightPx) {
                        val toConsume =
                            minOf(abs(delta), collapsibleSectionHeightPx.floatValue - minHeightPx)
                        collapsibleSectionHeightPx.floatValue -= toConsume
                        Offset(0f, -toConsume)
                    } else {
                        Offset.Zero
                    }
                }

                /**
                 * Flings pass through to the defaults, so the header height only changes through
                 * onPreScroll and onPostScroll.
                 */
                override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                    return super.onPostFling(consumed, available)
                }

                override suspend fun onPreFling(available: Velocity): Velocity {
                    return super.onPreFling(available)
                }
            }
        }

    Column(
        modifier = modifier
            .nestedScroll(connection = nestedScrollConnection)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (header != null) {
            Box(
                modifier = Modifier
                    .height(height = with(density) { collapsibleSectionHeightPx.floatValue.toDp() })
                    .alpha(((collapsibleSectionHeightPx.floatValue - minHeightPx) / (maxHeightPx - minHeightPx)).coerceIn(0f, 1f)),
                contentAlignment = Alignment.TopStart
            ) {
                header()
            }
        }
        // The content sits directly under the header in the same scrolling column, so it moves up
        // as the header shrinks.
        content()
    }
}
