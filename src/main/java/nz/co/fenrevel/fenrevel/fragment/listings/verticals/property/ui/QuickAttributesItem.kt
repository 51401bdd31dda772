/*
 * Renders the quick attribute list of a property listing as a lazy-list item with 16 dp padding
 * above and at the sides.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section.QuickAttributeSection

internal class QuickAttributesItem(
    private val attributeGroups: AttributeGroups?
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // Both attributeGroups and its quickAttributes must be non-null, because the !! throws
        // NullPointerException during composition otherwise. Callers must add this item only when
        // quick attributes exist.
        QuickAttributeSection(
            attributeList = attributeGroups?.quickAttributes!!,
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
        )
    }
}
