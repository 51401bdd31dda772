/*
 * Turns car sell domain values into display text by reading string resources through the view's
 * context. Title mapping writes into the field it is passed, while error and fee mapping return a
 * string. Neither the error nor the fee `when` has an else branch, so any new ErrorType or
 * SellFeeType value must be given a string here before the code compiles.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell

import android.view.View

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ErrorType
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.Screen
import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui.TitleSubtitleField
import nz.co.fenrevel.wrapper.model.motors.carsell.fees.SellFeeType

/**
 * Map title and subtitles into UI fields
 */
fun View.carSellMapTitle(field: TitleSubtitleField) {
    // Changes the field in place. Screens not listed here, such as plate input, keep their current
    // title and subtitle and are not cleared.
    when (field.screen) {
        Screen.LISTING_TYPE -> {
            field.title = context.getString(R.string.listing_type_description)
            // Screens that have no subtitle overwrite any earlier subtitle instead of leaving it
            // as it was.
            field.subtitle = ""
        }
        Screen.BUNDLE -> {
            field.title = context.getString(R.string.car_sell_bundles_description)
            field.subtitle = ""
        }
        Screen.VEHICLE_DETAILS -> {
            field.title = context.getString(R.string.car_sell_about_your_vehicle)
            // Vehicle details is the only screen here that gets both a title and a subtitle.
            field.subtitle = context.getString(R.string.car_sell_vehicle_details_subtitle)
        }
        Screen.LISTING_DETAILS -> {
            field.title = context.getString(R.string.car_sell_listing_details_title)
            field.subtitle = ""
        }
        else -> Unit
    }
}

fun View.carSellMapError(errorType: ErrorType): String {
    // getText returns a CharSequence that may carry styling, and toString flattens it to plain
    // text for the caller.
    return when (errorType) {
        ErrorType.REQUIRED -> context.getText(R.string.car_sell_error_required_field).toString()
        ErrorType.LESS_THAN_START_PRICE -> context.getText(R.string.error_sell_reserve_less_than_start).toString()
        // GREATER_THAN_START_PRICE and RESERVE_UNDER_CURRENT_BID share one message, and
        // LESS_THAN_START_PRICE and BUY_NOW_UNDER_START_PRICE share another, so editing either
        // string changes both errors.
        ErrorType.GREATER_THAN_START_PRICE -> context.getText(R.string.car_sell_error_value_below_start_price).toString()
        ErrorType.RESERVE_UNDER_CURRENT_BID -> context.getText(R.string.car_sell_error_value_below_start_price).toString()
        ErrorType.BUY_NOW_UNDER_START_PRICE -> context.getText(R.string.error_sell_reserve_less_than_start).toString()
        ErrorType.START_PRICE_10PC_OF_RESERVE -> context.getText(R.string.error_sell_start_reserve_ten_pc_short).toString()
        ErrorType.LISTING_TYPE_NOT_SELECTED -> context.getText(R.string.car_sell_error_no_listing_type_selected).toString()
        ErrorType.INVALID_END_TIME -> context.getText(R.string.car_sell_error_invalid_end_time).toString()
        ErrorType.INVALID_YEAR -> context.getText(R.string.car_sell_error_invalid_year).toString()
        ErrorType.BUNDLE_TYPE_NOT_SELECTED -> context.getText(R.string.car_sell_error_no_bundle_type_selected).toString()
        ErrorType.INVALID_PLATE_OR_VIN -> context.getText(R.string.car_sell_error_invalid_plate_or_vin).toString()
        ErrorType.INVALID_KILOMETERS -> context.getText(R.string.car_sell_error_invalid_kilometers).toString()
    }
}

/**
 * Unlike carSellMapError, this uses getString, which gives plain text directly without a toString
 * step.
 */
fun View.carSellMapFeeType(feeType: SellFeeType): String = when (feeType) {
    SellFeeType.BACKGROUND_CHECK -> context.getString(R.string.car_sell_fee_type_background_check)
    SellFeeType.BOLD_TITLE -> context.getString(R.string.car_sell_fee_type_bold_title)
    SellFeeType.LISTING -> context.getString(R.string.car_sell_fee_type_listing)
    SellFeeType.FEATURE_COMBO -> context.getString(R.string.car_sell_fee_type_feature_combo)
    SellFeeType.FEATURE -> context.getString(R.string.car_sell_fee_type_feature)
    SellFeeType.SUPER_FEATURE -> context.getString(R.string.car_sell_fee_type_super_feature)
    SellFeeType.SUPER_FEATURE_COMBO -> context.getString(R.string.car_sell_fee_type_super_feature_combo)
    SellFeeType.HIGHLIGHT -> context.getString(R.string.car_sell_fee_type_highlight)
    SellFeeType.SUBTITLE -> context.getString(R.string.car_sell_fee_type_subtitle)
    SellFeeType.LISTING_ADDITIONAL -> context.getString(R.string.car_sell_fee_type_listing_additional)
    SellFeeType.FEATURE_BUNDLE -> context.getString(R.string.car_sell_fee_type_feature_bundle)
    SellFeeType.BACKGROUND_CHECK_UPDATE -> context.getString(R.string.car_sell_fee_type_background_check_update)
    // UNKNOWN has its own string as well, so every fee type yields a label.
    SellFeeType.UNKNOWN -> context.getString(R.string.car_sell_fee_type_unknown)
}
