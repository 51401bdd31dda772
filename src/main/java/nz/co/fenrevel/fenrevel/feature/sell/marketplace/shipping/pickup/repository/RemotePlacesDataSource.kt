/*
 * Fetches the locality tree from the catalogue API and converts the JSON models into domain
 * Locality, District and Suburb objects. The response list is emitted item by item, and localities
 * with a null or empty district list are dropped. The rest are mapped down through their districts
 * and suburbs and collected back into one list.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository

import io.reactivex.Single

import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.District
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Locality
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Suburb
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.JSONThreeTierDistrict
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality
import nz.co.fenrevel.wrapper.model.JSONThreeTierSuburb

class RemotePlacesDataSource(private val fenreVelWrapper: FenreVelWrapper) : PlacesDataSource {

    override fun retrieveAll(): Single<List<Locality>> {

        // Only localities are filtered; districts with no suburbs are kept. For example, three
        // localities where one has no districts yield a list of two.
        return fenreVelWrapper.catalogueApi.retrieveLocalitiesRx("")
                .bodyOrError(false)
                .flatMapIterable { it }
                .filter { notEmpty(it) } // filter out localities that don't have any districts
                .map { it.toDomain() }
                .toList()
    }

    // true when the locality has at least one district
    private fun notEmpty(three: JSONThreeTierLocality) = three.districts != null && three.districts.isNotEmpty()

}

/**
 * Runs only after notEmpty has passed, so districts is non-null here.
 */
private fun JSONThreeTierLocality.toDomain() =
        Locality(
                localityId,
                name,
                districts
                        .map { district -> district.toDomain() }
        )

private fun JSONThreeTierDistrict.toDomain() =
        District(
                districtId,
                name,
                suburbs
                        .map { suburb -> suburb.toDomain() }
        )

/**
 * Copies the adjacent suburbs with toList, so the domain Suburb gets its own list instead of the
 * JSON model's collection.
 */
private fun JSONThreeTierSuburb.toDomain() =
        Suburb(
                suburbId,
                name,
                adjacentSuburbs.toList()
        )
