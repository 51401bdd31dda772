/*
 * Wraps an Async ad request so it can be drawn as one lazy-list item, handing it to
 * AdvertisementSection with 40 dp of top padding.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.ui.compose.AdvertisementSection
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.AdDetails

internal class AdvertisementItem(
    private val adRequest: Async<AdDetails>,
) {
    @Composable
    fun LazyItemScope.Content() {
        // The whole Async is passed, not a loaded value, so loading and failure states are left to
        // AdvertisementSection.
        AdvertisementSection(
            adRequest,
            Modifier.padding(top = 40.dp)
        )
    }
}
