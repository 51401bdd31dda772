/*
 * Supplies one RecyclerView item per property in the stored stripe. Each holder receives the whole
 * stripe, its position and the tap callback. setStripeContent only replaces the reference and
 * calls no notify method, so rows already on screen do not refresh from that call alone.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.latestpropertieswelove

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.databinding.HomePropertiesWeLoveStripeContentBinding

@Instrumented
internal class PropertiesWeLoveAdapter(
    private val onPropertiesWeLoveTapped: (url: String, itemPosition: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var stripe: PropertiesWeLoveStripeContent? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            HomePropertiesWeLoveStripeContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PropertiesWeLoveViewHolder(binding)
    }

    internal fun setStripeContent(stripe: PropertiesWeLoveStripeContent) {
        this.stripe = stripe
    }

    /**
     * Returns 0 until a stripe has been set.
     */
    override fun getItemCount() = stripe?.propertiesWeLove?.size ?: 0

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The local copy lets the nullable mutable property be smart-cast. The getOrNull check
        // skips any position past the end of the list. The cast holds because onCreateViewHolder
        // creates only PropertiesWeLoveViewHolder.
        val stripe = stripe
        if (stripe?.propertiesWeLove?.getOrNull(position) != null) {
            (viewHolder as PropertiesWeLoveViewHolder).update(stripe, position, onPropertiesWeLoveTapped)
        }
    }
}
