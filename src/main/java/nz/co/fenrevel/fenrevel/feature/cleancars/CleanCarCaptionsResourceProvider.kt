/*
 * Supplies the localized caption strings for search-card on-road-cost and clean-car labels. Each
 * property reads its string from the context's resources every time it is accessed, so nothing is
 * cached.
 */
package nz.co.fenrevel.fenrevel.feature.cleancars

import android.content.Context
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp

/**
 * The context defaults to the application instance, so the class can be built without arguments,
 * while a different Context can still be passed in.
 */
class CleanCarCaptionsResourceProvider(
    private val context: Context = FenreVelApp.instance
) {

    val onRoadCostsIncluded: String
        get() = context.resources.getString(R.string.motors_searchcard_orc_included)

    val onRoadCostsExcluded: String
        get() = context.resources.getString(R.string.motors_searchcard_orc_excluded)

    val fee: String
        get() = context.resources.getString(R.string.motors_searchcard_clean_car_fee)

    val feeWithAmount: String
        get() = context.resources.getString(R.string.motors_searchcard_clean_car_fee_with_amount)

    val feeWithRange: String
        get() = context.resources.getString(R.string.motors_searchcard_clean_car_fee_with_range)

    val rebate: String
        get() = context.resources.getString(R.string.motors_searchcard_clean_car_rebate)

    val rebateWithAmount: String
        get() = context.resources.getString(R.string.motors_searchcard_clean_car_rebate_with_amount)

    val rebateWithRange: String
        get() = context.resources.getString(R.string.motors_searchcard_clean_car_rebate_with_range)
}
