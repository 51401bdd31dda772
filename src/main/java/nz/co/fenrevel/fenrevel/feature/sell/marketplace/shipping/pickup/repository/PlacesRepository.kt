/*
 * Declares place lookups as RxJava Singles: the locality list, the districts of one locality, and
 * a single locality, district or suburb by id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository

import io.reactivex.Single

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.District
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Locality
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Suburb

interface PlacesRepository {

    /**
     * In the caching implementation these localities come without districts, so callers use
     * districtsForLocality to get them.
     */
    fun localities(): Single<List<Locality>>
    fun districtsForLocality(id: Int): Single<List<District>>
    fun localityById(id: Int): Single<Locality>
    fun districtById(id: Int): Single<District>
    fun suburbById(id: Int): Single<Suburb>

}
