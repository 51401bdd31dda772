/*
 * Wraps a LocalDate and reports whether it has passed, judged in Auckland time.
 */
package co.nz.fenrevel.remoteconfig.api.metadata

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDate
import java.time.ZoneId
import kotlin.jvm.JvmInline

@JvmInline
@Instrumented
value class ExpiryDate private constructor(val date: LocalDate) {

    fun isExpired(): Boolean  {
        // isAfter is strict, so on the expiry day itself this still returns false.
        return LocalDate.now(ZoneId.of("Pacific/Auckland")).isAfter(date)
    }

    companion object {
        internal fun create(date: LocalDate): ExpiryDate {
            return ExpiryDate(date)
        }
    }
}
