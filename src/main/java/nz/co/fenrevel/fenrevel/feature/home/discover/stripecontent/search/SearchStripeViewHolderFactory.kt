/*
 * Declares one method that builds a SearchStripeListingViewHolder in the given parent for a view
 * type, leaving the view choice to implementers.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import android.content.Context
import android.view.ViewGroup
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SearchStripeViewHolderFactory {
    fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int): SearchStripeListingViewHolder
}
