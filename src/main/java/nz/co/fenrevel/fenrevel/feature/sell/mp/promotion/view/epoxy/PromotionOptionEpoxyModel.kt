/*
 * Epoxy model that draws one promotion option card from a PromotionOptionViewState and reports
 * user choices through two callbacks. Epoxy sets the three attributes before bind. bind then
 * writes each view-state field onto the binding that the Holder creates in bindView. A tap on a
 * selectable card calls onSelection with the option id. Flipping the good-for-2-relists switch
 * calls onGoodFor2RelistsSelection with the id and the new checked state. Selection shows in three
 * ways: the radio button's check and state-based tint, a primary or divider border, and an alpha
 * that SellProcessHelper derives from selectability.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.view.epoxy

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPromotionOptionBinding
import nz.co.fenrevel.fenrevel.feature.sell.mp.promotion.presentation.PromotionOptionViewState
import nz.co.fenrevel.fenrevel.feature.sell.mp.util.SellProcessHelper
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class PromotionOptionEpoxyModel :
    EpoxyModelWithHolder<PromotionOptionEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var viewState: PromotionOptionViewState

    @EpoxyAttribute
    lateinit var onSelection: (id: Int) -> Unit

    @EpoxyAttribute
    lateinit var onGoodFor2RelistsSelection: (id: Int, toggled: Boolean) -> Unit

    /**
     * Epoxy calls this each time the model is attached to a view that may be recycled, so every
     * varying view property is written here from viewState.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.root.isEnabled = viewState.isSelectable
        with(viewState) {
            // hide or show on goodFor2RelistsView
            if (isGoodFor2RelistsAvailable) {
                // The old listener is removed before isChecked is restored; otherwise a listener
                // left from an earlier bind would fire and report this programmatic change as a
                // user toggle.
                binding.goodFor2RelistsSwitch.setOnCheckedChangeListener(null)
                binding.goodFor2RelistsSwitch.isChecked = isGoodFor2RelistsChecked
                binding.goodFor2RelistsPriceTextView.text = goodFor2RelistsAmount
                binding.goodFor2RelistsSwitch.isEnabled = canToggle
                // When canToggle is false the switch is disabled and keeps the null listener, so
                // no toggle reaches the callback.
                if (canToggle) {
                    binding.goodFor2RelistsSwitch.setOnCheckedChangeListener { _, isChecked ->
                        onGoodFor2RelistsSelection(id, isChecked)
                    }
                }
            }
            binding.goodFor2RelistsView.isVisible = isGoodFor2RelistsAvailable
            // show option description
            binding.optionDescriptionTextView.text = description
            binding.optionTitleTextView.text = title
            binding.optionPriceTextView.text = price

            // check and tint the radiobutton
            // make colour list for the radiobutton
            binding.optionRadioButton.apply {
                buttonTintList = binding.root.context.getColourList()
                // this@with points at viewState's isChecked; a bare isChecked inside apply would
                // resolve to the radio button's own property.
                isChecked = this@with.isChecked
            }
            // primary border if checked
            binding.root.strokeColor = if (isChecked) {
                // Checked cards get the theme's colorPrimary attribute as their border; unchecked
                // cards get the divider colour resource.
                ColourAttributeUtil.getColorFromAttribute(binding.root.context, R.attr.colorPrimary)
            } else {
                ResourcesCompat.getColor(binding.root.resources, R.color.divider, null)
            }
            // disabled state for radiobutton, etc
            val alpha = with(SellProcessHelper) { isSelectable.getAlpha() }
            // Only selectable cards get a click listener; the root was already enabled or disabled
            // from the same flag above.
            if (isSelectable) {
                binding.root.setOnClickListener { onSelection(id) }
            }
            binding.optionDescriptionTextView.alpha = alpha
            binding.optionTitleTextView.alpha = alpha
            binding.optionRadioButton.alpha = alpha
            binding.optionPriceTextView.alpha = alpha
            binding.originalPriceTextView.alpha = alpha

            // show or hide flag image or text
            if (originalPrice.isNotEmpty()) {
                binding.originalPriceTextView.apply {
                    text = originalPrice
                    isVisible = true
                    // OR-ing the flag adds strike-through and keeps any paint flags already set.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } else {
                binding.originalPriceTextView.isVisible = false
            }
            // A null colour or text leaves whatever the flag view already shows; only its
            // visibility is always reset, from isFlagVisible.
            flagColor?.let { binding.flagTextView.setBackgroundColor(it) }
            flagTextValue?.let { binding.flagTextView.text = it }
            binding.flagTextView.isVisible = isFlagVisible
        }
    }

    private fun Context.getColourList(): ColorStateList {
        // ColorStateList uses the first entry whose states match: an unchecked button gets the
        // body1 attribute colour, and a checked one gets colorPrimary.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled)
        )
        val colors = intArrayOf(
            ColourAttributeUtil.getColorFromAttribute(this, R.attr.textAppearanceBody1),
            ResourcesCompat.getColor(resources, R.color.colorPrimary, null),
            ColourAttributeUtil.getColorFromAttribute(this, R.attr.textAppearanceBody1)
        )
        return ColorStateList(states, colors)
    }

    @LayoutRes
    override fun getDefaultLayout() = R.layout.marketplace_sell_promotion_option

    class Holder : BaseEpoxyHolder() {

        /**
         * This is set in bindView, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: MarketplaceSellPromotionOptionBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellPromotionOptionBinding.bind(itemView)
        }
    }
}
