package nz.co.fenrevel.koru.sell.viewmodel.fees

import nz.co.fenrevel.koru.fragment.MoneyValue

/**
 * One fee row: key is the row title, value the amount charged for it.
 */
data class LineItem(val key: String, val value: MoneyValue)
