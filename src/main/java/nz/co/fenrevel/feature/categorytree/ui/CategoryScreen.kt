/*
 * Renders the category picker as a Compose screen. At the root view it shows a search field above
 * one lazy list; below the root it shows only the list. The list content comes from the
 * CategoryTreeViewState. Non-empty search results replace everything else. Otherwise the list
 * stacks, in order: suggestions if any, an optional excluded-category notice, a header, the
 * category rows, and an info box when other is available and suggestions are visible. Row clicks
 * go back through the callbacks with a CategoryListType naming their section, while a locally
 * remembered flag drives the disabled-category dialog.
 */
package nz.co.fenrevel.feature.categorytree.ui

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.categorytree.R
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewState
import nz.co.fenrevel.feature.categorytree.presentation.CategoryViewStateDetails
import nz.co.fenrevel.logging.api.LogUtil
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGSearchField
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * The Scaffold content lambda never uses the padding it receives, which the annotation keeps from
 * being reported. listState defaults to a remembered state, but a caller can pass its own to keep
 * or drive the scroll position.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CategoryScreenContent(data: CategoryTreeViewState, listState: LazyListState  = rememberLazyListState(),
                          onCategoryClicked: (CategoryState, CategoryListType?) -> Unit,
                          onSearch: (searchText: String) -> Unit,
                          onClearSearch: () -> Unit,
                          isSuggestionsVisible: Boolean,
                          onClickDisabledCategory: (String) -> Unit) {
    // The dialog flag lives only in this composition. Any disabled-row click in the search,
    // suggestion or category rows sets it to true, and only the dialog's positive action clears
    // it.
    val showDisabledDialog = remember { mutableStateOf(false)}
    // The interop connection lets the lazy list take part in nested scrolling with a View-based
    // parent. The empty snackbarHost means the scaffold shows no snackbars.
    Scaffold(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        scaffoldState = rememberScaffoldState(),
        snackbarHost = { },
        backgroundColor = TangramTheme.colors.TGSurface) {
        // The handler is read here during composition because the info box onClick lambda is not
        // composable and cannot read a CompositionLocal itself.
        val handler = LocalUriHandler.current
        Column(modifier = Modifier.background(TangramTheme.colors.TGBottomSheetBg),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The dialog only supplies a positive action, which hides the dialog again. Its body
            // comes from disabledCategoryCaptionLambda.
            if(showDisabledDialog.value) {
                TGDialogBox(modifier = Modifier.testTag("Disabled category dialog"),
                    heading = stringResource(R.string.disabled_category_alert_title),
                    footer = {
                        TGDialogAction(positiveText = stringResource(R.string.disabled_category_alert_action),
                            onPositiveClick = { showDisabledDialog.value = false }, negativeText = null)
                    }, content = disabledCategoryCaptionLambda)
            }
            // Below the root, the search field and divider are not drawn, but the list still shows
            // searchResultViewStates whenever they are non-empty.
            if (data.isRootCategoryView) {
                Column(modifier = Modifier.padding(vertical = dimensionResource(nz.norbenex.compose.R.dimen.tg_spacing_unit)),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The query shown comes from data.searchText rather than from local state.
                    // Edits go out through onSearch, and clearing goes out through onClearSearch.
                    TGSearchField(modifier = Modifier.height(44.dp),
                        query = data.searchText,
                        placeholder = stringResource(R.string.search_for_category),
                        onValueChange = onSearch,
                        onClear = onClearSearch)
                }
                TGDivider()
            }
            Box(contentAlignment = Alignment.TopStart ) {
                LazyColumn(modifier = Modifier.testTag("Category Tree"),
                    state = listState) {
                    // Search results take precedence over all other content. When they are
                    // non-empty, no suggestions, excluded notice, header, category rows or other
                    // box are emitted. For example, with 3 results and 5 categories, the list
                    // holds only the 3 result rows.
                    if (data.searchResultViewStates.isNotEmpty()) {
                        // Each result row shows its path as the subtitle, hides the arrow for
                        // leaves, and reports clicks tagged SEARCH_RESULTS.
                        items(data.searchResultViewStates.size) { index ->
                            val details = data.searchResultViewStates[index]
                            CategoryCell(name = details.categoryViewState.name,
                                subtitle = details.categoryViewState.path,
                                enabled = details.isCategoryEnabled,
                                hideArrow = details.categoryViewState.isLeaf,
                                onClick = {
                                    onCategoryClicked(details.categoryViewState, CategoryListType.SEARCH_RESULTS)
                                },
                                onClickDisabledCategory = {
                                    showDisabledDialog.value = true
                                    details.categoryViewState.mCat?.let {
                                        // The dialog opens whether or not mCat is set, but the
                                        // caller's callback runs only when mCat is non-null and
                                        // receives that value.
                                        onClickDisabledCategory(it)
                                    }
                                })
                        }
                    } else {
                        // The header item and the suggestion rows are emitted only when the
                        // suggestion list is non-empty, so an empty list adds nothing to the
                        // screen.
                        if (data.suggestedViewStates.isNotEmpty()) {
                            // The suggested-categories header, placed ahead of the suggestions.
                            item(content = sellSuggestedHeaderItemLambda)
                            items(data.suggestedViewStates.size) { index ->
                                val details = data.suggestedViewStates[index]
                                // isSuggestionsVisible picks the row style, not whether rows
                                // appear. Every suggestion is listed either way, and both styles
                                // report clicks tagged SUGGESTED_CATEGORIES.
                                if (isSuggestionsVisible) {
                                    val title = details.categoryViewState.rootCategoryName
                                        ?: details.categoryViewState.name // Root category or the Category title otherwise
                                    // No disabled-click handler is passed in this style, so a
                                    // suggestion shown this way can neither raise the dialog nor
                                    // call onClickDisabledCategory.
                                    CategorySuggestionCell(
                                        rootCategoryName = title,
                                        subtitle = details.categoryViewState.formattedExtendedName,
                                        enabled = details.isCategoryEnabled,
                                        hideArrow = details.categoryViewState.isLeaf,
                                        onClick = {
                                            onCategoryClicked(
                                                details.categoryViewState,
                                                CategoryListType.SUGGESTED_CATEGORIES
                                            )
                                        }
                                    )
                                } else {
                                    // This fallback style matches the search-result rows: it uses
                                    // a path subtitle, opens the dialog on disabled clicks and
                                    // forwards a non-null mCat.
                                    CategoryCell(name = details.categoryViewState.name,
                                        subtitle = details.categoryViewState.path,
                                        enabled = details.isCategoryEnabled,
                                        hideArrow = details.categoryViewState.isLeaf,
                                        onClick = {
                                            onCategoryClicked(
                                                details.categoryViewState,
                                                CategoryListType.SUGGESTED_CATEGORIES
                                            )
                                        },
                                        onClickDisabledCategory = {
                                            showDisabledDialog.value = true
                                            details.categoryViewState.mCat?.let {
                                                onClickDisabledCategory(it)
                                            }
                                        })
                                }
                            }
                        }
                        // The notice is added only when excludedCategory is non-null. Its title
                        // uses the excluded category's path, falling back to its name when the
                        // path is null.
                        data.excludedCategory?.let {excluded ->
                            item {
                                Spacer(modifier = Modifier.padding(top = 16.dp))
                                TGInfoBox(modifier = Modifier.padding(horizontal = 16.dp),
                                    type = InfoBoxTypes.TYPE_ACTION,
                                    title = stringResource(R.string.sell_excluded_category,excluded.path ?:excluded.name),
                                    text = stringResource(R.string.sell_list_from_website_hint),
                                    actionText = stringResource(R.string.sell_visit_tm_in_browser),
                                    onClick = {
                                        try {
                                            // openUri can throw when nothing can handle the URI.
                                            // Catching Exception and logging it keeps the click
                                            // from crashing the screen.
                                            handler.openUri("https://www.shopfront.example/a/login")
                                        } catch (anfe: Exception) {
                                            LogUtil.logException(Log.ERROR, "Unable to open Shopfront website", anfe)
                                        }
                                    })
                            }
                        }
                        // The header is always emitted in the non-search branch, even when
                        // categoryViewStates is empty. When headerTextValue is null, it falls back
                        // to the all-categories string.
                        item {
                            Spacer(modifier = Modifier.padding(top = 16.dp))
                            val title =
                                data.headerTextValue ?: stringResource(R.string.category_all_categories)
                            CategoryHeader(headerText = title)
                        }
                        // Clicks are tagged CATEGORY_LIST only in the root view. At deeper levels
                        // the list type passed is null.
                        items(data.categoryViewStates.size) { index ->
                            val details = data.categoryViewStates[index]
                            CategoryCell(name = details.categoryViewState.name,
                                enabled = details.isCategoryEnabled,
                                hideArrow = details.categoryViewState.isLeaf,
                                isDisabledCategory = if(details.categoryViewState.mCat?.startsWith("0001-")?:false) {
                                    !details.isCategoryEnabled
                                } else {
                                    false
                                },
                                onClick = {
                                    onCategoryClicked(details.categoryViewState, if (data.isRootCategoryView) CategoryListType.CATEGORY_LIST else null)
                                },
                                onClickDisabledCategory = {
                                    showDisabledDialog.value = true
                                    details.categoryViewState.mCat?.let {
                                        // As in the other lists, the callback fires only for a
                                        // non-null mCat, while the dialog opens regardless.
                                        onClickDisabledCategory(it)
                                    }
                                })
                        }
                        // The double negation reduces to data.isOtherAvailable; the trailing
                        // other-category info box is added only when suggestions are also visible.
                        if (!(!data.isOtherAvailable)) {
                            // When it is added, the other-category box follows every category row,
                            // so it is the last item in the list.
                            if (isSuggestionsVisible) {item(content = otherCategoryInfoBoxItemLambda)}
                        }
                    }
                }
            }
        }
    }
}
