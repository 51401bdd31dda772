/*
 * Epoxy model for a photo carousel row: bindView creates one PhotoViewHolder per item view, and
 * each bind wraps the photos list in PhotoViewProps for it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.presentation

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class PhotoEpoxyModel : EpoxyModelWithHolder<PhotoEpoxyModel.Holder>() {

  /**
   * lateinit, so it must be set before bind.
   */
  @EpoxyAttribute
  lateinit var photos: List<Photo>

  override fun bind(holder: Holder) {
    super.bind(holder)
    val photoViewHolder = holder.photoViewHolder
    photoViewHolder.bind(PhotoViewProps(photos))
  }

  class Holder : BaseEpoxyHolder() {
    lateinit var photoViewHolder: PhotoViewHolder

    override fun bindView(itemView: View) {
      super.bindView(itemView)
      photoViewHolder = PhotoViewHolder(itemView)
    }
  }
}
