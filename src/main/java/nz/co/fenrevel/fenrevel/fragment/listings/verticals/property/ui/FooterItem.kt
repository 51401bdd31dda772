/*
 * Renders the listing footer as a lazy-list item, passing the report action through to
 * FooterSection.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.title.property.data.FooterSectionUiData
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section.FooterSection

internal class FooterItem(
    private val footerSectionUiData: FooterSectionUiData?,
    private val reportThisListing: () -> Unit
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        // When footerSectionUiData is null the item emits nothing; otherwise the report callback
        // is wired to the section's report tap with 16 dp top padding.
        footerSectionUiData?.let {
            FooterSection(
                data = it,
                onReportThisListingClick = reportThisListing,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    }
}
