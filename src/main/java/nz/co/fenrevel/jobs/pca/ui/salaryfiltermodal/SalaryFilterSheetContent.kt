/*
 * Renders the salary filter sheet, choosing between an error message, a loading spinner and the
 * filter form from the state of the salary home data. On success, the category list goes through
 * addDefaultSubCategoryAndReturn and is paired with the regions from the national guide data. The
 * form never holds selection state itself: it reads category, sub-category and region from its
 * parameters and writes changes back only through the setter callbacks, so the caller owns the
 * state and triggers each recomposition. On the first pass with no category, setDefaultCategories
 * picks one by matching the launch names against canonical paths. Some setters run during
 * composition, so the caller must tolerate repeated writes of the same value.
 */
package nz.co.fenrevel.jobs.pca.ui.salaryfiltermodal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.pca.R
import nz.co.fenrevel.jobs.pca.data.AvailableRegion
import nz.co.fenrevel.jobs.pca.data.SalaryCategory
import nz.co.fenrevel.jobs.pca.data.SalaryGuideData
import nz.co.fenrevel.jobs.pca.data.SalaryHomeData
import nz.co.fenrevel.jobs.pca.ui.components.LoadingIndicator
import nz.co.fenrevel.jobs.pca.ui.components.PCADropdown
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGHeader1
import nz.norbenex.compose.buttons.TGButtonPrimary

@Composable
internal fun SalaryFilterSheetContent(
    modifier: Modifier = Modifier,
    salaryHomeData: Async<SalaryHomeData>,
    nationalSalaryGuideData: Async<SalaryGuideData>,
    category: SalaryCategory?,
    subCategory: SalaryCategory?,
    region: AvailableRegion?,
    setCategory: (SalaryCategory) -> Unit,
    setSubCategory: (SalaryCategory) -> Unit,
    setRegion: (AvailableRegion) -> Unit,
    searchEnabled: Boolean,
    onSearchSalaries: () -> Unit,
    launchCategoryName: String?,
    launchSubCategoryName: String?,
    addDefaultSubCategoryAndReturn: (List<SalaryCategory>) -> (List<SalaryCategory>),
    selectBothCategoryAndSubCategory: (SalaryCategory, SalaryCategory?) -> Unit

) {
    // Only the home data's state picks the branch; Loading and Uninitialized share the spinner,
    // and the national guide data is read only on success.
    when (salaryHomeData) {
        is Async.Success -> {
            val closeAll = salaryHomeData.invoke()
            // The processed list, not the raw one, becomes both the dropdown options and the input
            // to the default selection.
            val categories = addDefaultSubCategoryAndReturn(closeAll.categories)
            // When the national guide data yields no region list, regions is null and the form
            // leaves out the region section entirely.
            FilterSheetContent(
                categories = categories,
                regions = nationalSalaryGuideData.invoke()?.availableRegions,
                category = category,
                subCategory = subCategory,
                region = region,
                setCategory = setCategory,
                setSubCategory = setSubCategory,
                setRegion = setRegion,
                onSearchSalaries = onSearchSalaries,
                searchEnabled = searchEnabled,
                launchCategoryName = launchCategoryName,
                launchSubCategoryName = launchSubCategoryName,
                selectBothCategoryAndSubCategory
            )
        }

        is Async.Error -> {
            // The caller's modifier is applied only here, so the error view fills the sheet and
            // centres its title and body.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TGHeader1(
                    text = stringResource(R.string.error),
                    modifier = Modifier.padding(top = 8.dp)
                )
                TGBody(
                    text = stringResource(R.string.error_body),
                    modifier = Modifier.padding(top = 8.dp)
                )
            }
        }

        is Async.Loading, Async.Uninitialized -> {
            LoadingIndicator()
        }
    }
}

@Composable
private fun FilterSheetContent(
    categories: List<SalaryCategory>,
    regions: List<AvailableRegion>?,
    category: SalaryCategory?,
    subCategory: SalaryCategory?,
    region: AvailableRegion?,
    setCategory: (SalaryCategory) -> Unit,
    setSubCategory: (SalaryCategory) -> Unit,
    setRegion: (AvailableRegion) -> Unit,
    onSearchSalaries: () -> Unit,
    searchEnabled: Boolean,
    launchCategoryName: String?,
    launchSubCategoryName: String?,
    selectBothCategoryAndSubCategory: (SalaryCategory, SalaryCategory?) -> Unit
) {
    // The form scrolls vertically, so a long list of sections stays reachable on a short sheet.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .height(IntrinsicSize.Max)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGBodyBold(
            text = stringResource(id = R.string.job_category),
            modifier = Modifier.padding(top = 4.dp, bottom = 6.dp)
        )

        // With no category chosen yet, this pass only picks the defaults through
        // selectBothCategoryAndSubCategory and draws no dropdowns; the sheet fills in on the next
        // composition, once category is set. With an empty category list nothing is picked and the
        // else branch runs, where the category dropdown is drawn only when there is a category to show.
        if (category == null && categories.isNotEmpty()) {
            // Runs during composition. For example, the category list is non-empty and category is
            // null, so the defaults are pushed to the caller, whose new category makes the next
            // pass take the else branch.
            setDefaultCategories(
                categories,
                launchCategoryName,
                launchSubCategoryName,
                selectBothCategoryAndSubCategory
            )
        } else {
            // An existing sub-category is sent back to setSubCategory on every recomposition.
            // Without one, the category's first sub-category is chosen. A null or empty
            // sub-category list leaves the selection unset.
            subCategory?.run { setSubCategory(this) } ?: category?.let {
                it.subCategories?.run {
                    if (!this.isNullOrEmpty()) setSubCategory(this.first())
                }
            }
            // This guard keeps categories[0] from being read on an empty list. The fallback only
            // matters when category is still null.
            if (category != null || categories.isNotEmpty()) PCADropdown(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("CategoryDropdown"),
                options = categories,
                selectedOption = category ?: categories[0],
            ) { setCategory(it) }

            // The sub-category heading and dropdown appear only when the selected category has a
            // non-empty sub-category list.
            category?.let { tmp ->
                tmp.subCategories?.let { subCategoriesTmp ->
                    if (subCategoriesTmp.isNotEmpty()) {
                        TGBodyBold(
                            text = stringResource(id = R.string.sub_category),
                            modifier = Modifier.padding(top = 12.dp, bottom = 6.dp),
                        )

                        PCADropdown(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("SubCategoryDropdown"),
                            options = subCategoriesTmp,
                            selectedOption = subCategory ?: subCategoriesTmp.first()
                        ) { setSubCategory(it) }
                    }
                }
            }

            regions?.let { regionsTmp ->
                if (regionsTmp.isNotEmpty()) {
                    // A missing region is set to the first one during composition. The dropdown
                    // shows that same first region until the caller's update arrives.
                    region ?: setRegion(regionsTmp.first())

                    TGBodyBold(
                        text = stringResource(id = R.string.region),
                        modifier = Modifier.padding(top = 12.dp, bottom = 6.dp)
                    )

                    PCADropdown(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("RegionDropdown"),
                        options = regionsTmp,
                        selectedOption = region ?: regionsTmp.first()
                    ) { setRegion(it) }
                }
            }

            // The button's enabled state comes only from searchEnabled. This form does not check
            // that all selections are present.
            TGButtonPrimary(
                text = stringResource(id = R.string.search_salaries),
                onClick = { onSearchSalaries() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                enabled = searchEnabled,
            )
        }
    }
}

// Selects the category and sub-category matching the launch names by canonical path,
// falling back to the first category and its first sub-category.
private fun setDefaultCategories(
    categories: List<SalaryCategory>,
    launchCategoryName: String?,
    launchSubCategoryName: String?,
    selectBothCategoryAndSubCategory: (SalaryCategory, SalaryCategory?) -> Unit
) {
    // Stays null when no launch name is given or none matches, which leads to the first-category
    // fallback below.
    var category: SalaryCategory? = null
    if (!launchCategoryName.isNullOrBlank()) {
        category = categories.find {
            // Matching is case-insensitive against a leading-slash path: a launch name of
            // "Engineering" matches a canonicalPath of "/Engineering" or "/engineering".
            it.canonicalPath.lowercase() == "/${launchCategoryName.lowercase()}"
        }
    }
    // Calling first() would throw on an empty list. The only caller reaches here after checking
    // that categories is not empty.
    category = category ?: categories.first()
    category.subCategories?.run {
        if (!launchSubCategoryName.isNullOrBlank()) {
            this.find {
                // A sub-category path is the category path plus "/name", compared in lowercase.
                // For example, "/engineering" with "Civil" looks for "/engineering/civil".
                it.canonicalPath.lowercase() == category.canonicalPath.lowercase() + "/${
                    launchSubCategoryName.lowercase()
                }"
            }?.let {
                selectBothCategoryAndSubCategory(
                    category,
                    it
                )
                // Returning here stops the fallback call below from overwriting the matched
                // sub-category with the first one.
                return
            }
        }
    }
    // Also reached when the launch sub-category name does not match. The chosen category is kept,
    // paired with its first sub-category, or with null when it has none.
    selectBothCategoryAndSubCategory(
        category,
        category.subCategories?.let {
            if (it.isNotEmpty()) it.first() else null
        }
    )
}
