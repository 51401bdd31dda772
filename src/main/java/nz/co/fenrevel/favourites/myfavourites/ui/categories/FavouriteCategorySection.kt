/*
 * Shows favourite categories in a full-screen list that can be pulled to refresh, with the content
 * chosen by the Async load state. The caller owns both the state and the refreshing flag. A pull
 * calls loadCategories, and the list and indicator redraw only when the caller passes new values.
 * Each Async case maps to one kind of content: category rows, an empty message, an error message
 * or a spinner.
 */
package nz.co.fenrevel.favourites.myfavourites.ui.categories

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.FavouriteCategory
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * The pull-refresh APIs used here are marked experimental in Compose Material, so the opt-in is
 * required.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavouriteCategorySection(
    categoriesState: Async<List<FavouriteCategory>>,
    loadCategories: () -> Unit,
    refreshing: Boolean,
) {
    // The state only mirrors the refreshing argument, and onRefresh does not set it, so the caller
    // must raise and later lower the flag around the load.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = loadCategories,
        )

    // The pullRefresh modifier on the Box picks up overscroll drags from the LazyColumn inside it.
    Box(Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            when (categoriesState) {
                is Async.Success -> {
                    // Invoking the state yields its value, and a null value falls through to the
                    // empty message just as an empty list does.
                    val categories = categoriesState()
                    if (categories != null && categories.isNotEmpty()) {
                        for (category in categories) {
                            // LazyColumn keys must be unique, so two categories with the same
                            // categoryId would make the list throw.
                            item(key = category.categoryId) {
                                // Basic display in a Column
                                Column {
                                    Text(
                                        text = "Category=${category.categoryName} + Path=${category.categoryPath}",
                                    )
                                    TGDivider()
                                }
                            }
                        }
                    } else {
                        item {
                            Text("No categories found.")
                        }
                    }
                }
                is Async.Error -> {
                    item {
                        // fillParentMaxSize makes this single item fill the viewport, which
                        // centres the message on screen.
                        Box(
                            modifier = Modifier.fillParentMaxSize().padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text("Error loading categories: ${categoriesState.error.message ?: "Unknown error"}")
                        }
                    }
                }
                is Async.Uninitialized, is Async.Loading -> {
                    // Uninitialized and Loading share one spinner, which has no fill modifier and
                    // so sits at the top-start of the list.
                    item {
                        CircularProgressIndicator()
                    }
                }
            }
        }

        // Declared after the list so it draws on top of it.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = TangramTheme.colors.TGSurface,
        )
    }
}
