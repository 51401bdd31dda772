/*
 * Shows recommended jobs as a Compose UI inside a RecyclerView row, built once when the holder is
 * created. The view model's view state flows into RecommendedJobsSrpContent, and clicks and
 * watchlist toggles go back to the view model.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.recommendedjobs.view

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class RecommendedJobsSrpViewHolder(
    private val composeView: ComposeView,
    private val recommendedJobsViewModel: RecommendedJobsViewModel
) : RecyclerView.ViewHolder(composeView) {

    private val viewModel by lazy {
        recommendedJobsViewModel
    }

    init {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the row detaches during recycling.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Content is set in init, not per bind, so every row shows the shared view model's state.
        setContent()
    }

    private fun setContent() {
        composeView.setContent {
            // Only the viewState slice is collected, so the UI follows that value.
            val viewState by viewModel.collectAsStateWithLifecycle(
                RecommendedJobsState::viewState
            )
            TangramTheme {
                TGSurface {
                    RecommendedJobsSrpContent(
                        viewState = viewState,
                        onCardClicked = viewModel::onCardClicked,
                        onSeeAllClicked = viewModel::onSeeAllClicked,
                        onToggleWatchlist = viewModel::toggleWatchlist
                    )
                }
            }
        }
    }
}
