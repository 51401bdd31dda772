/*
 * Shows the payment options of a purchase as radio buttons in an expandable group and reports the
 * user's choice as a PaymentOption. Each bind makes one button visible per offered option and
 * stores that option in the button's tag. The check-change callback reads the tag back and passes
 * it to onSelectPaymentOption, so bind must run before a button can be checked.
 * bindAfterpayDetails separately shows or hides the Afterpay button and sets its subtitle and
 * checked state.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.view

import android.view.View

import androidx.core.view.isVisible

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.databinding.CellLdpPurchasePaymentStrippedBinding
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.presentation.PaymentViewState
import nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.scaffold.view.AfterpayViewState
import nz.co.fenrevel.fenrevel.widget.ExpandableRadioGroup
import nz.co.fenrevel.wrapper.model.offers.PaymentOption

@Instrumented
class PaymentViewHolder(
    private val binding: CellLdpPurchasePaymentStrippedBinding,
    private val onSelectPaymentOption: (PaymentOption) -> Unit
) {
    init {
        // The group and every button start disabled until a bind supplies isEnabled.
        setEnable(false)
        binding.paymentOptionsExpandableradiogroup
                .setOnCheckedChangeCallback(object : ExpandableRadioGroup.OnCheckedChangedCallback {
                    override fun onCheckedChange(expandableRadioButton: View) {
                        // This cast depends on bind having stored a PaymentOption in the checked
                        // button's tag.
                        val payment = expandableRadioButton.tag as PaymentOption
                        onSelectPaymentOption(payment)
                    }
                })
    }

    fun bind(data: PaymentViewState) {
        setEnable(data.isEnabled)
        // Buttons are only shown here, never hidden, and a null list leaves every button as it
        // was.
        data.paymentOptions?.iterator()?.forEach {
            when (it.paymentOption) {
                PaymentOption.AFTERPAY -> binding.afterpayExpandableradiobutton.run {
                    isVisible = true
                    tag = it.paymentOption
                }
                PaymentOption.PING -> binding.instantPaymentExpandableradiobutton.run {
                    isVisible = true
                    tag = it.paymentOption
                }
                else -> binding.paySellerDirectlyExpandableradiobutton.run {
                    isVisible = true
                    tag = it.paymentOption
                }
            }
        }
    }

    fun bindAfterpayDetails(afterpayViewState: AfterpayViewState, subtitleText: String) {
        when (afterpayViewState) {
            is AfterpayViewState.Absent -> binding.afterpayExpandableradiobutton.isVisible = false
            is AfterpayViewState.Details -> binding.afterpayExpandableradiobutton.run {
                isVisible = true
                setSubtitleText(subtitleText)
                isChecked = afterpayViewState.isSelected
            }
        }
    }

    private fun setEnable(enabled: Boolean) {
        binding.paymentOptionsExpandableradiogroup.isEnabled = enabled
        binding.instantPaymentExpandableradiobutton.isEnabled = enabled
        binding.afterpayExpandableradiobutton.isEnabled = enabled
        binding.paySellerDirectlyExpandableradiobutton.isEnabled = enabled
    }
}
