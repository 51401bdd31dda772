/*
 * Draws the partner cards as one lazy-list item and sends each click straight to the supplied
 * callback with the tapped card. The section has 32 dp of top padding and 16 dp of horizontal
 * padding.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.feature.property.partnercards.view.PartnerCardUIData
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.PartnerCardsSection

class PartnerCardsItem(
    private val partnerCards: List<PartnerCardUIData>,
    private val onPartnerCardClick: (PartnerCardUIData) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        // An empty list emits nothing, so neither the section nor its padding takes any space.
        if (partnerCards.isNotEmpty()) {
            PartnerCardsSection(
                partnerCards,
                onPartnerCardClick,
                Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 16.dp),
            )
        }
    }
}
