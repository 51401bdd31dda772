/*
 * Adds login state, both as a stream and as a current value, to the searches repository.
 */
package nz.co.fenrevel.jobs.feature.mysearches.domain

import io.reactivex.Observable
import nz.co.fenrevel.jobs.feature.home.domain.JobsSearchesRepository

interface JobsMySearchesRepository : JobsSearchesRepository {
    fun getLoginStateObservable(): Observable<Boolean>
    fun isLoggedIn(): Boolean
}
