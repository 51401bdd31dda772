/*
 * Shows a home tracking suggestion card in a listings section, backed by a
 * HomeTrackingSuggestionViewModel. The section's visibility follows the view model's tracked home
 * suggestion, and the card slides and fades in or out as it changes. Each piece of card state is
 * collected separately from the view model's state. Button clicks go straight back to view model
 * methods. The file-level suppression permits the shadowed lambda parameter further down.
 */
@file:Suppress("NAME_SHADOWING", "ktlint:standard:function-naming")

package nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.propertytrackhome.ui.suggestions.TrackSuggestionMarketplaceCard
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionState
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel
import nz.norbenex.compose.theme.TangramTheme

internal object ComposableSingletons {
    /**
     * Home tracking suggestion section content: shows the suggestion card, animated in and out,
     * while the view model holds a tracked home suggestion.
     */
    val homeTrackingSuggestionSection: @Composable () -> Unit =
        @Composable {
            // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
            // recompositions reuse the same view model.
            val viewModel: HomeTrackingSuggestionViewModel = viewModel()
            // Only this slice of state is collected at this level, because visibility depends on
            // it alone.
            val trackedHomeSuggestion by viewModel.collectAsStateWithLifecycle(HomeTrackingSuggestionState::trackedHomeSuggestion)

            TangramTheme {
                // Entering expands over 300 ms, then fades in from 300 to 500 ms. Exiting fades
                // out over 150 ms, then shrinks from 150 to 450 ms.
                AnimatedVisibility(
                    visible = trackedHomeSuggestion != null,
                    enter =
                        expandVertically(animationSpec = tween(300)) +
                            fadeIn(animationSpec = tween(200, delayMillis = 300)),
                    exit = fadeOut(animationSpec = tween(150)) + shrinkVertically(animationSpec = tween(300, delayMillis = 150)),
                ) {
                    // The card is built only while the value is non-null. The lambda parameter
                    // shadows the outer delegated property.
                    trackedHomeSuggestion?.let { trackedHomeSuggestion ->
                        val notInterested by viewModel.collectAsStateWithLifecycle(HomeTrackingSuggestionState::notInterested)
                        // These slices are collected only while a suggestion exists, so they stop
                        // being read once it becomes null.
                        val notInterestedLoading by viewModel.collectAsStateWithLifecycle(HomeTrackingSuggestionState::isNotInterestedLoading)
                        val undoLoading by viewModel.collectAsStateWithLifecycle(HomeTrackingSuggestionState::isUndoLoading)
                        val subTitleText by viewModel.collectAsStateWithLifecycle(HomeTrackingSuggestionState::subTitleText)
                        // Keying remember on viewModel keeps the same function references across
                        // recompositions; a new view model instance produces new references.
                        val onTrackClicked = remember(viewModel) { viewModel::onTrackClicked }
                        val onNotInterestedClicked = remember(viewModel) { viewModel::onNotInterestedClicked }
                        val onUndoClicked = remember(viewModel) { viewModel::onUndoClicked }
                        val onViewClicked = remember(viewModel) { viewModel::onViewClicked }
                        // The padding sits inside the animated content, so it expands and shrinks
                        // together with the card.
                        TrackSuggestionMarketplaceCard(
                            modifier = Modifier.padding(vertical = 16.dp),
                            trackedHomeSuggestion = trackedHomeSuggestion,
                            subtitle = subTitleText,
                            notInterest = notInterested,
                            isNotInterestedLoading = notInterestedLoading,
                            isUndoLoading = undoLoading,
                            onView = onViewClicked,
                            onNotInterested = onNotInterestedClicked,
                            onUndoClicked = onUndoClicked,
                            onTrack = onTrackClicked,
                        )
                    }
                }
            }
        }
}
