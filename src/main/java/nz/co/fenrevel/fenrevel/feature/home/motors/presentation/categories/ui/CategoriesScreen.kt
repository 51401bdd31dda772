/*
 * Shows the motors categories from a view model's LiveData state: a centered spinner while
 * loading, otherwise a lazily built list of clickable cells. The screen observes the state,
 * chooses one of two private composables, and sends item clicks back to the view model.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesViewModel
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.CategoriesViewState
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.categories.viewmodel.data.Category
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun CategoriesScreen(viewModel: CategoriesViewModel) {

    // Until the LiveData emits, the fallback state is an empty list with loading true, so the
    // spinner shows first instead of an empty list.
    val viewState by viewModel.viewStateLiveData.observeAsState(CategoriesViewState(emptyList(), true))

    if (viewState.loading) {
        CategoryListLoading()
    } else {
        // The click callback is kept by remember and rebuilt only when a different view model
        // instance is passed in, not on every recomposition.
        CategoryList(
            list = viewState.categories,
            onItemClick = remember(viewModel) { viewModel::onCategoryClicked }
        )
    }
}

@Composable
private fun CategoryListLoading() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = LocalTangramColors.current.TGPrimary
        )
    }
}

@Composable
private fun CategoryList(
    list: List<Category>,
    onItemClick: (Category) -> Unit
) {
    LazyColumn {
        // Each category becomes one cell with its name as the primary text and its count on the
        // trailing side. Tapping the cell passes that category to onItemClick.
        items(list) { category ->
            TGCell(
                modifier = Modifier.fillMaxHeight()
                    .clickable(onClick = { onItemClick(category) }),
                primaryText = category.name,
                trailing = { TGBody(text = category.count) })
        }
    }
}
