/*
 * Shows a one-time favourite search onboarding dialog in a fragment and records when the user
 * acknowledges it. The constructor registers a fragment result listener on the activity's fragment
 * manager, which saves the viewed flag on the IO dispatcher. Each time the fragment reaches
 * STARTED, showOnboarding checks the config, the area of business and both viewed flags on IO,
 * waits a second, then shows the dialog on the main thread. The constructor reads
 * viewLifecycleOwner, so it must run once the fragment's view exists.
 */
package nz.co.fenrevel.fenrevel.feature.favourites.searches.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nz.co.fenrevel.favourites.api.FavouritesPreferencesManager
import nz.co.fenrevel.mapsearch.api.MapSearchAppPreferences
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import java.util.Optional

class FavouriteSearchOnboardingUIComponent(
    val parentFragment: Fragment,
    val appPreferences: Optional<FavouritesPreferencesManager>,
    private val isOnboardingConfigEnabled: Boolean,
    private val onboardingContent: (AreaOfBusiness) -> Pair<String, String>,
    val areaOfBusiness: AreaOfBusiness?,
    private val mapSearchAppPreferences: MapSearchAppPreferences,
    private val isMapSearchEnabled: Boolean
) {
    init {
        // The listener is scoped to the view lifecycle owner, so it stops receiving results once
        // the view is destroyed.
        parentFragment.requireActivity().supportFragmentManager.setFragmentResultListener(
            "favourite_search_onboarding_acknowledged_result",
            parentFragment.viewLifecycleOwner
        ) { _, _ ->
            parentFragment.lifecycleScope.launch(Dispatchers.IO) {
                appPreferences.orElse(null)?.setFavouriteSearchOnboardingViewed(true)
            }
        }
    }

    fun showOnboarding() {
        if (!isOnboardingConfigEnabled) return
        // Without the favourites feature there is nowhere to keep the viewed flag.
        val appPreferences = appPreferences.orElse(null) ?: return
        // Local copy gives the checks below a stable value.
        val areaOfBusiness = areaOfBusiness
        // Only jobs, motors and property get this onboarding, and a null area fails all three
        // checks and returns here.
        if (
            areaOfBusiness != AreaOfBusiness.JOBS &&
            areaOfBusiness != AreaOfBusiness.MOTORS &&
            areaOfBusiness != AreaOfBusiness.PROPERTY
        ) return
        parentFragment.lifecycleScope.launch(Dispatchers.IO) {
            // The block re-runs on every start and is cancelled on stop, so a flag saved while the
            // fragment was away suppresses the dialog on the next run.
            parentFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                if (appPreferences.getFavouriteSearchOnboardingViewed()) return@repeatOnLifecycle
                // Map search onboarding must have been seen before this one is shown
                if (isMapSearchEnabled && !mapSearchAppPreferences.getMapSearchOnboardingViewed()) return@repeatOnLifecycle
                // If the fragment stops during this wait, the block is cancelled and no dialog is
                // shown.
                delay(1000L)
                val (onboardingTitle, onboardingBody) = onboardingContent(areaOfBusiness ?: return@repeatOnLifecycle)
                val dialog = FavouriteSearchOnboardingDialogArgumentsBuilder(
                    onboardingTitle,
                    onboardingBody
                ).buildFragment()
                // Back presses and outside taps cannot dismiss the dialog.
                dialog.isCancelable = false
                withContext(Dispatchers.Main) {
                    // Showing the dialog after the state is saved would throw. The tag lookup
                    // keeps a second copy from appearing when the block runs again on a later
                    // start.
                    if (parentFragment.view != null &&
                        parentFragment.isStateSaved.not() &&
                        parentFragment.childFragmentManager.findFragmentByTag(
                            "onboarding_favourite_search_dialog"
                        ) == null
                    ) {
                        dialog.show(
                            parentFragment.childFragmentManager,
                            "onboarding_favourite_search_dialog"
                        )
                    }
                }
            }
        }
    }
}
