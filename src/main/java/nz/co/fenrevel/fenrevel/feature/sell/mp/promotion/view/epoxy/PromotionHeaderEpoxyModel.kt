/*
 * Epoxy model for a static header row that inflates the sell illustration header layout; its
 * holder adds nothing to the base holder.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import androidx.annotation.LayoutRes

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class PromotionHeaderEpoxyModel :
    EpoxyModelWithHolder<PromotionHeaderEpoxyModel.Holder>() {
    @LayoutRes
    override fun getDefaultLayout() = R.layout.marketplace_sell_illustration_header

    class Holder : BaseEpoxyHolder()
}
