/*
 * Fetches a member's public profile through the wrapper's reactive membership API and delivers the
 * Retrofit response on the main thread.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import retrofit2.Response

@Instrumented
class MembershipRepository(private val wrapper: FenreVelWrapper) {

    fun retrievePublicProfile(memberId: Int): Observable<Response<MemberResponse>> {
        // The profile call starts only after the wrapper emits the API instance; HTTP errors
        // arrive inside the Response rather than as stream errors.
        return wrapper.membershipApiRx.flatMap { membershipApi ->
            return@flatMap membershipApi.retrievePublicProfileRx(memberId)
        }.observeOn(AndroidSchedulers.mainThread())
    }
}
