/*
 * Epoxy model for a list header row showing a title, an optional description and an optional
 * see-all link. Epoxy calls Holder.bindView on the item view before bind, so the view binding is
 * ready when bind copies the attributes onto the views. Every attribute is written on every bind,
 * so a recycled row shows nothing from an earlier model.
 */
package nz.co.fenrevel.jobs.document.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.document.R
import nz.co.fenrevel.jobs.document.databinding.RecyclerViewItemJobsDocumentHeaderBinding

@EpoxyModelClass
abstract class JobsDocumentsHeaderEpoxyModel :
    EpoxyModelWithHolder<JobsDocumentsHeaderEpoxyModel.Holder>() {

    /**
     * Must be set before the model is bound, or reading it in bind throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var headerLabel: String

    @EpoxyAttribute
    var descriptionLabel: String = ""

    @EpoxyAttribute
    var showSeeAll: Boolean = false

    /**
     * Is attached to the link only while showSeeAll is true.
     */
    @EpoxyAttribute
    var onSeeAll: () -> Unit = {}

    @EpoxyAttribute
    var showDescription: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_jobs_document_header

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding

        // With showSeeAll false the link is hidden and its click listener is cleared, so a
        // recycled view keeps nothing from a previous model.
        if (showSeeAll) {
            binding.seeAllCta.visibility = View.VISIBLE
            binding.seeAllCta.setOnClickListener {
                onSeeAll.invoke()
            }
        } else {
            binding.seeAllCta.visibility = View.GONE
            binding.seeAllCta.setOnClickListener(null)
        }

        binding.headerTextView.text = headerLabel
        binding.descriptionTextView.text = descriptionLabel
        // GONE rather than INVISIBLE, so a hidden description takes no space in the header.
        binding.descriptionTextView.visibility = if(showDescription) View.VISIBLE else View.GONE
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: RecyclerViewItemJobsDocumentHeaderBinding

        /**
         * The binding is made once per item view here and then reused by each bind on that holder.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemJobsDocumentHeaderBinding.bind(itemView)
        }
    }
}
