/*
 * Maps the localities repository's nested regions, districts and suburbs into the same Location
 * tree, with no listing counts. Each child is linked back to its parent, and any region named
 * "All" is left out.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.domain

import nz.co.fenrevel.feature.search.ui.refine.location.data.LocalitiesRepository

class GetLocationsUseCase(
    private val repository: LocalitiesRepository
) {
    suspend operator fun invoke(): List<Location> {
        val regions = repository.getLocalities()

        return regions.map { region ->
            val regionId = region.localityId

            val districts = region.districts.map { district ->
                val districtId = district.districtId

                val suburbs = district.suburbs.map { suburb ->
                    val suburbId = suburb.suburbId

                    // The district link stays null until the District below is built.
                    Location.Suburb(
                        id = suburbId,
                        name = suburb.name,
                        district = null,
                        addListingCount = null
                    )
                }

                val districtModel = Location.District(
                    id = districtId,
                    name = district.name,
                    suburbs = suburbs,
                    region = null,
                    addListingCount = null
                )

                // The suburbs can only point to their district once it has been built.
                suburbs.forEach { it.district = districtModel }

                districtModel
            }

            val regionModel = Location.Region(
                id = regionId,
                name = region.name,
                districts = districts,
                addListingCount = null
            )

            // The region link is set on every district, including those of the "All" region that
            // is then dropped.
            districts.forEach { it.region = regionModel }

            regionModel
        }.filterNot { it.name == "All" }
    }

}
