/*
 * Supplies a data-free divider row whose only behaviour is naming the almost-full divider layout.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.view.epoxy

import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class AlmostFullDividerEpoxyModel : EpoxyModelWithHolder<AlmostFullDividerEpoxyModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_almost_full_divider

    /**
     * Holds no view references, since nothing is bound.
     */
    class Holder : BaseEpoxyHolder()
}
