/*
 * Validation error kinds that a BaseInputField can carry in its mutable error property.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain

enum class ErrorType {
    REQUIRED,
    RESERVE_UNDER_CURRENT_BID,
    BUY_NOW_UNDER_START_PRICE,
    GREATER_THAN_START_PRICE,
    START_PRICE_10PC_OF_RESERVE,
    LESS_THAN_START_PRICE,
    LISTING_TYPE_NOT_SELECTED,
    INVALID_END_TIME,
    INVALID_YEAR,
    BUNDLE_TYPE_NOT_SELECTED,
    INVALID_PLATE_OR_VIN,
    INVALID_KILOMETERS
}
