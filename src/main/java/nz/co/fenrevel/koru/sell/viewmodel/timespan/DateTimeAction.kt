/*
 * Sealed set of end date-time edits: set a nullable time, set a nullable date, or reset.
 */
package nz.co.fenrevel.koru.sell.viewmodel.timespan

import java.time.Instant

sealed class DateTimeAction {
    data class SetEndTime(val value: Instant?) : DateTimeAction()
    data class SetEndDate(val value: Instant?) : DateTimeAction()
    data object ResetEndDateTime : DateTimeAction()
}
