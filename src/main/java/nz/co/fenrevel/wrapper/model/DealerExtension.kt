/*
 * Collects a dealer's mobile, office and home numbers in that order, skipping null or empty ones,
 * and returns a read-only copy.
 */
package nz.co.fenrevel.wrapper.model

fun Dealer.getAllPhoneNumbers() : List<String> {
    var phoneNumberList = mutableListOf<String>()
    if (!mobilePhoneNumber.isNullOrEmpty()) {
        phoneNumberList.add(mobilePhoneNumber)
    }
    if (!officePhoneNumber.isNullOrEmpty()) {
        phoneNumberList.add(officePhoneNumber)
    }
    if (!homePhoneNumber.isNullOrEmpty()) {
        phoneNumberList.add(homePhoneNumber)
    }
    return phoneNumberList.toList()
}
