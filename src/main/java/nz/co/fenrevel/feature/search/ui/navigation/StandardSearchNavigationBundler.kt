package nz.co.fenrevel.feature.search.ui.navigation

import android.os.Bundle
import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger

/**
 * Builds the arguments StandardSearchContainerFragment reads when a search screen is opened: the
 * category, which dialogs to open once the results load, the search parameters and the page title.
 */
@Instrumented
class StandardSearchNavigationBundler(private val logger: Logger) {

    fun bundle(
        categoryMcat: String?,
        showCategoryDialog: Boolean,
        showLocationDialog: Boolean,
        paramMap: HashMap<String, String>
    ): Bundle = Bundle().apply {
        putString(EXTRA_CATEGORY, categoryMcat)
        putBoolean(EXTRA_START_CATEGORY_DIALOG, showCategoryDialog)
        putBoolean(EXTRA_START_LOCATION_DIALOG, showLocationDialog)
        putSerializable(EXTRA_PARAMS, paramMap)
    }

    /**
     * The category dialog opens unless it is forced hidden or the category has no subcategories
     * to choose from; a category the manager doesn't know keeps the dialog.
     */
    fun bundle(
        categoryMcat: String?,
        forceHideCategoryDialog: Boolean,
        showLocationDialog: Boolean,
        paramMap: HashMap<String, String>,
        categoryManager: CategoryManager
    ): Bundle {
        val category = categoryManager.blockingGetCategoryByMcat(categoryMcat)
        if (category == null) {
            logger.log(Log.WARN, TAG, "No category found for %s", categoryMcat)
        }
        val isLeaf = category?.isLeaf ?: false
        return bundle(categoryMcat, !forceHideCategoryDialog && !isLeaf, showLocationDialog, paramMap)
    }

    /**
     * A search opened with its parameters already chosen: no dialog opens, and [title] is shown as
     * the page title when given.
     */
    fun bundle(title: String?, paramMap: HashMap<String, String>): Bundle = Bundle().apply {
        putBoolean(EXTRA_START_CATEGORY_DIALOG, false)
        putBoolean(EXTRA_START_LOCATION_DIALOG, false)
        putSerializable(EXTRA_PARAMS, paramMap)
        if (title != null) {
            putString(EXTRA_CUSTOM_PAGE_TITLE, title)
        }
    }

    private companion object {
        const val TAG = "StandardSearchNavigationBundler"
        const val EXTRA_CATEGORY = "EXTRA_CATEGORY"
        const val EXTRA_START_CATEGORY_DIALOG = "EXTRA_START_CATEGORY_DIALOG"
        const val EXTRA_START_LOCATION_DIALOG = "EXTRA_START_LOCATION_DIALOG"
        const val EXTRA_PARAMS = "EXTRA_PARAMS"
        const val EXTRA_CUSTOM_PAGE_TITLE = "EXTRA_CUSTOM_PAGE_TITLE"
    }
}
