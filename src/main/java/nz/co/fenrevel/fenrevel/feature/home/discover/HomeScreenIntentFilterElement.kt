/*
 * Turns deep-link actions received through the IntentFilterElement contract into screens opened
 * from the hosting FragmentActivity held in parent. Search entry points turn URI query strings
 * into parameter maps and pass them to standardSearchContainerNavigation. Two of them first look
 * up a category in a coroutine on parent's lifecycleScope. Property, motors, jobs and favourites
 * screens are pushed as fragments by casting parent to FragmentNavigationInterface, so parent must
 * implement that interface for those calls. Store, cart, directory and listing screens open
 * through static start helpers, and some callbacks have empty bodies.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.extension.extractQueryParametersAsSnakeCase
import nz.co.fenrevel.common.extension.toLowerCasePlusUnderscore
import nz.co.fenrevel.feature.favourites.compose.myfavourites.FavouritesFragmentCompose
import nz.co.fenrevel.feature.search.deeplink.SearchDeeplinkParser
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.jobs.home.JobsHomeFragment
import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragmentArgumentsBuilder
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.motorshome.MotorsHomePageFragment
import nz.co.fenrevel.motorshome.presentation.Screens
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.EntryCoordinates
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.SoldSearchFragmentArgs
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.SoldListingDetailsFragmentArgs
import nz.co.fenrevel.propertyhome.ui.PropertyHomePageFragment
import nz.co.fenrevel.search.api.deeplink.ScreenAnchor
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.trackedhomes.ui.TrackedHomesFragment
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.navigation.deeplinking.JobsHomeStackElementBuilder
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.view.intentfilter.IntentFilterElement
import nz.co.fenrevel.webview.api.TMWebView

/**
 * Every navigation call starts from parent, so one instance belongs to one hosting activity, and
 * the collaborators passed in are used only to launch or resolve what a deep link asks for.
 */
@Instrumented
class HomeScreenIntentFilterElement(
    val parent: FragmentActivity,
    private val sellItemNavigationManager: SellItemNavigationManager,
    val categoryManager: CategoryManager,
    private val appConfig: RemoteConfig,
    private val webView: TMWebView,
    private val sessionManager: SessionManager,
    val standardSearchContainerNavigation: StandardSearchContainerNavigation
) : IntentFilterElement {

    override fun syncNotificationSettings() {}

    override fun startSell() {
        sellItemNavigationManager.launchNewItemSell(parent, isNewStart = false)
    }

    override fun startCarSell() {
        sellItemNavigationManager.launchNewCar(parent)
    }

    override fun onUnhandledUrl(url: String) {
        // Any URL that no other callback handles is opened in a custom tab from parent.
        webView.launchCustomTab(parent, url, true)
    }

    override fun openStore(data: String) {
        val uri = data.toUri()
        val storeName = uri.lastPathSegment
            ?: throw InvalidParameterException("Trying to open a store with no store path")
        val params = Bundle()
        // Query names are copied into the bundle unchanged, with no snake-case conversion as in
        // the search helpers. For a repeated name, getQueryParameter returns only the first value.
        uri.queryParameterNames.forEach {
            params.putString(it, uri.getQueryParameter(it))
        }

        StoreFragment.start(parent, storeName, params, sessionManager)
    }

    override fun openKoruSearch(searchUri: String) {
        TODO("Not yet implemented")
    }

    override fun restoreUserSession() {
        throw IllegalStateException()
    }

    override fun startNavigation() {
        throw IllegalStateException()
    }

    override fun startSearch(parameterMap: HashMap<String, String>, showCategoryDialog: Boolean) {
        // The caller's map goes to search unchanged, with special search id 0, the same id the
        // string-based search entry points pass.
        standardSearchContainerNavigation.start(parent, 0, parameterMap)
    }

    override fun activateAccount(memberId: String, token: String) {
        throw IllegalStateException()
    }

    override fun handleNotification() {
        throw IllegalStateException()
    }

    override fun openCollectionInvite(token: String) {
        throw IllegalStateException()
    }

    override fun openDiscover() {
        throw IllegalStateException()
    }

    override fun openKoruListing(listingId: String) {
        throw IllegalStateException()
    }

    override fun startOneDollarSearch(data: String, showCategoryDialog: Boolean) {
        // Parses the link exactly as startSearch(data, …) does, so both open the standard search
        // with id 0 and the link's converted query parameters.
        val uri = data.toUri()
        standardSearchContainerNavigation.start(
            parent,
            specialSearchId = 0,
            paramMap = uri.collectAndMapUriParamsToHashMap()
        )
    }

    override fun startSearch(data: String, showCategoryDialog: Boolean) {
        val uri = data.toUri()
        standardSearchContainerNavigation.start(
            parent,
            specialSearchId = 0,
            paramMap = uri.collectAndMapUriParamsToHashMap()
        )
    }

    /**
     * Keys are converted with toLowerCasePlusUnderscore and values keep their decoded text. Names
     * whose value getQueryParameter returns as null are skipped. If two names convert to the same
     * key, the one iterated later overwrites the earlier entry.
     */
    private fun Uri.collectAndMapUriParamsToHashMap(): java.util.HashMap<String, String> {
        val searchParams = hashMapOf<String, String>()
        queryParameterNames.forEach {
            val queryParam = getQueryParameter(it)
            if (queryParam != null) searchParams[it.toLowerCasePlusUnderscore()] = queryParam
        }
        return searchParams
    }

    override fun startSearch(
        parsedDeeplinkParseResult: SearchDeeplinkParser.SearchDeeplinkParseResult,
        screenAnchor: ScreenAnchor?
    ) {
        // The parsed category mcat selects the category. A null parameters map becomes an empty
        // one, so search always receives a non-null map.
        standardSearchContainerNavigation.start(
            parent,
            parsedDeeplinkParseResult.categoryMcat,
            forceHideCategoryDialog = false,
            showLocationDialog = false,
            paramMap = parsedDeeplinkParseResult.parameters ?: hashMapOf(),
            bundle = bundleOf()
        )
    }

    override fun showRecommendedForYouSearch(showCategoryDialog: Boolean) {
        // Category id of the recommended-for-you search
        standardSearchContainerNavigation.start(parent, -120)
    }

    override fun startSearch(data: String, categoryId: Int, parameterMap: HashMap<String, String>, screenAnchor: ScreenAnchor?) {
        // The += mutates the caller's map in place, and the link's snake-cased query values
        // replace any entries with the same key that the caller supplied.
        parameterMap += data.toUri().extractQueryParametersAsSnakeCase()

        // The coroutine is bound to parent's lifecycle, so the lookup and navigation are cancelled
        // if the activity is destroyed first.
        parent.lifecycleScope.launch(Dispatchers.IO) {
            // An unknown categoryId gives null here, and search then opens with a null mcat rather
            // than failing.
            val category = categoryManager.getCategoryOrNullByIdSuspending(categoryId)

            standardSearchContainerNavigation.start(
                parent,
                category?.mcat,
                forceHideCategoryDialog = false,
                showLocationDialog = false,
                paramMap = parameterMap,
                bundle = bundleOf()
            )
        }
    }

    override fun recordSessionAttribution(url: String) {
        // Not Required
    }

    override fun startStepUpUrlSearch(fullUrl: String, canonicalPath: String, parameterMap: HashMap<String, String>) {
        // The merge works as in the category-id search: the caller's map is mutated and values
        // from the URL win over matching keys.
        parameterMap += fullUrl.toUri().extractQueryParametersAsSnakeCase()

        parent.lifecycleScope.launch(Dispatchers.IO) {

            /**
             * The category path may not resolve to a category with a valid mcat, so the path is
             * cut down one segment at a time until a category is found.
             */
            var path = canonicalPath
            // For "a/b/c", the lookups try "a/b/c", then "a/b", then "a", and stop once no '/'
            // remains. A path like "/a" is shortened to "" and looked up once more before the loop
            // ends.
            var category: Category? = categoryManager.getCategoryByRawPathSuspending(path)
            while (category == null && path.isNotEmpty() && path.contains('/')) {
                path = path.substringBeforeLast('/')
                category = categoryManager.getCategoryByRawPathSuspending(path)
            }

            // If no prefix of the path resolved, category is null and search opens without a
            // category mcat, keeping the merged parameters.
            standardSearchContainerNavigation.start(
                parent,
                category?.mcat,
                forceHideCategoryDialog = false,
                showLocationDialog = false,
                paramMap = parameterMap,
                bundle = bundleOf()
            )
        }
    }

    override fun logGtmUrlReferral(data: String, isResolved: Boolean) {
        // Not Required
    }

    override fun recordInstrumentationEvent(event: InstrumentationEvent) {
        // Not Required
    }

    override fun openShoppingCart() {
        CartItemsFragment.start(parent, sessionManager)
    }

    override fun openStoreDirectory() {
        StoreDirectoryFragment.start(parent, sessionManager)
    }

    override fun openListing(listingId: String, screenAnchor: String?, searchQueryId: String?) {
        // The helper takes searchQueryId before screenAnchor, which is the reverse of this
        // method's parameter order, so the two nullable strings must not be swapped.
        ListingFragment.start(
            parent,
            listingId,
            searchQueryId,
            screenAnchor
        )
    }

    override fun openJobsProfile() {
        // A remote-config flag chooses between the Compose profile activity and the legacy
        // activity launched by intent.
        if (appConfig.jobsSubConfig().composeJobProfileScreen) {
            JobsProfileHomeActivity.start(parent, isEditVersion = false)
        } else {
            parent.startActivity(JobsProfileActivity.newIntent(parent))
        }
    }

    /**
     * The cast throws ClassCastException if parent does not implement FragmentNavigationInterface;
     * the same holds for every push below.
     */
    override fun openPropertyHome() {
        (parent as FragmentNavigationInterface).pushFragment(PropertyHomePageFragment())
    }

    override fun openMyHomes() {
        (parent as FragmentNavigationInterface).pushFragment(TrackedHomesFragment())
    }

    override fun openPropertyInsightsSearch(
        initialAddress: List<String>,
        initialParameters: SoldSearchParameters
    ) {
        (parent as FragmentNavigationInterface).pushFragment(
            SoldSearchFragment.start(
                SoldSearchFragmentArgs(
                    EntryCoordinates.UNKNOWN,
                    initialAddress.toTypedArray(),
                    initialParameters
                )
            )
        )
    }

    override fun openPropertyInsights(id: String, trackProperty: Boolean) {
        (parent as FragmentNavigationInterface).pushFragment(
            SoldListingDetailsFragment.start(
                SoldListingDetailsFragmentArgs(
                    propertyId = id,
                    trackProperty = trackProperty
                )
            )
        )
    }

    /**
     * Each call pushes a new fragment instance, so repeated deep links stack new copies rather
     * than reusing a shown one.
     */
    override fun openJobsHome() {
        (parent as FragmentNavigationInterface).pushFragment(JobsHomeFragment())
    }

    override fun openMotorsHome() {
        (parent as FragmentNavigationInterface).pushFragment(MotorsHomePageFragment())
    }

    override fun openMotorsValueMyCar() {
        (parent as FragmentNavigationInterface).pushFragment(
            MotorsHomePageFragment().apply {
                // The motors home fragment picks its first screen from this argument. The key
                // string has to match the one the fragment reads its arguments by.
                arguments = bundleOf("screen" to Screens.ValueMyCar)
            }
        )
    }

    override fun openMotorsHomeCarSell() {
        (parent as FragmentNavigationInterface).pushFragment(
            MotorsHomePageFragment().apply {
                // Same fragment as openMotorsHome, but flagged to start the car sell flow as it
                // opens.
                arguments = bundleOf("auto_launch_sell" to true)
            }
        )
    }

    override fun openMotorsHomeSellCategoryPicker() {
        (parent as FragmentNavigationInterface).pushFragment(
            MotorsHomePageFragment().apply {
                // This flag asks the motors home fragment to open the sell category picker instead
                // of the sell flow.
                arguments = bundleOf("auto_open_sell_picker" to true)
            }
        )
    }

    /**
     * tabIndex is passed through unchanged to pick the favourites tab shown first.
     */
    override fun openFavourites(tabIndex: Int) {
        (parent as FragmentNavigationInterface).pushFragment(
            FavouritesFragmentCompose.newInstance(tabIndex)
        )
    }

    override fun openJobsSalaryGuide(
        category: String?,
        subCategory: String?,
        fallbackUrl: String,
    ) {
        // Only push when hosted by a BottomNavigationActivity
        if (parent is BottomNavigationActivity) {
            // Category and subcategory names are set on the builder only when non-null. When
            // parent is not a BottomNavigationActivity, the method does nothing.
            val salaryGuideHostFragmentBuilder =
                SalaryHostFragmentArgumentsBuilder().also { builder ->
                    category?.let { builder.setCategoryName(it) }
                    subCategory?.let { builder.setSubCategoryName(it) }
                }

            (parent as FragmentNavigationInterface).pushFragment(salaryGuideHostFragmentBuilder.buildFragment())
        }
    }

    /**
     * The jobs home stack is built with openRecommendations set, so it opens on the
     * recommendations list rather than plain jobs home.
     */
    override fun openJobsSeeAllRecommendations() {
        // Only push when hosted by a BottomNavigationActivity
        if (parent is BottomNavigationActivity) {
            (parent as FragmentNavigationInterface).pushFragment(
                JobsHomeStackElementBuilder(openRecommendations = true).buildFragment()
            )
        }
    }
}
