/*
 * Connects the local-search view model to the discover fragment's views. State changes fade the
 * onboarding modal in or out and pass changed near-you stripe state to the fragment. View events
 * become location-manager calls or a jump into standard search. The init block installs the
 * onboarding button listeners. Each showOnboarding call then replaces the enable-location
 * listener, so that button follows the most recently shown state.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.feature.search.local.LocalSearchPermissionManager
import nz.co.fenrevel.location.api.LocationManager
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation
import nz.co.fenrevel.fenrevel.databinding.HomeStripesFragmentBinding
import nz.co.fenrevel.fenrevel.databinding.LocalSearchOnboardingModalBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.DiscoverFragment
import nz.co.fenrevel.fenrevel.feature.local.home.domain.CheckLocationServices
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewEvent
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchViewState
import nz.co.fenrevel.fenrevel.feature.local.home.domain.NavigateToSearch
import nz.co.fenrevel.fenrevel.feature.local.home.domain.StartLocationListener
import nz.co.fenrevel.fenrevel.feature.local.home.presentation.LocalSearchViewModel

@Instrumented
class LocalSearchBinding(
  private val fragment: DiscoverFragment,
  private val binding: HomeStripesFragmentBinding,
  private val callbacks: LocalSearchViewModel.LocalSearchCallbacks,
  private val locationPermissionManager: LocalSearchPermissionManager,
  private val locationManager: LocationManager,
  private val categoryManager: CategoryManager,
  private val standardSearchContainerNavigation: StandardSearchContainerNavigation,
) {

  /**
   * Onboarding modal's own binding, nested inside the fragment's binding and used for its cancel
   * and enable-location buttons.
   */
  private val localSearchOnboardingBinding: LocalSearchOnboardingModalBinding =
    binding.localSearchOnboarding

  init {

    with(localSearchOnboardingBinding) {

      cancelButton.setOnClickListener {
        callbacks.onOnboardingDismissed()
        hideOnboarding()
      }

    }

    // Default enable-location behaviour, which always asks for permissions; showOnboarding
    // overwrites this listener whenever the modal is shown.
    with(localSearchOnboardingBinding) {

      enableLocationButton.setOnClickListener {
        KeyboardUtil.hideKeyboard(fragment.activity, binding.floatingSearchView)
        locationPermissionManager.requestPermissions(fragment)
      }

    }

  }

  fun onStateChanged(oldState: LocalSearchViewState?, newState: LocalSearchViewState) {

    if (newState.displayOnboarding) {
      // Shows the modal only on a transition from not displayed (or on the first state), so
      // onOnboardingDisplayed fires once per appearance rather than on every state emission.
      if (oldState == null || oldState.displayOnboarding.not()) {
        showOnboarding(newState.shouldLinkToSettings)
        callbacks.onOnboardingDisplayed()
      }
    }

    if (newState.displayOnboarding.not()) {
      // Hides only while the modal is visible, so repeated hidden states do not restart the
      // fade-out.
      if (binding.localSearchModal.visibility == View.VISIBLE) {
        hideOnboarding()
      }
    }

    // Compares with equals, so an unchanged stripe state is not re-sent; a change to null is
    // skipped, leaving the fragment with its last stripe.
    if (newState.nearYouStripeState != oldState?.nearYouStripeState) {

      val stripeState = newState.nearYouStripeState

      if (stripeState != null) {
        fragment.onNearYouStripeUpdated(stripeState)
      }
    }
  }

  fun onViewEvent(event: LocalSearchViewEvent) {

    when (event) {

      StartLocationListener -> {
        locationManager.observeLocationUpdates(fragment.requireActivity(), null)
      }

      CheckLocationServices -> {
        locationManager.checkLocationServices(fragment.requireActivity())
      }

      is NavigateToSearch -> {
        fragment.focusOnHomescreen()
        val queryStringParameters = event.queryStringParameters
        // Starts search with no category, the category dialog forced hidden and an empty extras
        // bundle; only the event's query parameters carry the search.
        standardSearchContainerNavigation.start(fragment.requireContext(), categoryMcat = null, forceHideCategoryDialog = true, showLocationDialog = null, paramMap = queryStringParameters, bundle = Bundle())
      }
    }
  }

  fun showOnboarding(linkToSettings: Boolean) {

    // Visibility is set in the start action so the modal is on screen for the whole 250 ms fade
    // from its current alpha to 1.
    binding.localSearchModal.animate()
      .alpha(1f)
      .setDuration(250)
      .withStartAction {
        binding.localSearchModal.visibility = View.VISIBLE
      }.start()

    with(localSearchOnboardingBinding) {

      // When linkToSettings is true, this opens the system location-source settings screen instead
      // of the permission request.
      enableLocationButton.setOnClickListener {
        KeyboardUtil.hideKeyboard(fragment.activity, binding.floatingSearchView)

        if (linkToSettings) {
          with(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) {
            fragment.startActivity(this)
          }

        } else {
          locationPermissionManager.requestPermissions(fragment)
        }
      }

    }
  }

  fun hideOnboarding() {

    // Visibility becomes GONE only in the end action, so the modal stays visible while it fades to
    // 0.
    binding.localSearchModal.animate()
      .alpha(0f)
      .setDuration(250)
      .withEndAction {
        binding.localSearchModal.visibility = View.GONE
      }.start()

  }
}
