package nz.co.fenrevel.wrapper.model.motors.carsell.listing.listing.type.payment

/**
 * The payment methods a car auction accepts. The car sell flow names them one way
 * (cash, creditCard...) and the quick sell flow another (acceptCash, acceptAppToApp...); each
 * sets its own and leaves the others null.
 */
data class CarSellPaymentMethods(
    val cash: Boolean? = null,
    val otherMethod: Boolean? = null,
    val creditCard: Boolean? = null,
    val purchasePriceFinancedMethod: String? = null,
    val acceptAppToApp: Boolean? = null,
    val acceptCash: Boolean? = null,
    val acceptInternetBanking: Boolean? = null,
    val payOther: String? = null
)
