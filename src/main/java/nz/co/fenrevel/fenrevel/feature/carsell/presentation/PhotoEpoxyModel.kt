/*
 * Shows a set of photos as one Epoxy list item. Epoxy creates the Holder, whose bindView wraps the
 * item view in a PhotoViewHolder. Each bind then hands the current photos to that holder as
 * PhotoViewProps.
 */
package nz.co.fenrevel.fenrevel.feature.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class PhotoEpoxyModel :
    EpoxyModelWithHolder<PhotoEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var photos: List<Photo>

    override fun bind(holder: Holder) {
        super.bind(holder)
        // photos is lateinit, so it must be assigned before bind; reading it unset throws.
        holder.photoViewHolder.bind(PhotoViewProps(photos))
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var photoViewHolder: PhotoViewHolder

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            photoViewHolder = PhotoViewHolder(itemView)
        }
    }
}
