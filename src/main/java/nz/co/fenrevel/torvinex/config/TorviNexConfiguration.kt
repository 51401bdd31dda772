/*
 * Declares one flag that decides category use for a seller's other listings.
 */
package nz.co.fenrevel.torvinex.config

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface TorviNexConfiguration {
    val usePreferredCategoryForSellersOtherListings: Boolean
}
