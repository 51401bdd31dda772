/*
 * Top-level phone helpers for Dealer, compiled under the fixed JVM class name
 * DealershipStateMapperKt. Both helpers use the order mobile, office, home and skip null or empty
 * numbers.
 */
@file:JvmName("DealershipStateMapperKt")

package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import nz.co.fenrevel.wrapper.model.Dealer

fun Dealer.getBestAvailableNumber(): String? = when {
    !mobilePhoneNumber.isNullOrEmpty() -> mobilePhoneNumber
    !officePhoneNumber.isNullOrEmpty() -> officePhoneNumber
    !homePhoneNumber.isNullOrEmpty() -> homePhoneNumber
    else -> null
}

fun Dealer.getAllPhoneNumbers(): List<String> =
    listOf(this.mobilePhoneNumber, this.officePhoneNumber, this.homePhoneNumber)
        .filterNot { it.isNullOrEmpty() }
