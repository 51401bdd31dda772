/*
 * Turns a location list and a composable Location receiver into an item renderer: invoke fetches
 * the location at the index and runs content on it.
 */
package app.search.layout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

internal class ListItemContent(
    private val locations: List<Location>,
    private val content: @Composable Location.() -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside locations throws IndexOutOfBoundsException, and scope is never used.
        val location = locations[index]
        location.content()
    }
}
