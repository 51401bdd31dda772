/*
 * Sealed set of store alerts: favourite add and delete results, plus recoverable and unrecoverable
 * failures, each either an API variant holding a Retrofit response or a network variant holding a
 * throwable.
 */
package nz.co.fenrevel.fenrevel.feature.store.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import retrofit2.Response

@Instrumented
sealed class StoreAlertEvent {

    @Instrumented
    data class AddedToFavourites(val response: FavouritesUpdateResponse?) : StoreAlertEvent()

    /**
     * Carries no data, so a single object instance serves every deletion alert.
     */
    @Instrumented
    object DeletedFromFavourites : StoreAlertEvent()

    @Instrumented
    data class RecoverableApiError(val response: Response<*>) : StoreAlertEvent()

    @Instrumented
    data class RecoverableNetworkError(val error: Throwable) : StoreAlertEvent()

    @Instrumented
    data class UnrecoverableApiError(val response: Response<*>) : StoreAlertEvent()

    @Instrumented
    data class UnrecoverableNetworkError(val error: Throwable) : StoreAlertEvent()
}
