/*
 * Shows the recommendations section for the current view state, cross-fading whenever a new state
 * that compares unequal arrives. Loading shows the skeleton indicator, Loaded shows the carousel
 * with both click callbacks passed through, and Empty shows nothing.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState

@Composable
fun Recommendations(
    viewState: NcsRecommendationsViewState,
    onCardClick: (card: NcsRecommendation.Car, index: Int) -> Unit,
    onExploreClick: (link: String) -> Unit
) {
    // The content lambda switches on its own argument, not on viewState, so the outgoing state
    // keeps drawing correctly while it fades out.
    Crossfade(
        targetState = viewState,
        content = {
            when (it) {
                is NcsRecommendationsViewState.Loading -> {
                    RecommendationsLoadingIndicator()
                }
                is NcsRecommendationsViewState.Loaded -> {
                    RecommendationsCarousel(
                        data = it,
                        onCardClick = onCardClick,
                        onExploreClick = onExploreClick
                    )
                }
                is NcsRecommendationsViewState.Empty -> {
                    // no-op
                }
            }
        }
    )
}
