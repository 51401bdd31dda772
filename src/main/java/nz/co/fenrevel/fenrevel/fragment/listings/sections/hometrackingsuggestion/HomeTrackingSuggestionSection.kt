/*
 * Shows a tracked-home suggestion card inside a View-based listings screen by hosting Compose
 * content in a custom view. The view model is looked up from composition, and each card input is
 * read as its own lifecycle-aware field of the view model's state. The card animates in while the
 * suggestion is non-null and out when it becomes null. Its button callbacks go straight to view
 * model methods.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.hometrackingsuggestion

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.propertytrackhome.ui.suggestions.TrackSuggestionMarketplaceCard
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionState
import nz.co.fenrevel.trackedhomes.ui.viewmodel.HomeTrackingSuggestionViewModel
import nz.co.fenrevel.fenrevel.fragment.listings.sections.util.SectionUpdateable
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class HomeTrackingSuggestionSection(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle), SectionUpdateable {

    init {
        // Keeps the composition across detach and reattach and disposes it only when the lifecycle
        // owner found in the view tree is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    @Composable
    override fun Content() {
        // Resolved from the nearest ViewModelStoreOwner in composition, so sections under the same
        // owner share one instance, and its state outlives this view.
        val viewModel = viewModel<HomeTrackingSuggestionViewModel>()
        val suggestion by viewModel.collectAsStateWithLifecycle(
            HomeTrackingSuggestionState::trackedHomeSuggestion
        )
        TangramTheme {
            // Enter expands for 300 ms and then fades in from 300 to 500 ms; exit fades out for
            // 150 ms and then shrinks from 150 to 450 ms.
            AnimatedVisibility(
                visible = suggestion != null,
                enter = expandVertically(
                    animationSpec = tween(300),
                ) + fadeIn(
                    animationSpec = tween(200, delayMillis = 300),
                ),
                exit = fadeOut(
                    animationSpec = tween(150),
                ) + shrinkVertically(
                    animationSpec = tween(300, delayMillis = 150),
                ),
            ) {
                // A delegated property cannot be smart cast, so let captures the non-null value
                // for the card.
                suggestion?.let { trackedHomeSuggestion ->
                    val notInterested by viewModel.collectAsStateWithLifecycle(
                        HomeTrackingSuggestionState::notInterested
                    )
                    val isNotInterestedLoading by viewModel.collectAsStateWithLifecycle(
                        HomeTrackingSuggestionState::isNotInterestedLoading
                    )
                    val isUndoLoading by viewModel.collectAsStateWithLifecycle(
                        HomeTrackingSuggestionState::isUndoLoading
                    )
                    val subTitleText by viewModel.collectAsStateWithLifecycle(
                        HomeTrackingSuggestionState::subTitleText
                    )
                    // Called from composition, so it runs on every recomposition of this block
                    // while a suggestion is present, not just once.
                    viewModel.onSuggestionDisplayed()
                    TrackSuggestionMarketplaceCard(
                        modifier = Modifier.padding(
                            vertical = 16.dp,
                        ),
                        suggestion = trackedHomeSuggestion,
                        subtitle = subTitleText,
                        showNotInterested = notInterested,
                        isNotInterestedLoading = isNotInterestedLoading,
                        isSubmitting = isUndoLoading,
                        onDismiss = viewModel::onTrackClicked,
                        onNotInterested = viewModel::onNotInterestedClicked,
                        onNotInterestedCardClick = viewModel::onUndoClicked,
                        onTrack = viewModel::onViewClicked,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Lets Java callers create the view from only a context, using a null attribute set and a
         * default style of 0.
         */
        @JvmStatic
        fun newInstance(context: Context): HomeTrackingSuggestionSection =
            HomeTrackingSuggestionSection(context)
    }
}
