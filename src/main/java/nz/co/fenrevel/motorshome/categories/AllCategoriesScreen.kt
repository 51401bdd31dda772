/*
 * Shows either a full-screen loading spinner or a scrolling list of categories on the theme's
 * surface colour. Each row shows the category title with its count, and tapping a row passes that
 * row's mCat value to onClick. The caller supplies the loading flag and the list, and the screen
 * keeps no state of its own.
 */
package nz.co.fenrevel.motorshome.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import java.util.Locale

import nz.co.fenrevel.motorshome.presentation.CategoryListState
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.cells.TGCell
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

@Composable
fun AllCategoriesScreen(
    isLoading: Boolean,
    categories: List<CategoryListState>,
    onClick: (String) -> Unit,
) {
    // The outer box fills the screen, so the surface background covers the whole area in both the
    // loading and the list state.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = TangramTheme.colors.TGSurface),
        contentAlignment = Alignment.TopStart,
    ) {
        // While isLoading is true the list is not drawn at all, even if categories already holds
        // entries.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = LocalTangramColors.current.TGPrimary,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        } else {
            LazyColumn {
                // An empty list draws only the background, with no rows or message. The trailing
                // count uses "%,d" with Locale.ENGLISH, so 1234567 shows as 1,234,567 on any
                // device locale.
                items(categories) { category ->
                    TGCell(
                        modifier = Modifier
                            .fillMaxHeight()
                            .clickable { onClick(category.mCat) },
                        primaryText = category.title,
                        trailing = {
                            TGBody(
                                text = String.format(
                                    Locale.ENGLISH,
                                    "%,d",
                                    category.count,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}
