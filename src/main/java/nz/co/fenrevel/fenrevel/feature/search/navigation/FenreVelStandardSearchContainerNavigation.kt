/*
 * Opens the standard search container fragment inside a generic fragment host activity, with one
 * overload for each way into search: by category, by member, by special search id, by image, and
 * by dealer listing. Each overload after the first puts the fragment class under the attach key
 * and adds its own search extras. It then hands the intent to the first overload, which starts it
 * through the bottom navigation activity along with the session manager. Some overloads let the
 * navigation bundler pack the extras, while others write the keys directly.
 */
package nz.co.fenrevel.fenrevel.feature.search.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.feature.search.ui.navigation.StandardSearchNavigationBundler
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.wrapper.model.Listing

class FenreVelStandardSearchContainerNavigation(
    private val sessionManager: SessionManager,
    private val categoryManager: CategoryManager,
    private val navigationBundler: StandardSearchNavigationBundler
) : StandardSearchContainerNavigation {

    /**
     * Every other overload ends here, so the way the intent is actually launched is decided in one
     * place.
     */
    override fun start(context: Context, intent: Intent) {
        BottomNavigationActivity.startFragment(context, intent, sessionManager)
    }

    override fun start(
        context: Context,
        categoryMcat: String?,
        showCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        paramMap: HashMap<String, String>
    ) {
        val intent = Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
            // A null showLocationDialog is turned into false before bundling, and the bundler
            // chooses the extra keys.
            putExtras(navigationBundler.bundle(categoryMcat, showCategoryDialog, showLocationDialog ?: false, paramMap))
        }
        start(context, intent)
    }

    override fun start(
        context: Context,
        categoryMcat: String?,
        showCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        showRefineDialog: Boolean?,
        paramMap: HashMap<String, String>
    ) {
        // Unlike the overload above, keys are written directly here. Nullable location and refine
        // flags are stored as given rather than defaulted to false.
        Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
            putExtra("EXTRA_CATEGORY", categoryMcat)
            putExtra("EXTRA_START_CATEGORY_DIALOG", showCategoryDialog)
            putExtra("EXTRA_START_LOCATION_DIALOG", showLocationDialog)
            putExtra("EXTRA_START_REFINE_DIALOG", showRefineDialog)
            putExtra("EXTRA_PARAMS", paramMap)
        }.apply { start(context, this) }
    }

    override fun start(
        context: Context,
        categoryMcat: String?,
        forceHideCategoryDialog: Boolean,
        showLocationDialog: Boolean?,
        paramMap: HashMap<String, String>,
        bundle: Bundle
    ) {
        // The bundler's output, which here also uses the category manager, is merged into the
        // caller's own bundle. That bundle is changed in place, and any key the bundler returns
        // overwrites a same-named key already in it.
        bundle.putAll(
            navigationBundler.bundle(
                categoryMcat,
                forceHideCategoryDialog,
                showLocationDialog ?: false,
                paramMap,
                categoryManager
            )
        )
        Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
            putExtras(bundle)
        }.apply {
            start(context, this)
        }
    }

    override fun start(context: Context, memberId: String?, nickname: String) {
        val intent = Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
            putExtra("EXTRA_START_CATEGORY_DIALOG", false)
            // Member search stores its search API extra as the string "0", whereas special
            // searches convert their int id to a string.
            putExtra("EXTRA_SEARCH_API", "0")
            putExtra("EXTRA_MEMBER", memberId)
            putExtra("EXTRA_MEMBER_NAME", nickname)
        }
        start(context, intent)
    }

    override fun start(
        context: Context,
        specialSearchId: Int,
        isFromFavourite: Boolean,
        paramMap: HashMap<String, String>?
    ) {
        Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
            // The int id is stored in string form, so 5 becomes "5".
            putExtra("EXTRA_SEARCH_API", specialSearchId.toString())
            putExtra("EXTRA_START_CATEGORY_DIALOG", false)
            // A null map is left out entirely instead of being stored as a null extra.
            if (paramMap != null) {
                putExtra("EXTRA_PARAMS", paramMap)
            }
            // The non-root category flag is only added when true; when false the key is absent,
            // not set to false.
            if (isFromFavourite) {
                putExtra("EXTRA_SEARCH_NON_ROOT_CATEGORY", true)
            }
        }.apply {
            start(context, this)
        }
    }

    override fun start(
        context: Context,
        specialSearchId: Int,
        imageSearchFilePath: String?,
        paramMap: HashMap<String, String>?
    ) {
        Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
            putExtra("EXTRA_SEARCH_API", specialSearchId.toString())
            putExtra("EXTRA_START_CATEGORY_DIALOG", false)
            // A null image path leaves the key absent, so the receiver only sees a path when one
            // was supplied.
            if (imageSearchFilePath != null) {
                putExtra("EXTRA_IMAGE_SEARCH_FILE_PATH", imageSearchFilePath)
            }
            if (paramMap != null) {
                putExtra("EXTRA_PARAMS", paramMap)
            }
        }.apply {
            start(context, this)
        }
    }

    override fun start(context: Context, listing: Listing, autobaseCustomerId: String) {
        val intent = Intent(context, SimpleFragmentActivity::class.java).apply {
            putExtra("fragment_class_to_attach", StandardSearchContainerFragment::class.java)
            putExtra("EXTRA_START_CATEGORY_DIALOG", false)
            // Dealer listing search uses the fixed id "-119" and takes the member id and name from
            // the listing's dealership, so the dealership must be present on the listing.
            putExtra("EXTRA_SEARCH_API", "-119")
            putExtra("EXTRA_MEMBER", listing.dealership.id)
            putExtra("EXTRA_MEMBER_NAME", listing.dealership.name)
            putExtra("EXTRA_SEARCH_NON_ROOT_CATEGORY", false)
            putExtra("EXTRA_AUTOBASE_CUSTOMER_ID", autobaseCustomerId)
            putExtra("EXTRA_START_CATEGORY_DIALOG", false)
            putExtra("EXTRA_IS_OTHER_DEALER_LISTING", true)
        }
        start(context, intent)
    }
}
