/*
 * Builds the pickup-region list. For each RegionViewState it adds a text row that shows the region
 * name and passes the regionId to onRegionSelected when tapped, then adds a divider after it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.pickup.view.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.presentation.RegionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.AlmostFullDividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy.SimpleTextEpoxyModel_

internal class PickupRegionEpoxyController(
    private val onRegionSelected: (Long) -> Unit
) : TypedEpoxyController<List<RegionViewState>>() {

    override fun buildModels(data: List<RegionViewState>) {
        data.forEach {
            SimpleTextEpoxyModel_().apply {
                id(it.regionId)
                textValue(it.regionName)
                onRowSelected {
                    onRegionSelected(it.regionId)
                }
            }.addTo(this)
            AlmostFullDividerEpoxyModel_().apply {
                // Prefixed so divider ids differ from row ids. Region 7 gives row id 7 and divider
                // id "divider 7". A divider follows every row, including the last.
                id("divider ${it.regionId}")
            }.addTo(this)
        }
    }
}
