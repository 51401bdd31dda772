/*
 * Fetches and updates a member's selling preferences and fetches the charity list, each as an
 * Observable of the raw Retrofit response. Each call starts from an API object that the wrapper
 * emits, flat-maps it into the request, runs that work on the IO scheduler and delivers results on
 * the Android main thread, so subscribers can touch views directly.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Charity
import nz.co.fenrevel.wrapper.model.request.SellingPreferencesRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.SellingPreferencesResponse
import retrofit2.Response

class SellingOptionsRepository(private val wrapper: FenreVelWrapper) {
    fun retrieveSellingPreferences(): Observable<Response<SellingPreferencesResponse>> = wrapper.sellingApiRx
            .flatMap { it.retrieveMemberSellingPreferencesRx() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only the authenticated-members flag and the charity type are taken from the model and sent.
     */
    fun updateSellingPreferences(model: SellingOptionsModel): Observable<Response<GenericResponse>> = wrapper.sellingApiRx
            .flatMap { it.updateMemberSellingPreferencesRx(SellingPreferencesRequest(model.authenticatedMembersOnly, model.charityType)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun retrieveCharities(): Observable<Response<List<Charity>>> = wrapper.charitiesApiRx
            .flatMap { it.retrieveCharitiesRx() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
