/*
 * Renders a titled, horizontally scrolling row of recommendation cards and then an action button,
 * taking all its content from a loaded view state. Car entries and explore-more entries each map
 * to their own card type. Clicks are passed out through the two callbacks rather than handled
 * here. The explore callback serves both the explore-more card and the bottom button, which sends
 * the state's action URL.
 */
package nz.co.fenrevel.fenrevel.feature.ncsrecommendations.view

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
import nz.co.fenrevel.fenrevel.feature.ncsrecommendations.NcsRecommendationsViewState
import nz.norbenex.compose.TGBodyBold
import unnamed.TGButtonDefault

@Composable
internal fun RecommendationsCarousel(
    modifier: Modifier = Modifier,
    data: NcsRecommendationsViewState.Loaded,
    onCardClick: (NcsRecommendation.Car, Int) -> Unit,
    onExploreClick: (url: String) -> Unit,
) {
    Column(
        modifier
            .padding(vertical = 16.dp)
            .testTag("recommendationsCarousel"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TGBodyBold(
            data.title,
            Modifier
                .padding(16.dp),
        )
        // Minimum intrinsic height, together with fillMaxHeight on each card, makes every card as
        // tall as the tallest one so the row lines up.
        Row(
            Modifier
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The 8 dp spacers at both ends plus the 8 dp arrangement gap give a 16 dp inset that
            // matches the title padding, while cards can still scroll to the screen edge.
            Spacer(Modifier.width(8.dp))
            // The background colour is chosen once for the row and shared by every card.
            val backgroundColor =
                if (isSystemInDarkTheme()) Color(0xFF272727) else Color.White

            data.recommendations.forEachIndexed { index, car ->
                when (car) {
                    is NcsRecommendation.Car -> CarCard(
                        Modifier
                            .width(208.dp)
                            .fillMaxHeight(),
                        car,
                        backgroundColor,
                    ) {
                        // The index is the position in the full recommendations list, so
                        // explore-more entries are counted too.
                        onCardClick(it, index)
                    }

                    is NcsRecommendation.ExploreMore -> MoreCard(
                        Modifier
                            .width(208.dp)
                            .fillMaxHeight(),
                        car,
                        backgroundColor,
                        onExploreClick
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
        }
        BoxWithConstraints(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)) {
            // The button is capped at 380 dp only when the width left after padding exceeds 600
            // dp; for example, 700 dp gives 380 dp and 360 dp stays 360 dp.
            val width = if (maxWidth > 600.dp) 380.dp else maxWidth
            TGButtonDefault(
                modifier = Modifier
                    .width(width)
                    .semantics { contentDescription = data.actionName },
                text = data.actionName,
            ) {
                onExploreClick(data.actionUrl)
            }
        }
    }
}
