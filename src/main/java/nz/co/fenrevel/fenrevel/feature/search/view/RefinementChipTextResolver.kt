/*
 * Builds the label text for search refinement chips from default refinement entries and from
 * search parameters. Titles come from string resources or parameter display names, and subtitles
 * come from each parameter's value. formatDisplayText joins a title and subtitle as "title:
 * subtitle", or leaves the title alone when the subtitle is empty. formatLocationValue and
 * formatShippingValue produce value text from location and shipping parameters.
 */
package nz.co.fenrevel.fenrevel.feature.search.view

import android.content.res.Resources
import nz.co.fenrevel.fenrevel.feature.search.model.DefaultRefinementParameter
import nz.co.fenrevel.fenrevel.feature.search.model.isCategoryRoot
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.fenrevel.R

class RefinementChipTextResolver(private val resources: Resources) {

    fun getDefaultParameterDisplayText(defaultRefinementParameter: DefaultRefinementParameter): String {
        val displayName = when (defaultRefinementParameter.type) {
            DefaultRefinementParameter.RefinementType.REFINE ->
                resources.getString(R.string.search_results_filter_refine)
            DefaultRefinementParameter.RefinementType.LOCATION ->
                resources.getString(R.string.search_results_filter_location)
            DefaultRefinementParameter.RefinementType.CATEGORY ->
                resources.getString(R.string.search_results_filter_category)

            DefaultRefinementParameter.RefinementType.SHIPPING ->
                resources.getString(R.string.shipping)
        }
        // A CATEGORY entry yields a subtitle only when it is not the root category. REFINE, and a
        // root category, fall to the empty string, so their chip shows just its title.
        val valueText = when {
            defaultRefinementParameter.type == DefaultRefinementParameter.RefinementType.CATEGORY &&
                !defaultRefinementParameter.isCategoryRoot() -> {
                defaultRefinementParameter.subtitle.orEmpty()
            }
            defaultRefinementParameter.type == DefaultRefinementParameter.RefinementType.LOCATION -> {
                defaultRefinementParameter.subtitle.orEmpty()
            }
            defaultRefinementParameter.type == DefaultRefinementParameter.RefinementType.SHIPPING -> {
                defaultRefinementParameter.subtitle.orEmpty()
            }
            else -> ""
        }
        // A non-empty location subtitle replaces the whole label: subtitle "North" gives "North",
        // not "Location: North". An empty subtitle gives just the location title.
        return if (defaultRefinementParameter.type == DefaultRefinementParameter.RefinementType.LOCATION &&
            valueText.isNotEmpty()
        ) {
            valueText
        } else {
            formatDisplayText(displayName, valueText)
        }
    }

    /**
     * Falls back to the parameter name when it has no display name.
     */
    fun getParameterDisplayText(parameter: Parameter) =
        (parameter.displayName ?: parameter.name).let { displayName ->
            if (parameter.type !== ParameterType.PAIR && parameter.type !== ParameterType.BOOLEAN) {
                // All other parameters have display names and values
                formatDisplayText(displayName, getParameterSubtitle(parameter))
            } else {
                // Pair and boolean types do not have subtitles.
                displayName
            }
        }

    private fun getParameterSubtitle(parameter: Parameter): String {
        var value = ""

        // A multi-select with several values shows only their count, so value "a,b,c" gives "(3)".
        // A single value falls through to the normal formatting, and a null value gives no
        // subtitle.
        if (parameter.type === ParameterType.LIST_MULTI_SELECT) {
            // ListMultiSelectParameter uses comma delimited values
            val values = parameter.value?.split(",") ?: return ""
            if (values.size > 1) {
                return "(" + values.size + ")"
            }
        }
        // Price uses a non-standard value formatting
        if (parameter.name == "price") {
            value = parameter.valueFormatted
        } else {
            value = parameter.defaultFormat.format(parameter)
        }
        if ("Any" == value) {
            // An "Any" value is shown as no subtitle.
            return ""
        }
        return value
    }

    private fun formatDisplayText(title: String, subTitle: String) =
        if (subTitle.isNotEmpty()) {
            "$title: $subTitle"
        } else {
            title
        }

    /**
     * We need special formatting on the location because it could depend on the local search control
     *
     * @return the location formatted
     */
    fun formatLocationValue(locationParameter: Parameter?): String {
        var value = ""

        // Map-based location parameters get fixed texts, checked by name before anything else. A
        // null parameter skips every branch and ends with an empty result.
        if (locationParameter?.name == "search_radius") {
            return resources.getString(R.string.local_search_map_area)
        } else if (locationParameter?.name == "longitude_max") {
            return resources.getString(R.string.search_map_area)
        } else if (locationParameter?.hasValueBeenCustomised() == true &&
            (locationParameter.name != "user_region" || locationParameter.value != "100") &&
            (locationParameter.name != "region" || locationParameter.value != "100")
        ) {
            // The display value is used only when the parameter is customised and is not a region
            // or user_region set to "100".
            value = locationParameter.displayValue ?: ""
        }

        val values = locationParameter?.value?.split(",") ?: emptyList()

        val localSearch = locationParameter?.dependentOn?.displayValue ?: ""

        // Several comma-separated values override that with the dependent parameter's display
        // value and a count: value "1,2" with dependent display "Near" gives "Near (2)".
        if (values.size > 1) {
            value = localSearch + " (" + values.size + ")"
        }
        return value
    }

    fun formatShippingValue(shippingParameter: Parameter): String {
        var value = ""
        if (shippingParameter.name == "shipping_method") {
            // Only a shipping_method whose value differs from its default yields text; any other
            // name or an unchanged value gives an empty string.
            val isChanged = shippingParameter.value != shippingParameter.defaultValue
            if (isChanged) {
                value = shippingParameter.valueFormatted
            }
        }
        return value
    }
}
