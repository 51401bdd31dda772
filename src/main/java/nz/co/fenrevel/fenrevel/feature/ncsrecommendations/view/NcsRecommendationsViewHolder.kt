/*
 * Shows the recommendations carousel inside a RecyclerView row. The constructor sets how the
 * composition is disposed and subscribes to the view model's view state. Each emitted state
 * replaces the row's composable content. With a null view model, nothing is observed and no
 * content is ever set.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewModel
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewState
import nz.norbenex.compose.theme.TangramTheme

internal class NcsRecommendationsViewHolder(
        private val composeView: ComposeView,
        lifecycleOwner: LifecycleOwner,
        internal val viewModel: NcsRecommendationsViewModel?
) : RecyclerView.ViewHolder(composeView) {

    init {
        with(composeView) {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the row detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
        viewModel?.viewStateLiveData?.observe(lifecycleOwner, this::setContent)
    }

    private fun setContent(viewState: NcsRecommendationsViewState) {
        composeView.setContent {
            TangramTheme {
                viewModel?.let {
                    // Keying remember on the view model keeps the same function references across
                    // recompositions.
                    val onCardClick = remember(viewModel) { viewModel::onCardClick }
                    val onExploreClick = remember(viewModel) { viewModel::onExploreClick }

                    Recommendations(viewState, onCardClick, onExploreClick)
                }
            }
        }
    }
}
