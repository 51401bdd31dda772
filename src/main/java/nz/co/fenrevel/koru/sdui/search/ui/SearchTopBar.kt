/*
 * Builds the search screen's header as a vertical stack: a box that layers an optional keyword
 * search overlay over the app bar, followed by a collapsible section holding the refine panel and,
 * when results exist, a counter with sort and layout controls. All state is hoisted, so visibility
 * flags, counts and the sort and layout values arrive as parameters, and user actions leave
 * through callbacks. Tapping the title or the action button only requests keyword search; the
 * overlay appears once the caller sets showKeywordSearch.
 */
package nz.co.fenrevel.koru.sdui.search.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.sdui.search.R
import nz.co.fenrevel.koru.sdui.search.ui.SearchResultsLayout
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * TopAppBar composable for the search experience
 *
 * This component handles three states:
 * 1. Collapsed: Just the top bar with the title
 * 2. Expanded: Top bar plus the refine panel and, when there are results, the result counter
 * 3. Keyword Searching: Shows the keyword search content over the top bar
 */
@Composable
fun SearchTopBar(
    modifier: Modifier = Modifier,
    title: String?,
    resultCount: Int,
    refineComponents: Map<UIComponentWithContext, @Composable () -> Unit>,
    showFilters: Boolean = false,
    onNavigateBack: () -> Unit,
    clearAllFilters: () -> Unit,
    isCollapsed: Boolean = false,
    sortOrder: String,
    sortOrderContent: @Composable () -> Unit,
    keywordSearchContent: @Composable () -> Unit,
    layout: SearchResultsLayout,
    onLayoutChanged: () -> Unit,
    showKeywordSearch: Boolean,
    onStartKeywordSearching: (start: Boolean) -> Unit,
    isRefining: Boolean = false,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Box draws its children on top of each other, so the overlay added after the app bar
        // covers it in the same space instead of pushing the refine section down.
        Box {
            // A null title falls back to the browse string resource, and two lines with Clip cut
            // long titles without an ellipsis. The title tap and the action button both pass true,
            // and this bar never passes false.
            TGTopAppBar(
                title = {
                    TGHeader3(
                        text = title ?: stringResource(R.string.browse),
                        color = LocalTangramColors.current.TGtextPrimary,
                        modifier = Modifier.clickable { onStartKeywordSearching(true) },
                        overflow = TextOverflow.Clip,
                        maxLines = 2
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = { onNavigateBack() }
                    ) { }
                },
                actions = {
                    IconButton(
                        onClick = {
                            onStartKeywordSearching(true)
                        },
                    ) { }
                }
            )

            // The outer Column's receiver is named explicitly because the layout scope marker
            // hides it inside Box. The explicit fadeIn and fadeOut replace that overload's default
            // enter and exit, so the overlay fades in place rather than expanding.
            this@Column.AnimatedVisibility(
                visible = showKeywordSearch,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Gives the keyword content a fixed 56dp band, vertically centred, whatever height
                // the app bar measures.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .height(56.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Center
                ) {
                    keywordSearchContent()
                }
            }
        }

        // Refine panel and result counter, hidden while collapsed
        AnimatedVisibility(visible = !isCollapsed) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Receives the same resultCount, showFilters and isRefining as the counter, so
                // both stay in step. Zero horizontal padding keeps it full width, while the
                // counter is inset 16dp at the start.
                SearchRefinePanel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 0.dp,
                            vertical = 8.dp
                        ),
                    resultCount = resultCount,
                    showFilters = showFilters,
                    onClearAllFilters = clearAllFilters,
                    refineComponents = refineComponents,
                    isRefining = isRefining
                )

                // The counter, with its sort and layout controls, is skipped when the count is
                // zero or negative. For example, 0 leaves only the refine panel, and 12 shows
                // both.
                if (resultCount > 0) {
                    // onLayoutChanged takes no argument, so the caller picks the next layout from
                    // its own state.
                    ResultCounterPanel(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp),
                        resultCount = resultCount,
                        sortOrder = sortOrder,
                        sortOrderContent = sortOrderContent,
                        listLayout = layout,
                        onListLayoutChanged = onLayoutChanged,
                        showFilters = showFilters,
                        isRefining = isRefining
                    )
                }
            }
        }
    }
}
