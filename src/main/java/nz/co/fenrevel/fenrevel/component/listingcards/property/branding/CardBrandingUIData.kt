/*
 * Holds what a card's branding area shows and turns the agency's colour strings into colour ints
 * once, at construction; a missing string gives null.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.branding

import androidx.annotation.ColorInt
import nz.co.fenrevel.fenrevel.util.toColorIntOrNull

data class CardBrandingUIData(
    val images: List<String>,
    val logo: String?,
    val agentNames: String?,
    private val _backgroundColor: String?,
    private val _textColor: String?,
    val agentPhoto: List<String>
) {
    @ColorInt
    val backgroundColor: Int? = _backgroundColor?.toColorIntOrNull()

    @ColorInt
    val textColor: Int? = _textColor?.toColorIntOrNull()
}
