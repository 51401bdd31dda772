/*
 * Renders a category picker from a single CategoryTreeViewState and reports every choice back
 * through callbacks. When the view is at the root, a search field appears above one lazy list.
 * That list shows search results on their own if there are any. Otherwise it shows suggested
 * categories, an optional notice about an excluded category, a header, the category rows and an
 * optional "other" row. The only state owned here is whether the disabled-category dialog is
 * showing, so the caller updates the screen by passing new data. isLongTermExpEnabled changes how
 * suggestions are drawn and gates the "other" row.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.ui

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryListType
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewState
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGEyebrowText
import nz.norbenex.compose.TGSearchField
import nz.norbenex.compose.TGSnackBarHost
import nz.norbenex.compose.dialogs.TGDialogAction
import nz.norbenex.compose.dialogs.TGDialogBox
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox
import nz.norbenex.compose.theme.TangramTheme

/**
 * The lint suppression is needed because the Scaffold content lambda never uses its padding value.
 * lazyList defaults to a remembered state, but a caller can pass its own to control or keep the
 * scroll position.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun CategoryScreenContent(
    data: CategoryTreeViewState,
    lazyList: LazyListState = rememberLazyListState(),
    onCategoryClicked: (CategoryState, CategoryListType?) -> Unit,
    onSearch: (String?) -> Unit,
    onClearSearch: () -> Unit,
    isLongTermExpEnabled: Boolean,
    onClickDisabledCategory: (String) -> Unit,
) {
    // This is kept with remember rather than rememberSaveable, so it survives recomposition but
    // not recreation of the composition. A disabled tap in a search, suggested or main-list
    // CategoryCell sets it to true. Only the dialog's action button sets it back to false.
    var showDisabledCategoryDialog by remember { mutableStateOf(false) }

    // The nested-scroll interop connection passes the LazyColumn's scroll deltas to an enclosing
    // View-system scrolling parent. The snackbar host is bound to the scaffold state, but nothing
    // in this function shows a snackbar.
    Scaffold(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection()),
        scaffoldState = rememberScaffoldState(),
        snackbarHost = { TGSnackBarHost(hostState = it) },
        backgroundColor = TangramTheme.colors.TGSurface,
    ) {
        // The handler is read here, during composition, because CompositionLocal values cannot be
        // read inside the non-composable onClick lambda of the info box further down.
        val uriHandler = LocalUriHandler.current

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .background(TangramTheme.colors.TGBottomSheetBg),
        ) {

            // The dialog has a title and one action but an empty content slot. Because it is
            // placed inside this Column, it recomposes with the list whenever the flag changes.
            if (showDisabledCategoryDialog) {
                TGDialogBox(
                    modifier = Modifier.testTag("Disabled category dialog"),
                    title = stringResource(R.string.disabled_category_alert_title),
                    action = {
                        TGDialogAction(
                            text = stringResource(R.string.disabled_category_alert_action),
                            onDialogActionEvent = { showDisabledCategoryDialog = false },
                        )
                    },
                    content = {},
                )
            }

            // The search field and the divider after it appear only at the root level. Once the
            // user has drilled into a subcategory, there is no way to search.
            if (data.isRootCategoryView()) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = dimensionResource(R.dimen.margin_element)
                        ),
                ) {
                    // The field is controlled: its text always comes from data.searchText. Typing
                    // reaches onSearch, and only a new data value changes what the field displays.
                    TGSearchField(
                        modifier = Modifier
                            .height(dimensionResource(R.dimen.search_field_height)),
                        value = data.searchText,
                        onSearch = { onSearch(it) },
                        onClearSearch = { onClearSearch() },
                        searchLabelText = stringResource(R.string.search_for_category)
                    )
                }

                TGDivider()
            }


            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier,
            ) {
                LazyColumn(
                    modifier = Modifier.testTag("Category Tree"),
                    state = lazyList,
                ) {
                    // A non-empty result list replaces everything else in the list. For example,
                    // with 3 results the list has exactly 3 rows, with no suggestions, notice,
                    // header, category rows or "other" row. An empty result list falls through to
                    // the browse layout.
                    if (data.searchResultViewStates.isNotEmpty()) {
                        items(data.searchResultViewStates.size) {
                            val categoryViewStateDetails = data.searchResultViewStates[it]
                            // Search rows show the category path as the description. They report
                            // taps with SEARCH_RESULTS so the caller knows which list the choice
                            // came from.
                            CategoryCell(
                                label = categoryViewStateDetails.categoryViewState.name,
                                description = categoryViewStateDetails.categoryViewState.path,
                                categoryEnabled = categoryViewStateDetails.isCategoryEnabled(),
                                isLeaf = categoryViewStateDetails.categoryViewState.isLeaf(),
                                onCategoryClicked = {
                                    onCategoryClicked(
                                        categoryViewStateDetails.categoryViewState,
                                        CategoryListType.SEARCH_RESULTS
                                    )
                                },
                                onDisabledCategoryClicked = {
                                    showDisabledCategoryDialog = true
                                    categoryViewStateDetails.categoryViewState.mCat?.let {
                                        // The dialog flag is set before this call, so the dialog
                                        // appears even when mCat is null. The callback runs only
                                        // when mCat is non-null and receives that value.
                                        onClickDisabledCategory(
                                            it
                                        )
                                    }
                                },
                            )
                        }
                    } else {
                        // The eyebrow heading is a separate item, so it only appears when there is
                        // at least one suggestion to go under it.
                        if (data.suggestedViewStates.isNotEmpty()) {
                            item {
                                TGEyebrowText(text = stringResource(R.string.category_suggested_categories))
                            }

                            items(data.suggestedViewStates.size) {
                                val categoryViewStateDetails = data.suggestedViewStates[it]
                                // With the flag on, suggestions use CategorySuggestionCell, and
                                // this call passes it no disabled-tap handler. Tapping a disabled
                                // suggestion here therefore neither opens the dialog nor calls
                                // onClickDisabledCategory.
                                if (isLongTermExpEnabled) {
                                    // The root category name is preferred as the title. For
                                    // example, if rootCategoryName is null, the row falls back to
                                    // the category's own name.
                                    val rootCategoryName =
                                        categoryViewStateDetails.categoryViewState.rootCategoryName
                                            ?: categoryViewStateDetails.categoryViewState.name
                                    CategorySuggestionCell(
                                        categoryName = rootCategoryName,
                                        categoryPath = categoryViewStateDetails.categoryViewState.formattedExtendedName,
                                        categoryEnabled = categoryViewStateDetails.isCategoryEnabled(),
                                        isLeaf = categoryViewStateDetails.categoryViewState.isLeaf(),
                                        onCategoryClicked = {
                                            onCategoryClicked(
                                                categoryViewStateDetails.categoryViewState,
                                                CategoryListType.SUGGESTED_CATEGORIES
                                            )
                                        },
                                    )
                                } else {
                                    // With the flag off, suggestions look like search rows, with
                                    // name and path, but they report SUGGESTED_CATEGORIES. They
                                    // handle disabled taps the same way search rows do.
                                    CategoryCell(
                                        label = categoryViewStateDetails.categoryViewState.name,
                                        description = categoryViewStateDetails.categoryViewState.path,
                                        categoryEnabled = categoryViewStateDetails.isCategoryEnabled(),
                                        isLeaf = categoryViewStateDetails.categoryViewState.isLeaf(),
                                        onCategoryClicked = {
                                            onCategoryClicked(
                                                categoryViewStateDetails.categoryViewState,
                                                CategoryListType.SUGGESTED_CATEGORIES
                                            )
                                        },
                                        onDisabledCategoryClicked = {
                                            showDisabledCategoryDialog = true
                                            categoryViewStateDetails.categoryViewState.mCat?.let {
                                                onClickDisabledCategory(
                                                    it
                                                )
                                            }
                                        },
                                    )
                                }
                            }
                        }

                        // The notice is added only when excludedCategory is non-null. Its message
                        // is built from the excluded category's path, or from its name when the
                        // path is null.
                        data.excludedCategory?.let {
                            item {
                                // This Spacer has no size of its own; its top padding alone makes
                                // a vertical gap of margin_standard above the info box.
                                Spacer(
                                    modifier = Modifier.padding(
                                        start = 0.dp,
                                        top = dimensionResource(R.dimen.margin_standard),
                                        end = 0.dp,
                                        bottom = 0.dp
                                    )
                                )
                                TGInfoBox(
                                    modifier = Modifier.padding(
                                        horizontal = dimensionResource(R.dimen.margin_standard),
                                        vertical = 0.dp,
                                    ),
                                    headline = stringResource(R.string.sell_list_from_website_hint),
                                    infoType = InfoBoxTypes.TYPE_ACTION,
                                    text = stringResource(
                                        R.string.sell_excluded_category,
                                        it.path ?: it.name
                                    ),
                                    action = stringResource(R.string.sell_visit_tm_in_browser),
                                    onClick = {
                                        try {
                                            // If opening the URI throws, the exception is logged
                                            // and swallowed, so the tap cannot crash the screen.
                                            // The user gets no visible feedback when this happens.
                                            uriHandler.openUri(
                                                "https://www.marketplace.example/a/login"
                                            )
                                        } catch (e: Exception) {
                                            LogUtil.logException(
                                                Log.ERROR,
                                                "Unable to open Marketplace website",
                                                e
                                            )
                                        }
                                    },
                                    content = {},
                                )
                            }
                        }

                        // The header is always shown in browse mode, even when categoryViewStates
                        // is empty. When headerTextValue is null, it falls back to the "all
                        // categories" string.
                        item {
                            Spacer(
                                modifier = Modifier.padding(
                                    start = 0.dp,
                                    top = dimensionResource(R.dimen.margin_standard),
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                            )
                            CategoryHeader(
                                label = data.headerTextValue
                                    ?: stringResource(R.string.category_all_categories),
                            )
                        }

                        items(data.categoryViewStates.size) {
                            val categoryViewStateDetails = data.categoryViewStates[it]
                            // isExcluded is true only when mCat starts with the fixed prefix and
                            // the category is disabled. For example, a prefixed but enabled
                            // category gives false, and a null mCat gives false because null ==
                            // true is false. The list type is CATEGORY_LIST at the root and null
                            // at deeper levels, which lets the caller tell a root pick from a
                            // nested one.
                            CategoryCell(
                                label = categoryViewStateDetails.categoryViewState.name,
                                categoryEnabled = categoryViewStateDetails.isCategoryEnabled(),
                                isLeaf = categoryViewStateDetails.categoryViewState.isLeaf(),
                                isExcluded = categoryViewStateDetails.categoryViewState.mCat?.startsWith(
                                    "0001-"
                                ) == true && !categoryViewStateDetails.isCategoryEnabled(),
                                onCategoryClicked = {
                                    onCategoryClicked(
                                        categoryViewStateDetails.categoryViewState,
                                        if (data.isRootCategoryView()) CategoryListType.CATEGORY_LIST else null
                                    )
                                },
                                onDisabledCategoryClicked = {
                                    showDisabledCategoryDialog = true

                                    categoryViewStateDetails.categoryViewState.mCat?.let {
                                        // This call runs only when mCat is non-null, while the
                                        // dialog opens regardless. This is the same ordering as in
                                        // the search and suggested rows.
                                        onClickDisabledCategory(
                                            it
                                        )
                                    }
                                },
                            )
                        }

                        // Both the data check and the flag must be true. The row is always drawn
                        // enabled and non-leaf, so its disabled-tap handler can never be reached.
                        // It comes after every category row, at the end of the list.
                        if (data.isOtherAvailable() && isLongTermExpEnabled) {
                            item {
                                CategoryCell(
                                    label = stringResource(R.string.category_other),
                                    description = stringResource(R.string.category_other_description),
                                    categoryEnabled = true,
                                    isLeaf = false,
                                    onCategoryClicked = {

                                    },
                                    onDisabledCategoryClicked = {},
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
