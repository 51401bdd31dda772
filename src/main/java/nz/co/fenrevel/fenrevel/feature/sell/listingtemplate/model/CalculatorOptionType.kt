/*
 * Enumerates twelve calculator option kinds: package type and size, dimensions, weights, pickup,
 * filters and signature service.
 */
package nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model

enum class CalculatorOptionType {
    PACKAGE_TYPE,
    PACKAGE_SIZE,
    WIDTH,
    HEIGHT,
    LENGTH,
    WEIGHT,
    PICK_UP_RURAL,
    PICK_UP_REGION,
    SPECIFIC_WEIGHT,
    FILTER_OPTION,
    COURIER_FILTER,
    SIGNATURE_SERVICE
}
