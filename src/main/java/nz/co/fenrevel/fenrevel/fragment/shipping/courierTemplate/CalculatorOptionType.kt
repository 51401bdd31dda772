/*
 * Enumerates the kinds of option a courier shipping calculator can offer, from package type and
 * dimensions to pickup, filtering and signature service.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The type of calculator options
 */
@Instrumented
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
