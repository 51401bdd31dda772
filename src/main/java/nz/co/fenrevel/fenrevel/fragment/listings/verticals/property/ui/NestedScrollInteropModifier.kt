/*
 * Builds a modifier chain that connects the given NestedScrollConnection to nested scrolling and
 * then adds the listing-content semantics.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.semantics

internal class NestedScrollInteropModifier(
    private val nestedScrollInterop: NestedScrollConnection,
) : (Modifier) -> Modifier {
    /**
     * Because mergeDescendants is false, child nodes keep their own semantics and are not merged
     * into this node; the connection is applied before the semantics step.
     */
    override fun invoke(modifier: Modifier): Modifier =
        modifier
            .nestedScroll(nestedScrollInterop)
            .semantics(
                mergeDescendants = false,
                properties = ListingContentSemantics,
            )
}
