/*
 * Wraps one SearchStripeListingLayout and exposes it typed, so the adapter calls card methods
 * without casting.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search

import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SearchStripeListingViewHolder(val view: SearchStripeListingLayout) :
    RecyclerView.ViewHolder(view)
