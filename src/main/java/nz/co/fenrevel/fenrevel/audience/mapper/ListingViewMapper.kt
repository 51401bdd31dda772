/*
 * Turns a ListingPageViewData into a flat map of audience parameters. The area of business, found
 * from the category's first dash-separated part, decides which area-specific keys are added.
 * Category-path levels and the category ID are merged in afterwards, and a later map wins when two
 * maps share a key.
 */
package nz.co.fenrevel.fenrevel.audience.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.audience.mapper.dto.ListingPageViewData
import nz.co.fenrevel.wrapper.model.AreaOfBusiness

class ListingViewMapper : TypeMapper {
    override fun getType(): Class<*> {
        return ListingPageViewData::class.java
    }

    override suspend fun toParameterMap(dataObject: Any): Map<String, Any?> {
        val data = dataObject as ListingPageViewData
        val listing = data.listing

        //Split the category - 0001-0469-1520-1521 to 0001
        val categoryPrefix = listing.category.substringBefore("-")

        // Example: category 0350-4233 gives the prefix 0350, so the PROPERTY branch runs. An
        // unlisted prefix falls to else and adds no area-specific keys.
        val catSpecificMap: Map<String, Any?> = when (AudienceConstants.CAT_BUSINESS_MAP[categoryPrefix]) {
            AreaOfBusiness.MOTORS -> {
                // Motors listings must carry carData, because checkNotNull throws
                // IllegalStateException when it is null.
                val carData = checkNotNull(data.carData)
                // A null dealership marks the seller as private; any dealership marks it as
                // dealer.
                mapOf(
                    "motors_list_body_type" to listing.attributes.getValue("body_style"),
                    "motors_list_district" to listing.district,
                    "motors_list_make" to carData.make,
                    "motors_list_model" to carData.model,
                    "motors_list_region" to listing.region,
                    "motors_list_type" to if(listing.dealership == null) "private" else "dealer",
                    "motors_list_kms" to listing.attributes.getValue("kilometres"),
                    "motors_list_age" to listing.attributes.getValue("year"),
                    "motors_list_fuel_type" to listing.attributes.getValue("fuel_type")
                )
            }

            AreaOfBusiness.PROPERTY -> {
                mapOf(
                    "prop_list_district" to listing.attributes.getValue("district"),
                    "prop_list_region" to listing.attributes.getValue("region"),
                    "prop_list_use" to listing.attributes.getValue("property_use"),
                    "prop_list_type" to listing.attributes.getValue("property_type")
                )
            }

            AreaOfBusiness.JOBS -> {
                mapOf(
                    "job_list_comp" to listing.company,
                    "job_list_district" to listing.district,
                    "job_list_region" to listing.region,
                    "job_list_type" to listing.attributes.getValue("type")
                )
            }

            else -> emptyMap()
        }

        // Levels come from splitting categoryPath on '/'. A null path adds no level keys.
        val splitCatMap = listing.categoryPath?.let {
            associateWithCatLevels(ListingAttributes.CAT_LEVEL_PREFIX_LIST, it, "/")
        } ?: emptyMap()

        // The raw category string is stored under both category ID keys.
        val catAttrMap = ListingAttributes.CAT_ID_LIST.associateWith { listing.category }

        // Because plus lets later maps override, the category ID keys win over the level keys,
        // which win over the area-specific keys.
        return catSpecificMap.plus(splitCatMap).plus(catAttrMap)
    }
}
