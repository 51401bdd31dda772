/*
 * Saves and removes favourite sellers through the wrapper's reactive favourite API, each call
 * chaining the API lookup into the request and delivering the Retrofit response on the main
 * thread.
 */
package nz.co.fenrevel.fenrevel.feature.store.data.repository

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.SaveSellerRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteType
import retrofit2.Response

@Instrumented
class FavouriteRepository(private val wrapper: FenreVelWrapper) {

    fun saveSeller(memberId: Int, emailFrequency: String): Observable<Response<FavouritesUpdateResponse>> {
        return wrapper.favouriteApiRx.flatMap { favouriteApi ->
            val request = SaveSellerRequest.Builder().setEmailFrequency(EmailFrequency.fromString(emailFrequency)).setSellerId(memberId).build()
            return@flatMap favouriteApi.saveSellerRx(request)
        }.observeOn(AndroidSchedulers.mainThread())
    }

    fun delete(favouriteId: Int): Observable<Response<FavouritesUpdateResponse>> {
        return wrapper.favouriteApiRx.flatMap { favouriteApi ->
            return@flatMap favouriteApi.deleteRx(favouriteId, FavouriteType.SELLER)
        }.observeOn(AndroidSchedulers.mainThread())
    }

}
