/*
 * Shows favourite categories as a scrollable list with pull-to-refresh, choosing what the list
 * holds from the state of an Async load. A successful, non-empty result gives one row per
 * category, each followed by a divider. An empty result shows emptyCategoriesContent unless a
 * refresh is running. An error shows a centred message, and uninitialized or loading shows
 * loadingCategoriesContent. Pulling down calls loadCategories, and the indicator stays visible for
 * as long as the caller passes isRefreshing as true.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.HashMap

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.favourites.compose.R
import nz.co.fenrevel.feature.favourites.compose.myfavourites.ui.FavouriteCategoryItem
import nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels.FavouriteCategoryUIData
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun FavouriteCategorySection(
    categoriesUIDataState: Async<List<FavouriteCategoryUIData>>,
    loadCategories: () -> Unit,
    isRefreshing: Boolean,
    onCategoryClick: ((Int, HashMap<String, String>?) -> Unit)? = null,
    onCategoryOptionsClick: (title: String, path: String, emailFrequency: Int, pushNotificationFrequency: Int) -> Unit,
) {
    // The pull state takes isRefreshing on each recomposition, so the spinner stops only when the
    // caller passes false; a completed pull invokes loadCategories.
    val state = rememberPullRefreshState(isRefreshing, loadCategories)
    // Remembered so the scroll position survives recompositions when the data state changes.
    val listState = rememberLazyListState()

    // Putting pullRefresh on the enclosing Box lets a drag anywhere over the list drive the
    // refresh, including over the error and loading rows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(state),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            when (categoriesUIDataState) {
                is Async.Success -> {
                    // Invoking the Success instance yields its loaded list.
                    val categoryList = categoriesUIDataState()
                    if (categoryList.isNotEmpty()) {
                        categoryList.forEach { category ->
                            item {
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    FavouriteCategoryItem(
                                        category.categoryName,
                                        category.categoryPath,
                                        category.attributeMap,
                                        category.emailFrequencyText,
                                        category.pushFrequencyText,
                                        category.emailFrequency,
                                        category.pushFrequency,
                                        category.favoriteId,
                                        category.favouriteOption,
                                        {
                                            // onCategoryClick is optional, so when it is null,
                                            // tapping a row does nothing; the callback receives
                                            // the category's specialSearchId and paramMap rather
                                            // than a list index.
                                            onCategoryClick?.invoke(
                                                category.specialSearchId,
                                                category.paramMap
                                            )
                                        },
                                        onCategoryOptionsClick
                                    )
                                    TGDivider()
                                }
                            }
                        }
                                } else if (!isRefreshing) {
                // Skipped while refreshing, so an empty result mid-refresh leaves the list with no
                // items and only the indicator shows.
                item(content = emptyCategoriesContent)
            }
        }
        is Async.Error -> {
            // fillParentMaxSize makes this single item fill the LazyColumn viewport, so the
            // centred message sits in the middle of the screen.
            item {
                Box(
                    modifier = Modifier
                        .fillParentMaxSize()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // When the error has a null message, the unknown_error string is put into the
                    // error_loading_categories template instead.
                    Text(text = stringResource(
                        id = R.string.error_loading_categories,
                        categoriesUIDataState.error.message
                            ?: stringResource(id = R.string.unknown_error)
                    ))
                }
            }
        }
        is Async.Uninitialized,
        is Async.Loading -> {
            // Uninitialized is treated like Loading, so the first composition before any request
            // shows the loading content.
            item(content = loadingCategoriesContent)
        }
    }
}

// Declared after the LazyColumn inside the Box, so it draws above the list at the top centre.
PullRefreshIndicator(
isRefreshing,
state,
Modifier.align(Alignment.TopCenter),
backgroundColor = TangramTheme.colors.TGSurface,
)
}
}
