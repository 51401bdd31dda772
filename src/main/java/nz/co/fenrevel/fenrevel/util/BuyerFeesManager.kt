/*
 * Turns a typed amount into a buyer-fee message after a 300 ms pause and hands it to the listener.
 * handleInput parses the text at once, cancels any queued update and posts a Runnable that calls
 * buildMessage. buildMessage makes the learn-more TextView a link to the protection dialog, then
 * picks a template by where the amount falls among the fee tiers. pendingUpdate is the state
 * shared by handleInput and dispose; dispose drops whatever is queued at that moment.
 */
package nz.co.fenrevel.fenrevel.util

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeInfo
import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeTier
import nz.co.fenrevel.feature.buyer.fee.ui.BuyerProtectionComposeDialogFragment

class BuyerFeesManager(
    private val listener: ResultListener?,
    private val buyerFeeInfo: BuyerFeeInfo,
) {
    /**
     * Uses the main looper, so the delayed Runnable runs on the UI thread, where buildMessage can
     * change the TextView.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingUpdate: Runnable? = null

    companion object

    fun handleInput(
        editable: Editable?,
        isAutobidEnabled: Boolean = false,
        learnMoreText: TextView,
        parentFragmentManager: FragmentManager,
        isMAO: Boolean
    ) {
        // Debounce: drop any update still waiting to run
        pendingUpdate?.let { handler.removeCallbacks(it) }

        // The text is parsed now rather than inside the Runnable, so the message reflects the text
        // as it was at this call.
        val parsedAmount = parseAmount(editable)
        // A null parse (blank or unparsable text) becomes 0.0, which makes buildMessage return an
        // empty string.
        pendingUpdate = Runnable {
            val message = buildMessage(
                amount = parsedAmount ?: 0.0,
                isAutobidEnabled = isAutobidEnabled,
                learnMoreText = learnMoreText,
                parentFragmentManager = parentFragmentManager,
                isMAO = isMAO
            )
            listener?.onResult(message)
        }
        // Each call within 300 ms removes the previous Runnable, so a burst of typing yields one
        // message, for the last value.
        handler.postDelayed(pendingUpdate!!, 300L)
    }

    fun dispose() {
        pendingUpdate?.let { handler.removeCallbacks(it) }
        pendingUpdate = null
    }

    /**
     * Keeps only digits and dots, so "$1,250.50" becomes 1250.5 and "-5" becomes 5.0; blank text
     * or "1.2.3" gives null.
     */
    private fun parseAmount(text: CharSequence?): Double? {
        return text?.toString()?.trim().orEmpty().takeIf { it.isNotEmpty() }
            ?.replace("[^\\d.]".toRegex(), "")?.toDoubleOrNull()
    }

    /**
     * Sets up the learn-more link on every call, even when it returns "". The checks then run in
     * order: zero, exactly the top bound, above the top bound, the first tier holding the amount,
     * else "Error".
     */
    fun buildMessage(
        amount: Double,
        isAutobidEnabled: Boolean,
        learnMoreText: TextView,
        parentFragmentManager: FragmentManager,
        isMAO: Boolean
    ): String {
        var default: String? = null
        var free: String? = null

        // MAO amounts use the maofees templates, and bids use the bid templates; autobid replaces
        // only the default template.
        if (isMAO) {
            default = buyerFeeInfo.maofees?.defaultMessageTemplate
            free = buyerFeeInfo.maofees?.freeMessageTemplate
        } else {
            default = buyerFeeInfo.bidFees?.bidMessageTemplate
            free = buyerFeeInfo.bidFees?.bidFreeMessageTemplate
            if (isAutobidEnabled) default = buyerFeeInfo.bidFees?.autoBidRangeMessage
        }

        val clickableTextSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                buyerFeeInfo.learnMore?.let { feesInfo ->
                    val dialog = BuyerProtectionComposeDialogFragment.newInstance(feesInfo)
                    dialog.show(parentFragmentManager, "BuyerProtectionComposeDialogFragment")
                }
            }
        }

        val learnMoreTextSpan = SpannableStringBuilder(buyerFeeInfo.learnMore?.secondaryButtonText)
        buyerFeeInfo.learnMore?.secondaryButtonText?.let {
            learnMoreTextSpan.setSpan(clickableTextSpan, 0, it.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        learnMoreText.text = learnMoreTextSpan

        learnMoreText.movementMethod = LinkMovementMethod.getInstance()

        if (amount == 0.0) return ""

        // Tier with the highest upper bound
        val topTier = buyerFeeInfo.buyerFeeTiers?.maxByOrNull { it.to ?: 0.0 }

        // Tier ranges exclude their upper bound, so an amount equal to the top bound (500.0 with
        // to = 500.0) would match no tier below and is handled here.
        if (topTier != null && amount == topTier.to) {
            return default?.replace("{{value}}", "$${getFeeAmountByType(topTier)}") ?: "Error"
        }

        // Above the top bound the free template applies; when default is null, this branch is
        // skipped.
        val topTierTo = topTier?.to
        if (topTierTo != null && amount >= topTierTo && default != null) {
            return free ?: "Error"
        }

        buyerFeeInfo.buyerFeeTiers?.forEach { tier ->
            val from = tier.from
            val to = tier.to
            if (from != null && to != null && amount in from.rangeUntil(to)) {
                // The error string from getFeeAmountByType parses to null and so counts as a zero,
                // free fee.
                val feeDouble = getFeeAmountByType(tier).toDoubleOrNull() ?: 0.0
                if (feeDouble == 0.0) {
                    default = free
                }

                default?.let {
                    // Fees below 1.0 go through CurrencyFormatter; larger ones print the raw value
                    // after "$", so 2.5 gives "$2.5".
                    return if (feeDouble < 1.0) {
                        it.replace(
                            oldValue = "{{value}}",
                            newValue = CurrencyFormatter.format(
                                feeDouble,
                                true,
                                CurrencyFormatter.DisplayCents.ALWAYS,
                                true
                            )
                        )
                    } else {
                        it.replace("{{value}}", "$${getFeeAmountByType(tier)}")
                    }
                }
            }
        }

        return "Error"
    }

    /**
     * Compares feeType with FeeType ordinals. FLAT needs a flat fee, and COMBINED adds flat and
     * percentage; any other type or a missing feeType gives the error string.
     */
    private fun getFeeAmountByType(tier: BuyerFeeTier, buyNowPrice: Double = 0.toDouble()): String {
        if (tier.feeType != null && (tier.buyerFeeFlat != null || tier.feeType == FeeType.PERCENTAGE.ordinal)) {
            when (tier.feeType) {
                FeeType.FLAT.ordinal -> return tier.buyerFeeFlat.toString()
                FeeType.PERCENTAGE.ordinal -> return tier.buyerFeePercentage.toString()
                FeeType.COMBINED.ordinal -> return (tier.buyerFeeFlat!! + tier.buyerFeePercentage!!)
                    .toString()
            }
        }
        return "Error calculating amount"
    }
}
