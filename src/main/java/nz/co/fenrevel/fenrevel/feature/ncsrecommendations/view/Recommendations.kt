/*
 * Chooses the recommendations content from the view state: the carousel when loaded, a loading
 * indicator while loading, and nothing when empty.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewState

@Composable
fun Recommendations(
    viewState: NcsRecommendationsViewState,
    onCardClick: (NcsRecommendation.Car, Int) -> Unit,
    onExploreClick: (String) -> Unit,
) {
    // Crossfade is keyed on viewState, so each new state fades out the previous content rather
    // than replacing it instantly.
    Crossfade(viewState) { state ->
        when (state) {
            is NcsRecommendationsViewState.Loaded -> RecommendationsCarousel(
                viewState = state,
                onCardClick = onCardClick,
                onExploreClick = onExploreClick,
            )
            is NcsRecommendationsViewState.Loading -> RecommendationsLoadingIndicator()
            is NcsRecommendationsViewState.Empty -> Unit
        }
    }
}
