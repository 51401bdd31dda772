/*
 * Implements IntentFilterElement for a FragmentActivity host, turning link data into in-app
 * screens: searches, listings, stores, cart, sell flows and jobs screens, with unhandled URLs
 * opened in a custom tab. Search entry points copy URI query parameters into a map whose keys pass
 * through toLowerCasePlusUnderscore. Two search paths look up a category on Dispatchers.IO inside
 * the activity's lifecycleScope, then switch to Dispatchers.Main to start the search fragment.
 * Session restore, notification, navigation, Play Services update and account activation calls
 * throw IllegalStateException, while referral and instrumentation hooks do nothing.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.instrumentation.events.InstrumentationEvent
import nz.co.fenrevel.jobs.pca.ui.salaryhost.SalaryHostFragmentArgumentsBuilder
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.feature.storedirectory.presentation.StoreDirectoryFragment
import nz.co.fenrevel.fenrevel.fragment.StandardSearchContainerFragment
import nz.co.fenrevel.fenrevel.fragment.cart.CartItemsFragment
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment
import nz.co.fenrevel.fenrevel.manager.CategoryManager
import nz.co.fenrevel.fenrevel.manager.SellItemNavigationManager
import nz.co.fenrevel.fenrevel.util.toLowerCasePlusUnderscore
import nz.co.fenrevel.fenrevel.util.webview.WebViewUtil
import nz.co.fenrevel.view.intentfilter.IntentFilterElement
import java.security.InvalidParameterException

class PromotionsIntentFilterElement(
  val parent: FragmentActivity,
  private val sellItemNavigationManager: SellItemNavigationManager,
  internal val categoryManager: CategoryManager,
  private val appConfig: AppConfig,
) : IntentFilterElement {

  override fun logGtmUrlReferral(data: String, isResolved: Boolean) {
    // empty
  }

  /**
   * Throws on every call, so a caller that reaches this element for session restore fails
   * immediately.
   */
  override fun restoreUserSession() {
    throw IllegalStateException()
  }

  override fun startPlayServicesUpdateScreen() {
    throw IllegalStateException()
  }

  override fun handleNotification() {
    throw IllegalStateException()
  }

  override fun startNavigation() {
    throw IllegalStateException()
  }

  /**
   * showCategoryDialog is unused and category 0 is passed; queryParameterNames is a set, so for
   * "?Sort=a&Sort=b" the key appears once and getQueryParameter gives the first value, "a".
   */
  override fun startOneDollarSearch(data: String, showCategoryDialog: Boolean) {
    val uri = Uri.parse(data)
    StandardSearchContainerFragment.start(
      parent,
      0,
      HashMap<String, String>().apply {
        uri.queryParameterNames.forEach { key ->
          put(toLowerCasePlusUnderscore(key), uri.getQueryParameter(key))
        }
      },
    )
  }

  /**
   * Forwards the caller's map unchanged with category 0; showCategoryDialog is ignored.
   */
  override fun startSearch(
    parameterMap: HashMap<String, String>,
    showCategoryDialog: Boolean,
  ) {
    StandardSearchContainerFragment.start(
      parent,
      0,
      parameterMap
    )
  }

  override fun startSearch(
    data: String,
    categoryId: Int,
    parameterMap: HashMap<String, String>,
  ) {
    val uri = Uri.parse(data)

    // Writes into the caller's map, so a URL parameter replaces any existing entry with the same
    // normalized key.
    uri.queryParameterNames.forEach { key ->
      parameterMap[toLowerCasePlusUnderscore(key)] = uri.getQueryParameter(key)!!
    }

    // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when the activity
    // is destroyed and no fragment is started afterwards.
    parent.lifecycleScope.launch(Dispatchers.IO) {
      val category = try {
        categoryManager.getCategoryByIdSuspending(categoryId)
      } catch (ex: CancellationException) {
        // Rethrown so the generic catch below does not swallow cancellation of the coroutine.
        throw ex
      } catch (ex: Exception) {
        // Any other lookup failure leaves the category null, and the search still opens without an
        // mcat.
        null
      }

      // Starting the fragment has to happen on the main thread after the IO lookup.
      withContext(Dispatchers.Main) {
        StandardSearchContainerFragment.start(
          parent,
          parameterMap,
          category?.mcat,
          false,
          false,
          bundleOf(),
        )
      }
    }
  }

  override fun startStepUpUrlSearch(
    fullUrl: String,
    canonicalPath: String,
    parameterMap: HashMap<String, String>,
  ) {
    val uri = fullUrl.toUri()

    uri.queryParameterNames.forEach { key ->
      uri.getQueryParameter(key)?.let { value ->
        parameterMap[toLowerCasePlusUnderscore(key)] = value
      }
    }

    parent.lifecycleScope.launch(Dispatchers.IO) {
      var path = canonicalPath
      var category = categoryManager.getCategoryByRawPathSuspending(path)

      // Walk up the path until a matching category is found
      while (category == null && path.isNotEmpty() && path.contains('/')) {
        // Each step drops the last segment: "a/b/c" tries "a/b", then "a"; "/a" becomes "", which
        // is looked up once before the empty path ends the loop, leaving category null if nothing
        // matched.
        path = path.substringBeforeLast('/')
        category = categoryManager.getCategoryByRawPathSuspending(path)
      }

      withContext(Dispatchers.Main) {
        StandardSearchContainerFragment.start(
          parent,
          parameterMap,
          category?.mcat,
          false,
          false,
          bundleOf()
        )
      }
    }
  }

  override fun startSearch(
    data: String,
    showCategoryDialog: Boolean,
  ) {
    // Go to search with the url's query parameters
    val uri = data.toUri()
    // showCategoryDialog is ignored and category 0 is passed.
    StandardSearchContainerFragment.start(
      parent,
      0,
      HashMap<String, String>().apply {
        uri.queryParameterNames.forEach { key ->
          put(toLowerCasePlusUnderscore(key), uri.getQueryParameter(key)!!)
        }
      },
    )
  }

  override fun openListing(listingId: String) {
    ListingFragment.start(parent, listingId)
  }

  override fun openStore(data: String) {
    val uri = Uri.parse(data)
    // For a path ending in "/stores/abc?x=1", the store path is "abc" and the bundle holds x =
    // "1"; keys are not normalized here, unlike the search paths.
    val path = uri.lastPathSegment
      ?: throw InvalidParameterException("Trying to open a store with no store path")
    val bundle = Bundle()
    for (key in uri.queryParameterNames) {
      val value = uri.getQueryParameter(key)
      bundle.putString(key, value)
    }
    StoreFragment.start(parent, path, bundle)
  }

  override fun openStoreDirectory() {
    StoreDirectoryFragment.start(parent)
  }

  override fun openShoppingCart() {
    CartItemsFragment.start(parent)
  }

  override fun startSell() {
    sellItemNavigationManager.launchNewItemSell(parent)
  }

  override fun startCarSell() {
    sellItemNavigationManager.launchNewCar(parent)
  }

  override fun activateAccount(memberId: String, token: String) {
    throw IllegalStateException()
  }

  override fun recordInstrumentationEvent(event: InstrumentationEvent) {
    // no instrumentation
  }

  override fun recordSessionAttribution(url: String) {
    // no instrumentation
  }

  override fun syncNotificationSettings() {}

  override fun onUnhandledUrl(url: String) {
    // Fallback used for any link this element cannot map, including a disabled salary guide.
    WebViewUtil.launchCustomTab(parent, url, true)
  }

  override fun openJobsProfile() {
    parent.startActivity(JobsProfileActivity.newIntent(parent))
  }

  override fun openJobsSalaryGuide(
    category: String?,
    subCategory: String?,
    fallbackUrl: String
  ) {
    // With the salary guide allowed, only a BottomNavigationActivity host shows the guide; any
    // other host does nothing and the fallback URL is not opened.
    if (appConfig.jobs.allowSalaryGuide) {
      when (parent) {
        is BottomNavigationActivity -> {
          SalaryHostFragmentArgumentsBuilder()
            .apply {
              // A null category or subcategory leaves that builder field unset.
              category?.let { setCategoryName(it) }
              subCategory?.let { setSubCategoryName(it) }
            }
            .buildFragment().also {
              // parent is a val, so the when branch smart-casts it to BottomNavigationActivity for
              // pushFragment.
              parent.pushFragment(it)
            }
        }
      }
    } else {
      onUnhandledUrl(fallbackUrl)
    }
  }
}
