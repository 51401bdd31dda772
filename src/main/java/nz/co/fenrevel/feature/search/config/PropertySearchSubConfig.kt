package nz.co.fenrevel.feature.search.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import co.nz.fenrevel.remoteconfig.model.MemberIdRange
import co.nz.fenrevel.remoteconfig.model.jsonToMultiVariantMemberIdRange
import kotlin.reflect.KProperty
import nz.co.fenrevel.feature.search.extensions.toListOfIntSafely
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Remote config values for property search, each property backed by a ConfigRegistrar keyed by
 * its string key with a local default used when no remote value is set.
 */
class PropertySearchSubConfig(
    parent: ConfigRegistry,
) : FenreVelSubConfig(parent) {

    override val group: String
        get() = "Property Search"

    val propertyMapBasedSearchEnabled: Boolean by ConfigRegistrar(
        "property_map_based_search_enabled",
        false,
        MapBasedSearchEnabledMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        Boolean::class,
    )

    val propertyPlatinumRecommendationsEnabled: Boolean by ConfigRegistrar(
        "property_platinum_recommendations_enabled",
        false,
        PlatinumRecommendationsCarouselMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        Boolean::class,
    )

    /**
     * Comma-separated positions of the platinum recommendations carousel; read it through
     * propertyPlatinumRecommendationIndices.
     */
    private val propertyPlatinumRecommendationPositions: String by ConfigRegistrar(
        "property_platinum_recommendations_positions",
        "",
        PlatinumCarouselPositionMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    /**
     * The configured carousel positions, or null when none are configured.
     */
    val propertyPlatinumRecommendationIndices: List<Int>?
        get() = propertyPlatinumRecommendationPositions.toListOfIntSafely().takeIf { it.isNotEmpty() }

    val onboardingFavouriteSearchPropertyTitle: String by ConfigRegistrar(
        "onboardingFavouriteSearchPropertyTitle",
        "",
        FavouriteSearchOnboardingTitleMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val onboardingFavouriteSearchPropertyBody: String by ConfigRegistrar(
        "onboardingFavouriteSearchPropertyBody",
        "",
        FavouriteSearchOnboardingBodyMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val locationSelectionFlowVariant: String by ConfigRegistrar(
        "property_location_selection_flow_variant",
        "",
        LocationSelectionFlowVariantMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val multiLocationEnabledForAll: Boolean by ConfigRegistrar(
        "property_multi_location_enabled_for_all",
        false,
        MultiLocationEnabledForAllMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        Boolean::class,
    )

    /**
     * JSON map of variant name to member id ranges, e.g. {"enabled":["0-499"]}.
     */
    val multiLocationSelectionVariant: String by ConfigRegistrar(
        "property_multi_location_selection_variant",
        "",
        MultiLocationSelectionVariantMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val poiRefinementForAllUsers: Boolean by ConfigRegistrar(
        "property_poi_refinement_for_all_users",
        false,
        PoiRefinementForAllUsersMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        Boolean::class,
    )

    /**
     * Member id range (member id modulo 1000, as "x-y") that gets the POI filter.
     */
    val poiRefinementMemberIdRange: String by ConfigRegistrar(
        "property_poi_refinement_member_id_range",
        "",
        PoiRefinementMemberIdRangeMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    val propertyListingAddons: String by ConfigRegistrar(
        "property_listing_addons",
        "",
        PropertyListingAddonsMetadata(this).let { metadata -> { _: KProperty<*> -> metadata } },
        String::class,
    )

    /**
     * The POI (travel time) filter shows for all users when so configured, else for the members
     * whose id falls in the configured range.
     */
    fun isPropertyFilterByTravelTimeEnabled(memberId: Long?): Boolean =
        poiRefinementForAllUsers ||
            (memberId != null && MemberIdRange(poiRefinementMemberIdRange).isMemberInRange(memberId))
}

/**
 * Multi-location selection is on for all users when so configured, else for the members in the
 * 'enabled' variant of the A/B test.
 */
fun PropertySearchSubConfig.locationMultiSelectionEnabled(memberId: String?): Boolean {
    if (multiLocationEnabledForAll) return true
    val id = memberId?.toLongOrNull() ?: return false
    return multiLocationSelectionVariant.takeIf { it.isNotBlank() }
        ?.jsonToMultiVariantMemberIdRange()
        ?.getVariantForMember(id) == MULTI_LOCATION_ENABLED_VARIANT
}

private const val MULTI_LOCATION_ENABLED_VARIANT = "enabled"
