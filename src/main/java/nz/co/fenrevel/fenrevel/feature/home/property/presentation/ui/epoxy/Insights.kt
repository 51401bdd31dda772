/*
 * Draws a titled section made of a header, a description and then a horizontally scrolling row
 * with one InsightsCard for each entry in viewState.locations. A tap on a card is passed straight
 * to onCardClick with that card's location. rememberScrollState holds the row's scroll offset
 * across recompositions while the section stays in the composition.
 */
package nz.co.fenrevel.fenrevel.feature.home.property.presentation.ui.epoxy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import unnamed.InsightsCard

@Composable
fun Insights(
    viewState: Section.Insights,
    onCardClick: (Section.Insights.PropertyInsightsLocation) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                vertical = 26.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header and the description both use a 16dp horizontal inset. The row below has no
        // horizontal padding, so cards can scroll to the screen edges.
        TGHeader3(
            text = viewState.title,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ),
        )
        TGBodyCompact(
            text = viewState.description,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 2.dp,
                    end = 16.dp,
                ),
            color = TangramTheme.colors.TGtextSecondary,
        )
        Row(
            modifier = Modifier
                .padding(
                    top = 12.dp,
                )
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // spacedBy(8dp) also adds a gap after this spacer, so the first card starts 8 + 8 =
            // 16dp in. This lines it up with the text above.
            Spacer(modifier = Modifier.width(8.dp))

            // If locations is empty, the row holds only the two spacers and the 8dp gap between
            // them, which leaves 24dp of blank scrollable content.
            viewState.locations.forEach { insightCard ->
                InsightsCard(insightsLocation = insightCard, onCardClick = onCardClick)
            }

            // This mirrors the leading spacer and gives 16dp after the last card when the row is
            // scrolled fully to the end.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
