/*
 * Holds listing counts by category; each defaults to zero, so any count left out at construction
 * reads as zero.
 */
package nz.co.fenrevel.koru.mytrademe.domain

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MyFenrevelListingsCount(
    val liveCount: Int = 0,
    val lostCount: Int = 0,
    val soldCount: Int = 0,
    val unsoldCount: Int = 0,
    val wonCount: Int = 0,
    val cartCount: Int = 0,
    val watchlistCount: Int = 0,
    val fixedPriceOffersCount: Int = 0,
)
