/*
 * Declares one operation that builds a Fragment for a given listing id.
 */
package nz.co.fenrevel.search.api.ui

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ListingFragmentBuilder {
    fun build(listingId: String): Fragment
}
