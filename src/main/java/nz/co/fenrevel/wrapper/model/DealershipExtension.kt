/*
 * Builds one-line address text and a trade-in check from a Dealership's fields and settings.
 */
package nz.co.fenrevel.wrapper.model

fun Dealership.fullAddress(): String {
    val address = StringBuilder()

    val addressIsEmpty = this.address.isBlank()
    val suburbIsEmpty = this.suburb.isBlank()
    val cityIsEmpty = this.city.isBlank()

    // A separator is added only when a later part is non-blank, so blank parts drop out: A, blank,
    // C gives "A, C", and all blank gives an empty string.
    if (!addressIsEmpty) {
        address.append(this.address)
        if (!suburbIsEmpty || !cityIsEmpty) {
            address.append(", ")
        }
    }

    if (!suburbIsEmpty) {
        address.append(this.suburb)
        if (!cityIsEmpty) {
            address.append(", ")
        }
    }

    if (!cityIsEmpty) {
        address.append(this.city)
    }

    return address.toString()
}

// Trade-in is offered unless the dealership has trade-in enquiries switched off.
fun Dealership.hasTradeInOption(): Boolean {
    // contains compares with equals, so any other value, or no such setting, keeps trade-in on.
    return !settings.contains(DealershipSetting(DealershipSettingCode.TradeInEnquiryStatus, "Disabled")) &&
            !settings.contains(DealershipSetting(DealershipSettingCode.TradeInEnquiryStatus, "0"))
}
