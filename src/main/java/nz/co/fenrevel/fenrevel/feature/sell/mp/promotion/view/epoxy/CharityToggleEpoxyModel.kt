/*
 * Hosts a Compose charity toggle inside an Epoxy row. The holder binds the
 * marketplace_sell_enter_description layout, and each bind sets the ComposeView's content to a
 * themed CharityToggleItem built from title, isToggled and onToggled.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellEnterDescriptionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class CharityToggleEpoxyModel : EpoxyModelWithHolder<CharityToggleEpoxyModel.Holder>() {

    @EpoxyAttribute var title:String? = null
    @EpoxyAttribute var isToggled: Boolean = false
    /**
     * Must be set on the model before it is bound, because bind hands the same callback straight
     * to the composable.
     */
    @EpoxyAttribute lateinit var onToggled: (Boolean) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Calling setContent on every bind replaces the previous content with the current
        // attribute values.
        holder.binding.descComposeView.setContent {
            FenreVelTheme {
                CharityToggleItem(
                    title,
                    onToggled,
                    isToggled
                )
            }
        }
    }

    override fun createNewHolder(parent: ViewParent): Holder {
        return Holder()
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_enter_description

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: MarketplaceSellEnterDescriptionBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = MarketplaceSellEnterDescriptionBinding.bind(itemView)
        }
    }
}
