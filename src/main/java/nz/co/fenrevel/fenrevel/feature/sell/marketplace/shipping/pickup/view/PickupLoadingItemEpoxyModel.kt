/*
 * Shows a static loading row from its layout and binds no data, so only its id distinguishes it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.view

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import nz.co.fenrevel.fenrevel.R

@EpoxyModelClass
abstract class PickupLoadingItemEpoxyModel : EpoxyModel<View>() {
    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_suburb_loading
}
