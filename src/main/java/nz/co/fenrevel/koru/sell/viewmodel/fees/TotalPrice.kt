/*
 * Holds a public money amount, while the original amount, change text and reason stay private and
 * default to null.
 */
package nz.co.fenrevel.koru.sell.viewmodel.fees

import nz.co.fenrevel.koru.fragment.MoneyValue

data class TotalPrice(val amount: MoneyValue,
                      private val originalAmountToDisplay: MoneyValue? = null,
                      private val priceChangeToDisplay: String? = null,
                      private val reason: String? = null)
