package nz.co.fenrevel.feature.ncsrecommendations.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation
import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendationsViewState
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.buttons.TGButtonDefault

/**
 * A carousel of new car recommendations.
 * This is a display only component so no expectation is made that the containing component or screen maintains state from
 * the view, or submits events via actions to update state. It is instead expected that the state (represented by a [NcsRecommendationsViewState]) is produced
 * elsewhere.
 * @param data A list of recommended vehicles
 * @param onCardClick The action to be executed when a card is tapped will provide the model of the card and its index
 * @param onExploreClick The action to be executed when explore is tapped and the url to be followed
 * @param modifier Modifier used to adjust the layout of the carousel
 */
@Composable
fun RecommendationsCarousel(
    modifier: Modifier = Modifier,
    data: NcsRecommendationsViewState.Loaded,
    onCardClick: (car: NcsRecommendation.Car, index: Int) -> Unit,
    onExploreClick: (url: String) -> Unit
) {
    Column(
        modifier = modifier
            .padding(vertical = 16.dp)
            .testTag("recommendationsCarousel"),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // This reuses the caller's modifier, so padding and other settings passed in apply to the
        // title as well as the column.
        TGBodyBold(modifier = modifier.padding(16.dp), text = data.title)

        val scrollState = rememberScrollState()

        // IntrinsicSize.Min together with fillMaxHeight on each card gives all cards the height of
        // the tallest one.
        Row(
            modifier = Modifier
                .horizontalScroll(scrollState)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Together with the 8dp spacedBy gap, the edge spacers give 16dp before the first card
            // and after the last, lining up with the title padding.
            Spacer(modifier = Modifier.width(8.dp))

            // The card background is chosen once per composition and shared by every card in the
            // row.
            val background = if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White

            // The index passed to onCardClick is the position in the full list, which places the
            // ExploreMore card after every car.
            data.recommendations.forEachIndexed { index, recommendation ->
                when (recommendation) {
                    is NcsRecommendation.Car -> CarCard(
                        Modifier
                            .width(208.dp)
                            .fillMaxHeight(),
                        recommendation, background, onCardClick = { onCardClick(it, index) }
                    )
                    is NcsRecommendation.ExploreMore ->
                        MoreCard(
                            Modifier
                                .width(208.dp)
                                .fillMaxHeight(),
                            recommendation, background, onCardClick = onExploreClick
                        )
                }
            }

            Spacer(modifier = Modifier.width(8.dp))
        }

        BoxWithConstraints(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            // On screens wider than 600dp the button is capped at 380dp; narrower screens get the
            // full available width after padding.
            val width = if (maxWidth > 600.dp) 380.dp else maxWidth
            TGButtonDefault(
                Modifier
                    .width(width)
                    .semantics {
                        // The content description equals the visible label, so accessibility
                        // services read the same formatted count text.
                        contentDescription = data.actionName
                    },
                data.actionName
            ) { onExploreClick(data.actionUrl) }
        }
    }
}
