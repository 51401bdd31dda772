/*
 * Colors and corner size each homeowner property layout supplies; it is sealed, so it is
 * implemented only within this package and module.
 */
package nz.co.fenrevel.feature.property.homeowner.ui.layout

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

sealed interface HomeownerPropertyLayoutScope {

    val headerBackground: Color

    val background: Color

    val cardsBackground: Color

    val headerPriceColor: Color

    val cornerSize: Dp

    /**
     * Derived from cornerSize on each read, so implementations need not override it.
     */
    val cardsShape: Shape
        get() = RoundedCornerShape(size = cornerSize)
}
