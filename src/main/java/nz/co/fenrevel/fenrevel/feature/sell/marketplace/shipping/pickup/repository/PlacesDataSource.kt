/*
 * Supplies the complete locality tree, with districts and suburbs, in one asynchronous call.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.repository

import io.reactivex.Single

import nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.pickup.domain.Locality

interface PlacesDataSource {

    fun retrieveAll(): Single<List<Locality>>

}
