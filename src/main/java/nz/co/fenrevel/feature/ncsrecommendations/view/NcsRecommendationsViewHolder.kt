/*
 * Puts the recommendations Compose UI inside a RecyclerView row. The holder watches the view
 * model's view state for the given lifecycle owner and rebuilds the ComposeView content for each
 * new state. Card and explore clicks go back to the same view model through method references.
 * With a null view model no observer is attached, so the row gets no content.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewModelApi
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
internal class NcsRecommendationsViewHolder(
    private val composeView: ComposeView,
    lifecycleOwner: LifecycleOwner,
    private val viewModel: NcsRecommendationsViewModelApi?,
) : RecyclerView.ViewHolder(composeView), nz.co.fenrevel.feature.ncs.recommendations.api.NcsRecommendationsViewHolder {

    init {
        // Keeps the composition alive when the row is detached and reattached while scrolling, and
        // releases it only when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // The observer is registered once per holder. Because it is tied to lifecycleOwner,
        // LiveData sends updates only while that owner is at least started.
        viewModel?.viewStateLiveData?.observe(lifecycleOwner) { viewState ->
            setContent(viewState)
        }
    }

    /**
     * Each call replaces the whole composition with one built from the state passed in.
     */
    private fun setContent(viewState: NcsRecommendationsViewState) {
        composeView.setContent {
            TangramTheme {
                viewModel?.let { Recommendations(viewState, it::onCardClick, it::onExploreClick) }
            }
        }
    }
}
