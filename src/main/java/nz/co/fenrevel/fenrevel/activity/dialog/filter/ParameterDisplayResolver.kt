/*
 * Classifies search parameter names for the refine UI from fixed name lists plus two lists read
 * from remote config. Location names are folded into the non-removable set, and that set feeds
 * both the search header and chip row exclusion sets. A name added to an inner list is therefore
 * excluded everywhere built on it. The shipping dialog and passive lists are fetched when the
 * resolver is constructed, while the chip limit is read from config on every chip row check.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.fenrevel.config.searchSubConfig
import nz.co.fenrevel.fenrevel.config.shippingTransparencySubConfig

class ParameterDisplayResolver(private val appConfig: RemoteConfig) {
    private val locationParameters =
        arrayListOf(
            "user_region", "user_district", "region", "district", "suburb", "adjacent_suburbs",
            "user_latitude", "user_longitude", "search_radius"
        )

    private val mapSearchParameters =
        arrayListOf("latitude_max", "latitude_min", "longitude_max", "longitude_min")

    private val nonRemovableSearchFilters =
        arrayListOf(
            "rows", "page", "search_string", "return_metadata",
            "return_variants", "return_did_you_mean", "auto_did_you_mean_jump", "auto_category_jump", "return_canonical",
            "snap_parameters", "return_super_features", "return_collections", "member_listing", "autobase_customer_id",
            "deal_promotion_id", "rsqid", "return_product_counts", "return_parameter_counts"
        ) + locationParameters

    private val excludedSearchHeaderParameters =
        nonRemovableSearchFilters + arrayListOf("sort_order", "category") + mapSearchParameters

    /**
     * Unlike the header exclusions, the chip row also leaves out shipping_method and
     * preferred_shipping_location.
     */
    private val excludedChipRowParameters =
        nonRemovableSearchFilters + arrayListOf(
            "sort_order",
            "shipping_method",
            "category",
            "preferred_shipping_location"
        ) + mapSearchParameters

    private val shippingDialogParameters =
        appConfig.shippingTransparencySubConfig().shippingDialogParameters

    private val passiveParameters = appConfig.searchSubConfig().passiveParameters

    /**
     * For example, "region" gives false because location names are part of the non-removable set.
     */
    fun isRefineDialogParameter(paramName: String): Boolean =
        !nonRemovableSearchFilters.contains(paramName) &&
            !isShippingDialogParameter(paramName) &&
            !mapSearchParameters.contains(paramName)

    fun isLocationDialogParameter(parameterName: String): Boolean =
        locationParameters.contains(parameterName)

    fun isShippingDialogParameter(parameterName: String): Boolean =
        shippingDialogParameters.contains(parameterName)

    /**
     * Together with the next check, this splits shipping dialog names into non-passive and
     * passive; a name outside the shipping list is false for both.
     */
    fun isNonPassiveShippingParameter(parameterName: String): Boolean =
        isShippingDialogParameter(parameterName) && parameterName !in passiveParameters

    fun isPassiveShippingParameter(parameterName: String): Boolean =
        isShippingDialogParameter(parameterName) && parameterName in passiveParameters

    fun isSuggestedSearchHeaderParameter(parameter: Parameter): Boolean =
        parameter.displaySuggested &&
            !excludedSearchHeaderParameters.contains(parameter.name) &&
            !isShippingDialogParameter(parameter.name)

    /**
     * Negating the suggested check makes a parameter either suggested or active-user, never both.
     * It also needs a customised, clearable value.
     */
    fun isActiveUserSearchHeaderParameter(parameter: Parameter): Boolean =
        !isSuggestedSearchHeaderParameter(parameter) &&
            parameter.hasValueBeenCustomised() &&
            parameter.clearable &&
            !excludedSearchHeaderParameters.contains(parameter.name) &&
            !isShippingDialogParameter(parameter.name)

    /**
     * A null items list counts as zero, so with a limit of 5 a parameter with 5 items passes and
     * one with 6 fails. A null parameter has a null name that matches no exclusion, so it passes
     * whenever the limit is at least zero.
     */
    fun canBeDisplayedAsChipRow(parameter: Parameter?): Boolean {
        return (
            !excludedChipRowParameters.contains(parameter?.name) && (parameter?.items?.size ?: 0) <=
                appConfig.searchSubConfig().refineChipRowMaximumChips
            )
    }
}
