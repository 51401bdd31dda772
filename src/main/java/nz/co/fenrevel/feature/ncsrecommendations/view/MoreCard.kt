/*
 * Shows one explore-more entry as a clickable card that fills the space it is given and holds only
 * the entry's action name, aligned to the start edge in the theme's primary colour.
 */
package nz.co.fenrevel.feature.ncsrecommendations.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.feature.ncs.recommendations.api.model.NcsRecommendation
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun MoreCard(
    modifier: Modifier = Modifier,
    exploreMore: NcsRecommendation.ExploreMore,
    color: Color = TangramTheme.colors.TGSurface,
    onCardClick: (String) -> Unit,
) {
    // A tap passes the entry's action URL, not its name, to onCardClick. The name is also the
    // accessibility description, so screen readers announce the text that is shown.
    Card(
        onClick = { onCardClick(exploreMore.actionUrl) },
        modifier = modifier
            .fillMaxSize()
            .semantics { contentDescription = exploreMore.actionName },
        backgroundColor = color,
    ) {
        // The 16dp padding sits inside the card. The text is inset from the edge while the card
        // still fills all the space the caller's modifier leaves.
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.CenterStart) {
            TGBodyCompact(exploreMore.actionName, color = TangramTheme.colors.TGPrimary)
        }
    }
}
