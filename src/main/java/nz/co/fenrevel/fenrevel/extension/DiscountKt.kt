/*
 * Checks whether a discount ends before a moved point in time.
 */
package nz.co.fenrevel.fenrevel.extension

import nz.co.fenrevel.wrapper.model.Discount
import java.util.Calendar

fun Discount.endsWithin(calendarField: Int, amount: Int): Boolean {
    val now = Calendar.getInstance()
    val endDate = Calendar.getInstance().apply { time = this@endsWithin.endDate }
    // With (Calendar.DAY_OF_MONTH, 2), the result is true when the discount ends within the next
    // two days.
    now.add(calendarField, amount)
    return endDate.before(now)
}
