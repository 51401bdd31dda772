/*
 * Serves place lookups from one in-memory list of localities, where each locality holds districts
 * and each district holds suburbs. The first request fetches the list from the data source and
 * stores it on success. Later requests reuse the stored list, so data is fetched once per instance
 * unless a fetch fails. Each lookup flattens the tree to the wanted level and picks the single
 * match by id.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository

import io.reactivex.Observable
import io.reactivex.Single

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.District
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Locality
import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Suburb

class CachingPlacesRepository (private val dataSource: PlacesDataSource) : PlacesRepository {

    /**
     * Null until a fetch succeeds. It holds the full tree with districts, and stripping for
     * localities() builds new objects, so the cache is never altered.
     */
    private var cachedLocalities: List<Locality>? = null

    override fun localities(): Single<List<Locality>> = localitiesInternal()
            .map { stripDistricts(it) }

    /**
     * Errors unless exactly one locality has this id. A duplicate id fails too, rather than
     * returning the first match.
     */
    override fun districtsForLocality(id: Int): Single<List<District>> = localitiesInternal()
            .toObservable()
            .flatMapIterable { it }
            .filter { it.id == id }
            .map { it.districts }
            .singleOrError()

    override fun localityById(id: Int) = localitiesInternal()
            .toObservable()
            .flatMapIterable { it }
            .filter { it.id == id }
            .singleOrError()

    /**
     * Searches districts across every locality, so it fails if the id appears under two different
     * localities.
     */
    override fun districtById(id: Int): Single<District> = allDistricts()
            .filter { it.id == id }
            .singleOrError()

    override fun suburbById(id: Int): Single<Suburb> = allSuburbs()
            .filter { it.id == id }
            .singleOrError()

    private fun allSuburbs(): Observable<Suburb> = allDistricts()
            .map { it.suburbs }
            .flatMapIterable { it }

    private fun allDistricts(): Observable<District> = localitiesInternal()
            .toObservable()
            .flatMapIterable { it }
            .map { it.districts }
            .flatMapIterable { it }

    /**
     * The cache is read once into a local so the null check and the returned value see the same
     * list.
     */
    private fun localitiesInternal(): Single<List<Locality>> {

        val cached = cachedLocalities

        return if (cached != null) {
            Single.just(cached)
        } else {
            // On a fetch error nothing is stored, so the next call tries the source again.
            return dataSource.retrieveAll().doOnSuccess { this.cachedLocalities = it }
        }
    }

    /**
     * Builds new Locality objects with empty district lists. For example, locality 5 with three
     * districts becomes locality 5 with none, while the cached list keeps its districts.
     */
    private fun stripDistricts(localities: List<Locality>) = localities.map { Locality(it.id, it.name, emptyList()) }

}
