/*
 * Builds the saved-searches Compose content for a fragment: it watches the view model's event,
 * runs the navigation effect for it, and draws the screen inside the theme and surface.
 */
package nz.co.fenrevel.motorshome.ui.savedsearch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.motorshome.presentation.MotorsHomeState
import nz.co.fenrevel.theme.FenreVelTheme
import nz.norbenex.compose.TGSurface

internal class SavedSearchesRoot(
    private val fragment: SavedSearchesFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Collect the page event from the ViewModel state, bound to the lifecycle
        val viewState = fragment.viewModel.collectAsStateWithLifecycle(MotorsHomeState::event)
        val viewEffect = viewState.value
        // Keying on the event cancels the running effect and starts a new one whenever a different
        // event arrives; an equal event does not rerun it.
        LaunchedEffect(viewEffect) {
            NavigationEffect(fragment, viewState)(viewState.value)
        }

        FenreVelTheme {
            TGSurface {
                SavedSearchesScreen(
                    fragment.viewModel,
                    { fragment.requireActivity().onBackPressed() },
                    fragment::onSavedSearchListingVisibleItemsChange
                )
            }
        }
    }
}
