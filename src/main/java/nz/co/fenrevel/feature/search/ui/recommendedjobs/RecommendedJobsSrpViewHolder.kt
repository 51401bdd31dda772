/*
 * Hosts the recommended-jobs Compose UI inside a RecyclerView row. Construction sets the disposal
 * strategy and then installs the content once. The content collects viewState from the view model
 * in a lifecycle-aware way and sends card, see-all and watchlist events straight back to it.
 */
package nz.co.fenrevel.feature.search.ui.recommendedjobs

import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.recommendedjobs.RecommendedJobs
import app.recommendedjobs.RecommendedJobsState
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class RecommendedJobsSrpViewHolder(
    private val composeView: ComposeView,
    private val recommendedJobsViewModel: RecommendedJobsViewModel
) : RecyclerView.ViewHolder(composeView) {

    /**
     * The lazy delegate only returns the constructor argument, so it is the same instance.
     */
    private val viewModel by lazy { recommendedJobsViewModel }

    init {
        // The strategy is set before setContent, so the first composition is kept until the view
        // tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent()
    }

    private fun setContent() {
        composeView.setContent {
            // Each new viewState triggers recomposition of RecommendedJobs.
            val state by viewModel.collectAsStateWithLifecycle(RecommendedJobsState::viewState)
            TangramTheme {
                TGSurface {
                    RecommendedJobs(
                        viewState = state,
                        onCardClick = viewModel::onCardClicked,
                        onSeeAllClicked = viewModel::onSeeAllClicked,
                        onToggleWatchlist = viewModel::toggleWatchlist
                    )
                }
            }
        }
    }
}
