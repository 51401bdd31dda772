/*
 * Renders a property listing's details section as a lazy-list item, passing it the details data
 * and attribute groups and forwarding the view-all-attributes tap. When the attribute groups are
 * null, both the attribute and promoted-attribute lists fall back to empty, so the section still
 * draws. For residential-to-rent listings an extra 8dp spacer follows the section.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.AttributeGroups
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.DetailsSectionUiData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section.DetailsSection
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.fenrevel.util.isPropertyResidentialToRent

internal class DetailsItem(
    private val attributeGroups: AttributeGroups?,
    private val detailsData: DetailsSectionUiData,
    private val onViewAllAttributesClick: () -> Unit,
    private val listing: Listing
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: LazyItemScope) {
        val modifier = Modifier
            .padding(top = 44.dp)
            .padding(horizontal = 16.dp)

        DetailsSection(
            detailsData = detailsData,
            attributes = attributeGroups?.attributes.orEmpty(),
            promotedAttributes = attributeGroups?.promotedAttributes.orEmpty(),
            modifier = modifier,
            onViewAllAttributesClick = onViewAllAttributesClick
        )

        // The spacer is added only for this listing type; every other listing ends directly after
        // the section.
        if (listing.isPropertyResidentialToRent()) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}
