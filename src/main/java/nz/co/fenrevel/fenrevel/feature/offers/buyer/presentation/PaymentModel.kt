package nz.co.fenrevel.fenrevel.feature.offers.buyer.presentation

/**
 * How a purchase is to be paid, as the buying screen shows it: the Ping balance and whether it
 * covers the whole price or a part, the card or bank fund source's logo, label and masked number,
 * and the amount a negative balance needs topped up.
 */
class PaymentModel {
    var pingBalance: Double = 0.0
    var isUsingOnlyPing: Boolean = false
    var usingPingBalance: Boolean = false
    var logoUrl: String? = null
    var mainText: String? = null
    var cardExtraDetails: String? = null
    var hasCardOrBankPaymentMethod: Boolean = false
    var balanceTopUpAmount: Double = 0.0
}
