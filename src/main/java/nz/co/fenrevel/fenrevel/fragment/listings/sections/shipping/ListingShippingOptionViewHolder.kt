/*
 * Recycler view holder for one shipping option row, keeping its view binding so an adapter can
 * fill the row.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.shipping

import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.databinding.ShippingOptionBinding

@Instrumented
class ListingShippingOptionViewHolder(val binding: ShippingOptionBinding) :
    RecyclerView.ViewHolder(binding.root)
