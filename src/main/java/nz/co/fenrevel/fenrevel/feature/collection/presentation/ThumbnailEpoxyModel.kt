/*
 * Epoxy model that shows one thumbnail image. Epoxy generates a concrete subclass with setters for
 * the annotated fields. The holder builds the view binding once per view, and each bind wraps the
 * URL and click listener into props for ThumbnailViewHolder.
 */
package nz.co.fenrevel.fenrevel.feature.collection.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ThumbnailItemBinding
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.ThumbnailViewHolder
import nz.co.fenrevel.fenrevel.feature.collection.presentation.ui.ThumbnailViewProps

@EpoxyModelClass
abstract class ThumbnailEpoxyModel : EpoxyModelWithHolder<ThumbnailEpoxyModel.Holder>() {

    /**
     * Set through the generated subclass; because it is lateinit, binding before it is assigned
     * throws.
     */
    @EpoxyAttribute lateinit var imageUrl: String

    @EpoxyAttribute lateinit var onClickListener: View.OnClickListener

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.viewHolder.bind(
            ThumbnailViewProps(
                imageUrl = imageUrl,
                onClickListener = onClickListener
            )
        )
    }

    override fun getDefaultLayout(): Int = R.layout.thumbnail_item

    class Holder : EpoxyHolder() {

        lateinit var binding: ThumbnailItemBinding
        lateinit var viewHolder: ThumbnailViewHolder

        /**
         * Runs when Epoxy creates the holder for a view, so bind can rely on viewHolder already
         * existing.
         */
        override fun bindView(itemView: View) {
            binding = ThumbnailItemBinding.bind(itemView)
            viewHolder = ThumbnailViewHolder(binding)
        }
    }
}
