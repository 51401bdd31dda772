/*
 * Carries the store instructions and phone number as a buying event.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase.domain

data class StoreFieldData(val instructions: String, val phoneNumber: String) : BuyingEvent()
