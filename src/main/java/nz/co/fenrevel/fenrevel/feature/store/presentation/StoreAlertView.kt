/*
 * Declares how the store screen shows errors, split into recoverable and unrecoverable and
 * overloaded for a Retrofit Response or a Throwable.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import retrofit2.Response

@Instrumented
interface StoreAlertView {

    fun showUnrecoverableError(response: Response<*>)

    fun showUnrecoverableError(error: Throwable)

    fun showRecoverableError(response: Response<*>)

    fun showRecoverableError(error: Throwable)
}
