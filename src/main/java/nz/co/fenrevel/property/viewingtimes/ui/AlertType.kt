package nz.co.fenrevel.property.viewingtimes.ui

import nz.co.fenrevel.property.viewingtimes.data.ViewingTimeUIData

/**
 * The confirmation the viewing times section asks for: none, booking [BOOK.viewingTime] in place
 * of the member's booked time, or cancelling the booked time.
 */
sealed class AlertType {
    object NONE : AlertType()

    object CANCEL : AlertType()

    data class BOOK(val viewingTime: ViewingTimeUIData) : AlertType()
}
