/*
 * Supplies a data-free row that only names the full-width divider layout.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class FullDividerEpoxyModel : EpoxyModelWithHolder<FullDividerEpoxyModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_full_divider

    /**
     * Empty holder: no views are looked up.
     */
    class Holder : BaseEpoxyHolder()
}
