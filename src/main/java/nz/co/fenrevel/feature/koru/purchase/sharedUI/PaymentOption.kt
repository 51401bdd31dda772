/*
 * Models the payment choices as a sealed set of three variants, each reporting a fixed analytics
 * name. The Ping variant carries its selected fund sources, which are described by the nested
 * FundSource and FundSourceType.
 */
package nz.co.fenrevel.feature.koru.purchase.sharedUI

sealed interface PaymentOption {
    val analyticsName: String

    data class Ping(
        val balance: Double?,
        val selectedPaymentMethod: List<FundSource>,
        val hasBuyerProtection: Boolean = true,
    ) : PaymentOption {
        override val analyticsName: String = "ping"
    }

    data class Afterpay(
        val subtitle: String = "",
        val firstPayment: String = "",
        val followupPayments: String = "",
        val learnMoreText: String? = "",
        val learnMoreLink: String? = "",
        val hasBuyerProtection: Boolean = true,
    ) : PaymentOption {
        override val analyticsName: String = "afterpay"
    }

    /**
     * The only variant whose buyer protection defaults to false.
     */
    data class Offsite(
        val title: String,
        val subtitle: String,
        val description: String,
        val captions: String?,
        val hasBuyerProtection: Boolean = false,
    ) : PaymentOption {
        override val analyticsName: String = "offsite"
    }

    /**
     * Does not implement PaymentOption, so a when over PaymentOption never needs a FundSource
     * branch.
     */
    data class FundSource(
        val id: String,
        val name: String,
        val caption: String?,
        val logoUri: String?,
        val amount: String,
        val amountRaw: Double,
        val type: FundSourceType,
    )

    enum class FundSourceType {
        Balance,
        Card,
        Bank,
    }
}
