/*
 * Renders the category screen inside the app theme and, on a fresh creation only, loads
 * subcategories from the fragment's arguments.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.config.findabilityExperimentSubConfig

@Composable
internal fun CategoryTreeFragment.CategoryTreeContent(savedInstanceState: Bundle?) {
    FenreVelTheme {
        // Keyed on mainViewModel, so the effect runs on first composition and again only if that
        // instance changes.
        LaunchedEffect(mainViewModel) {
            // Only load from the arguments on first creation, not after state restore
            if (savedInstanceState == null) {
                arguments?.let {
                    // Missing integer keys fall back to -1 and the primary flag to false; a null
                    // arguments bundle skips loading entirely.
                    mainViewModel.loadSubCategories(
                        it.getInt("parent_category_id", -1),
                        it.getInt("other_category_id", -1),
                        it.getBoolean("is_primary_category", false),
                        it.getParcelableArrayList("suggested_categories"),
                        it.getParcelable("selected_list_type"),
                        it.getParcelable("excluded_category")
                    )
                }
            }
        }
        val findabilityConfig = config.findabilityExperimentSubConfig()
        val summary = sessionManager.summary
        // The member id is null when the session has no summary, and that null is passed to
        // isOutsideSellerLongTermGroup as is.
        CategoryScreen(
            viewModel = mainViewModel,
            isOutsideSellerLongTermGroup = findabilityConfig.isOutsideSellerLongTermGroup(summary?.memberId)
        )
    }
}
