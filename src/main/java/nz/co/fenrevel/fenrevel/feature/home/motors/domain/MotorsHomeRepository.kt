/*
 * Exposes motors category suggestions to the domain layer by delegating straight to
 * MotorsHomeDataSource, with no caching or mapping added.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.domain

import io.reactivex.Single

import nz.co.fenrevel.fenrevel.feature.home.motors.data.MotorsHomeDataSource
import nz.co.fenrevel.wrapper.model.SuggestedCategory

class MotorsHomeRepository(private val motorsHomeDataSource: MotorsHomeDataSource) {
    fun getMotorsCategories(): Single<List<SuggestedCategory>> {
        return motorsHomeDataSource.getMotorsCategoryData()
    }
}
