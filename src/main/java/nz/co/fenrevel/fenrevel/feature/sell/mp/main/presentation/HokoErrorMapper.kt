/*
 * Turns validation error types into user-facing strings from Android resources. A single error
 * gets its own message, and several errors collapse into one generic multiple-errors string. An
 * empty list or NONE is rejected with an exception.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import android.content.res.Resources

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain.HokoErrorType

class HokoErrorMapper(private val resources: Resources) {

    fun getMessage(errorList: List<HokoErrorType>): String {
        // Callers must pass at least one error; an empty list throws IllegalStateException rather
        // than returning a blank message.
        if (errorList.isEmpty())
            throw IllegalStateException("There's no error to map an error message")

        if (errorList.size == 1)
            return getMessage(errorList.first())

        // With two or more errors none is inspected, so a list that contains NONE still returns
        // the generic string here.
        return resources.getString(R.string.hoko_error_multiple)
    }

    fun getMessage(error: HokoErrorType): String {
        val errorMessageId = when (error) {
            HokoErrorType.SPECIFY_TITLE -> R.string.hoko_error_listing_title
            HokoErrorType.SPECIFY_SELL_TYPE -> R.string.hoko_error_selling_type
            HokoErrorType.SPECIFY_BUY_NOW_PRICE -> R.string.hoko_error_specify_buy_now_price
            HokoErrorType.SPECIFY_START_PRICE -> R.string.hoko_error_specify_start_price
            HokoErrorType.START_PRICE_GREATER_THAN_MIN -> R.string.hoko_error_start_price_above_min
            HokoErrorType.RESERVE_GREATER_THAN_START_PRICE -> R.string.hoko_error_reserve_greater_start
            HokoErrorType.BUY_NOW_GREATER_THAN_START_PRICE -> R.string.hoko_error_buy_now_greater_start
            HokoErrorType.SPECIFY_PAYMENT -> R.string.hoko_error_select_payment
            HokoErrorType.CUSTOM_SHIPPING ->R.string.hoko_error_specify_costs
            HokoErrorType.SPECIFY_CUSTOM_SHIPPING_DESCRIPTION -> R.string.shipping_specify_cost__desc_error
            HokoErrorType.BAC -> R.string.sell_courier_custom_error
            HokoErrorType.DECLARATION_NOT_ENABLED-> R.string.confirm_declaration
            // NONE has no message, so it throws the same IllegalStateException as an empty list.
            HokoErrorType.NONE -> throw IllegalStateException("There's no error to map an error message")
        }

        return resources.getString(errorMessageId)
    }

}
