package nz.co.fenrevel.session.api

import androidx.annotation.StringRes
import nz.co.fenrevel.wrapper.model.Summary
import retrofit2.Response

/**
 * Told how starting the session ended: with the member's summary, or with a message to show or
 * the failed response.
 */
interface SessionInitialisationListener {

    fun success(summary: Summary)

    fun failure(@StringRes messageRes: Int)

    fun failure(response: Response<*>?, error: Throwable?)
}
