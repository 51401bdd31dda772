/*
 * Draws the sold-search filter bar: a horizontally scrolling row of dropdown chips, and below it a
 * row with a result-count caption and an optional map/list toggle. The row of chips starts with a
 * Refine chip, followed by one chip per entry in filters. The composable keeps no state of its own
 * apart from an animated elevation; every click is passed back to the caller through onRefineClick
 * or onMapToggleClick. Spacing, whether the count is always shown, and whether the toggle appears
 * are all read from the LocalSoldSearchLayoutScope composition local.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property.soldsearch.R
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.components.MapToListToggle
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchFilter
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.searchlayout.LocalSoldSearchLayoutScope
import nz.norbenex.compose.TGCaption

/**
 * refineExpandedForFilter marks which chip is drawn expanded: 0 means the Refine chip, any other
 * value is matched against a filter's nameResourceId, and null matches no chip. onRefineClick
 * receives null for the Refine chip and the tapped filter otherwise.
 */
@Composable
fun SoldSearchFilters(
    modifier: Modifier = Modifier,
    refineExpandedForFilter: Int?,
    onRefineClick: (SoldSearchFilter<*>?) -> Unit = {},
    onMapToggleClick: () -> Unit = {},
    filters: List<SoldSearchFilter<*>>,
    isMapView: Boolean,
    elevation: Dp = 0.dp,
    resultCount: Int?,
) {
    // One animated value is shared by every chip and the toggle, so a change in elevation lifts
    // them all together instead of snapping.
    val animatedElevation by animateDpAsState(targetValue = elevation, label = "elevation")
    val scope = LocalSoldSearchLayoutScope.current
    Column(
        verticalArrangement = Arrangement.spacedBy(scope.verticalFiltersSpacing),
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Refine button
            item {
                // The Refine chip shows as selected whenever at least one filter is customized.
                // For example, if one of three filters has a custom value, this chip is
                // highlighted.
                SearchDropdown(
                    text = stringResource(id = R.string.sold_search_refine),
                    selected = filters.any { it.isCustomized },
                    elevation = animatedElevation,
                    contentDescription = null,
                    onClick = { onRefineClick(null) },
                    expanded = refineExpandedForFilter == 0,
                )
            }

            // A chip's label is the filter's current displayValue, or its name when displayValue
            // returns null. Its content description always uses the name, so screen readers
            // announce the filter rather than the chosen value.
            items(
                count = filters.size,
            ) { index ->
                filters[index].also { currentFilter ->
                    SearchDropdown(
                        text = currentFilter.displayValue(LocalContext.current.resources)
                            ?: stringResource(currentFilter.nameResourceId),
                        selected = currentFilter.isCustomized,
                        elevation = animatedElevation,
                        contentDescription = stringResource(R.string.content_description_select_filter, stringResource(currentFilter.nameResourceId)),
                        onClick = { onRefineClick(currentFilter) },
                        expanded = refineExpandedForFilter == currentFilter.nameResourceId,
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The count shows either when the layout scope forces it, or in map view with a
            // positive count. In map view, a count of 0 or null hides the caption unless
            // alwaysShowResultCount is true.
            val resultCountViewSupposedToBeVisible = scope.alwaysShowResultCount || (isMapView && resultCount != null && resultCount > 0)

            // weight with fill = false lets the caption shrink to make room for the toggle, and a
            // long caption is ellipsized to one line instead of pushing the toggle out.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .align(Alignment.CenterVertically)
                    .padding(end = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Fully qualified so the scope-less overload is used inside the nested Row/Column scopes
                androidx.compose.animation.AnimatedVisibility(
                    visible = resultCountViewSupposedToBeVisible,
                    modifier = Modifier,
                    enter = fadeIn(
                        tween(delayMillis = 120),
                    ),
                    exit = fadeOut(),
                    label = "result count AnimatedContent",
                ) {
                    // A null count can only reach this branch when alwaysShowResultCount is true,
                    // so a placeholder text is shown in place of a number.
                    val annotatedString = if (resultCount == null) {
                        buildAnnotatedString {
                            append(stringResource(R.string.sold_search_results_placeholder))
                        }
                    } else
                        buildAnnotatedString {
                            // For a count of 5, this builds a bold "5", then a space, then the
                            // plural string chosen for quantity 5.
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                ),
                            ) {
                                append(resultCount.toString())
                            }
                            append(" ")
                            append(pluralStringResource(R.plurals.sold_search_results, resultCount))
                        }

                    TGCaption(
                        text = annotatedString,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // The toggle receives showList = !isMapView, so in map view it offers the list, and in
            // list view it offers the map.
            if (scope.enableMapToggle) {
                MapToListToggle(
                    showList = !isMapView,
                    elevation = animatedElevation,
                    onClick = onMapToggleClick,
                )
            }
        }
    }
}
