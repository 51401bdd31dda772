/*
 * Looks up the courier cost screen's labels, headers and placeholders from Android string
 * resources, and fills some of them with values from the caller. Each getter reads the string
 * again through the given Resources, so the text follows that instance's current configuration.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view

import android.content.res.Resources
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R

@Instrumented
class CourierCostResourceProvider(private val resources: Resources) {

    /**
     * Height is the first format argument and width the second, and the dimension_display string
     * decides how they appear.
     */
    fun getPackageSizeDisplayName(height: String, width: String): String =
        resources.getString(R.string.dimension_display, height, width)

    fun getDimensionHeader(): String =
        resources.getString(R.string.dimensions)

    fun getWeightHeader(): String =
        resources.getString(R.string.weight)

    fun getLocationHeader(): String =
        resources.getString(R.string.location)

    fun getRuralTitleText(): String =
        resources.getString(R.string.rural_address)

    fun getTermsHeader(): String =
        resources.getString(R.string.terms_and_conditions)

    fun getTermsTitleText(): String =
        resources.getString(R.string.restricted_items_dialog)

    /**
     * The unit string is the only format argument of the width placeholder, and the height and
     * length getters below work the same way.
     */
    fun getWidthPlaceholder(unit: String): String =
        resources.getString(R.string.dimensions_width_placeholder, unit)

    fun getHeightPlaceholder(unit: String): String =
        resources.getString(R.string.dimensions_height_placeholder, unit)

    fun getLengthPlaceholder(unit: String): String =
        resources.getString(R.string.dimensions_length_placeholder, unit)

    fun getRegionMainText(): String =
        resources.getString(R.string.pick_up_region)

    fun getRegionErrorText(): String =
        resources.getString(R.string.pick_up_region)

    fun getButtonText(): String =
        resources.getString(R.string.get_courier_results)
}
