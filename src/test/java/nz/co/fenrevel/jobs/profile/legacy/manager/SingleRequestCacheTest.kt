/*
 * Checks that SingleRequestCache runs its request once and serves the cached body on the next get
 * after a success, while an error response gives an absent value and runs the request again on
 * each get.
 */
package nz.co.fenrevel.jobs.profile.legacy.manager

import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.Response

class SingleRequestCacheTest {

    @Test
    fun successIsCachedAndFailureGivesAbsentThenRetries() {
        var calls = 0
        val ok = SingleRequestCache { calls++; Observable.just(Response.success("body")) }
        assertEquals("body", ok.get().blockingFirst().get())
        assertEquals("body", ok.get().blockingFirst().orNull())
        assertEquals(1, calls)

        var failures = 0
        val failing = SingleRequestCache<String> {
            failures++
            Observable.just(Response.error(500, "".toResponseBody(null)))
        }
        assertFalse(failing.get().blockingFirst().isPresent)
        assertFalse(failing.get().blockingFirst().isPresent)
        // Two gets and two calls: nothing is kept from an error.
        assertEquals(2, failures)
    }
}
