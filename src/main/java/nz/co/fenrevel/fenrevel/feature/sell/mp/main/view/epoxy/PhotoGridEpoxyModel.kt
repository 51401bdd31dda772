/*
 * Epoxy model for the sell screen's photo grid. Its attributes carry the main photo, the strip
 * photos and three callbacks, and bind packs them into one PhotoPickerData that it assigns to the
 * data property of the layout's root view.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.view.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.photopicker.model.PhotoViewState
import nz.co.fenrevel.photopicker.view.PhotoPickerData
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceSellPhotoGridBinding

@EpoxyModelClass
abstract class PhotoGridEpoxyModel : EpoxyModelWithHolder<PhotoGridEpoxyModel.Holder>() {

    /**
     * Each lateinit attribute must be set before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var mainPhotoState: PhotoViewState

    @EpoxyAttribute
    lateinit var stripePhotos: List<PhotoViewState>

    @EpoxyAttribute
    lateinit var onAddPhotoClicked: () -> Unit

    @EpoxyAttribute
    lateinit var onPhotoTapped: (Int) -> Unit

    @EpoxyAttribute
    lateinit var onPhotoMoved: (Int, Int) -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        // A new PhotoPickerData is built on every bind, so the root view gets the attributes of
        // the model being bound; the arguments are positional and must follow the constructor's
        // parameter order.
        holder.binding.root.data = PhotoPickerData(
            mainPhotoState,
            stripePhotos,
            onAddPhotoClicked,
            onPhotoTapped,
            onPhotoMoved
        )
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_sell_photo_grid

    @Instrumented
    class Holder : EpoxyHolder() {
        lateinit var binding: MarketplaceSellPhotoGridBinding

        override fun bindView(itemView: View) {
            binding = MarketplaceSellPhotoGridBinding.bind(itemView)
        }
    }
}
