/*
 * Fetches the member's watchlist for one category and turns it into job listings that end within
 * ten days and have not been applied for. The request runs on the IO scheduler. The result is an
 * empty list when there is no session or when the stream emits nothing.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateUtil
import nz.co.fenrevel.fenrevel.util.convertToJobListing
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.SearchResponse

@Instrumented
class ClosingSoonJobsDataSource(
    private val wrapper: FenreVelWrapper,
    private val sessionManager: SessionManager
) {
    fun getJobs(): Single<List<JobListing>> {
        // Without an initialised session, no request is made at all.
        if (!sessionManager.isSessionInitialised) return Single.just(emptyList())
        val options = HashMap<String, Any>()
        options["category"] = "5000"

        return wrapper.myFenreVelApi
            .retrieveWatchlistRx("All", options)
            .bodyOrError()
            .first(SearchResponse().apply { listings = emptyList() })
            .subscribeOn(Schedulers.io())
            .flatMap {
                val filterResults = it.listings
                    .filter { !it.hasAppliedForJob() }
                    .filter {
                        // Math.abs keeps listings whose end date is up to 10 days either side of
                        // now. A listing that ended 3 days ago passes, and so does one ending in 7
                        // days, while one ending in 11 days is dropped.
                        Math.abs(
                            DateUtil.calculateDaysBetweenDates(
                                it.endDate, Date()
                            )
                        ) <= 10
                    }.map {
                        it.convertToJobListing()
                    }
                Single.just(filterResults)
            }
    }
}
