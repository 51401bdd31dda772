/*
 * Pairs each bulk-delete category with an integer code; INVALID uses 100, apart from the 0 to 4
 * range.
 */
package nz.co.fenrevel.searchutil.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class BulkDeleteType(private val value: Int) {
    LOST(0),
    SOLD(0x00000001),
    UNSOLD(0x00000002),
    WON(0x00000003),
    WATCHLIST(0x00000004),
    INVALID(100)
}
