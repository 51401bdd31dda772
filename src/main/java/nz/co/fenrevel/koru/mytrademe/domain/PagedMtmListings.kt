/*
 * Carries one page of listings with its page number and overall item count, plus a Double cost
 * formatter.
 */
package nz.co.fenrevel.koru.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.util.CurrencyFormatter

@Instrumented
data class PagedMtmListings(
    val page: Int,
    val totalItems: Int,
    val items: List<MyFenrevelListing>
)

/**
 * Cents are always displayed; the other flags are fixed.
 */
fun Double.formatCost(): String {
    return CurrencyFormatter.format(this, true, CurrencyFormatter.DisplayCents.ALWAYS, false)
}
