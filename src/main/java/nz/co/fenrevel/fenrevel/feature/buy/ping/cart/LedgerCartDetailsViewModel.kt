/*
 * Turns one Transaction into LiveData values for a details screen. Set resourceResolver before
 * calling setTransaction, because setFundSources reads that lateinit field. setTransaction fills
 * the header texts and keeps only the item-type parts as cart items. It then builds the
 * fund-source list and sets the fee, balance, refund and purchase flags, chosen by whether
 * paymentFrom is present and whether the type is in a fixed set of refund and reversal types.
 * Every call overwrites all fields from the given transaction.
 */
package nz.co.fenrevel.fenrevel.feature.buy.ping.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.wrapper.model.FundSource
import nz.co.fenrevel.wrapper.model.Transaction
import nz.co.fenrevel.wrapper.model.TransactionPart

class LedgerCartDetailsViewModel : ViewModel() {
    val dateText = MutableLiveData<String>()
    val transactionId = MutableLiveData<String>()
    val totalAmount = MutableLiveData<String>()
    val cartItems = MutableLiveData<List<TransactionPart>>()
    val fundSources = MutableLiveData<List<FundSource>>()
    val title = MutableLiveData<String>()
    val isPurchase = MutableLiveData<Boolean>()
    val hasBuyerProtection = MutableLiveData<Boolean>()
    val allowRefund = MutableLiveData<Boolean>()
    val pingFee = MutableLiveData<String>()
    val pingBalance = MutableLiveData<String>()
    val hasTax: MutableLiveData<Boolean> = MutableLiveData()
    private var transaction: Transaction? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException; if the
     * referent has been cleared, fund sources fall back to the raw transaction list.
     */
    lateinit var resourceResolver: WeakReference<ResourceResolver>

    fun setTransaction(value: Transaction?) {
        // A null argument throws before any LiveData changes.
        value ?: throw InvalidParameterException("transaction should not be null")
        transaction = value
        title.value = value.title
        dateText.value = DateFormatter.format(value.transactionDate, "EEE d MMMM, h:mma")
        transactionId.value = value.referenceNumber
        // Adds fees to amount and then drops the sign, so amount -20.0 with fees -0.5 shows as
        // 20.5.
        totalAmount.value = CurrencyFormatter.format(Math.abs(value.amount + value.fees))
        // A null parts list throws here, after title, date, id and total have already been
        // updated.
        cartItems.value = (value.transactionParts ?: throw RuntimeException("Transaction parts should not be null")).filter {
            !(it.transactionPartType == TransactionPart.Type.PAYMENT_FROM_BALANCE || it.transactionPartType == TransactionPart.Type.PAYMENT_FROM_BANK_ACCOUNT ||
                  it.transactionPartType == TransactionPart.Type.PAYMENT_FROM_CARD || it.transactionPartType == TransactionPart.Type.REFUND_TO_BALANCE ||
                  it.transactionPartType == TransactionPart.Type.REFUND_TO_CARD || it.transactionPartType == TransactionPart.Type.REFUND_TO_BANK_ACCOUNT ||
                  it.transactionPartType == TransactionPart.Type.UNKNOWN)
        }
        setFundSources(value)

        // True for eight refund and reversal types; it only matters when paymentFrom is null.
        val isTopUp = ((value.transactionType == Transaction.Type.REFUND_FROM_ACCOUNT) || ((value.transactionType == Transaction.Type.REFUND_TO_ACCOUNT) ||
                (value.transactionType == Transaction.Type.REFUND_FROM_ACCOUNT_RELEASE) || (value.transactionType == Transaction.Type.REFUND_FROM_ACCOUNT_REVERSE) ||
                (value.transactionType == Transaction.Type.REFUND_TO_ACCOUNT_REVERSE) || (value.transactionType == Transaction.Type.PURCHASE_REVERSE) ||
                value.transactionType == Transaction.Type.SALE_REVERSE || value.transactionType == Transaction.Type.CART_PURCHASE_REVERSE))

        when (value.paymentFrom) {
            null -> {
                if (isTopUp) {
                    hasBuyerProtection.value = false
                    pingFee.value = null
                    pingBalance.value = CurrencyFormatter.format(value.balance)
                    allowRefund.value = false
                    isPurchase.value = false
                } else {
                    hasBuyerProtection.value = false
                    // Exact comparison with 0.0, so any non-zero fee, even a negative one, is
                    // shown.
                    pingFee.value = if (value.fees != 0.0) CurrencyFormatter.format(value.fees) else null
                    pingBalance.value = CurrencyFormatter.format(value.balance)
                    allowRefund.value = true
                    isPurchase.value = false
                }
            }
            else -> {
                // A payment source means a purchase, so the balance is hidden and refunds are not
                // offered.
                hasBuyerProtection.value = true
                pingFee.value = if (value.fees == 0.0) null else CurrencyFormatter.format(value.fees)
                pingBalance.value = null
                allowRefund.value = false
                isPurchase.value = true
            }
        }
        // SALE uses the transaction-level gst; every other type checks whether any part collected
        // non-zero GST.
        hasTax.value = when {
            value.transactionType == Transaction.Type.SALE -> !(value.gst == 0.0)
            else -> value.transactionParts?.any { it.gstCollected != 0.0 } ?: false
        }
    }

    private fun setFundSources(transaction: Transaction) {
        // paymentFrom wins over paymentTo; when both are null the list is cleared and nothing more
        // is built.
        val sources = (transaction.paymentFrom ?: transaction.paymentTo) ?: run {
            fundSources.value = null
            return
        }

        // The entries are copied only while the resolver is reachable, since the extra top-up rows
        // need its strings.
        resourceResolver.get()?.let { resolver ->
            val list = sources.map {
                FundSource().apply {
                    type = it.type
                    id = it.id
                    label = it.label
                    maskedAccountNumber = it.maskedAccountNumber
                    amount = it.amount
                    verificationStatus = it.verificationStatus
                    verificationCodeCreationDate = it.verificationCodeCreationDate
                    // Every PING_BALANCE source gets the fixed "ping_logo" instead of its own
                    // logo.
                    logo = if (it.type == FundSource.Type.PING_BALANCE) "ping_logo" else it.logo
                }
            }.toMutableList()

            // Appends one extra balance row for each top-up part, after the copied sources.
            transaction.transactionParts?.filter { it.transactionPartType == TransactionPart.Type.PING_BALANCE_TOP_UP }?.forEach { topup ->
                list.add(FundSource().apply {
                    logo = "ping_logo"
                    type = FundSource.Type.PING_BALANCE
                    label = resolver.getString(R.string.ping_balance)
                    // The sign is flipped, so a top-up part of 15.0 appears as -15.0.
                    amount = -topup.amount
                    // Shows the transaction balance and the top-up amount, both formatted with
                    // cents.
                    maskedAccountNumber = resolver.getString(R.string.ping_balance_after_top_up, CurrencyFormatter.formatWithCents(transaction.balance), CurrencyFormatter.formatWithCents(topup.amount))
                })
            }

            fundSources.value = list
        } ?: fundSources.setValue(sources)
    }

    companion object
}
