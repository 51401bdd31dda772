/*
 * Turns a Page into Epoxy rows. Loaded items become selectable title rows, and Loading items
 * become placeholder rows. Each loaded row's tap is routed, by its Type, to one of four callbacks
 * supplied by the owner. The controller holds no state of its own; every call to setData rebuilds
 * the rows from the Page passed in.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view

import android.content.res.Resources
import android.util.Log
import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R

class PickupEpoxyController(
    private val resources: Resources,
    private val onLocalityClick: (Int) -> Unit,
    private val onDistrictClick: (Int) -> Unit,
    private val onSuburbClick: (Int) -> Unit,
    private val onUndecidedClick: () -> Unit
) : TypedEpoxyController<Page>() {

    /**
     * Rethrowing makes errors that Epoxy would otherwise only report, such as duplicate model ids,
     * crash instead of being silently dropped.
     */
    override fun onExceptionSwallowed(exception: RuntimeException) {
        throw exception
    }

    override fun buildModels(page: Page?) {
        // A null Page passed to setData throws IllegalArgumentException here.
        requireNotNull(page)
        LogUtil.log(Log.DEBUG, "PickupEpoxyController", page.toString())
        when(page) {
            is Page.Empty -> return

            is Page.Populated -> page
                .items
                .forEach {
                    when(it) {
                        is LocationItem.Loaded -> pickupItem(it)
                        is LocationItem.Loading -> PickupLoadingItemEpoxyModel_()
                            .id(it.id)
                            .addTo(this)
                    }
                }
        }
    }

    /**
     * The model id is the data class hashCode of Id, which combines value and type, so LOCALITY 5
     * and SUBURB 5 usually get different ids.
     */
    private fun pickupItem(item: LocationItem.Loaded) {
        PickupItemEpoxyModel_()
            .id(item.id.hashCode().toLong())
            .title(toTitle(item))
            .isRadioButtonShown(item.isRadioButtonShown)
            .apply {
                // These lambdas ignore the Int the model passes in and forward item.id.value
                // instead; UNDECIDED passes nothing.
                when(item.id.type) {
                    LocationItem.Type.UNDECIDED -> onClick { onUndecidedClick() }
                    LocationItem.Type.LOCALITY -> onClick { onLocalityClick(item.id.value) }
                    LocationItem.Type.DISTRICT -> onClick { onDistrictClick(item.id.value) }
                    LocationItem.Type.SUBURB -> onClick { onSuburbClick(item.id.value) }
                }
            }
            .addTo(this)
    }

    /**
     * UNDECIDED rows show a localized string, whatever title they carry.
     */
    private fun toTitle(loaded: LocationItem.Loaded): String = when(loaded.id.type) {
        LocationItem.Type.UNDECIDED -> resources.getString(R.string.marketplace_sell_pickup_undecided)
        else -> loaded.title
    }
}
