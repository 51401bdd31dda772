/*
 * Shows a vehicle's title, subtitle, price and picture in one Epoxy cell. bind copies the model's
 * text attributes into the text views. Glide then fetches imageUrl into the image view, with
 * Holder providing the view binding.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsBookTestDriveVehicleDetailsBinding

@EpoxyModelClass
abstract class VehicleDetailsEpoxyModel : EpoxyModelWithHolder<VehicleDetailsEpoxyModel.Holder>() {

    /**
     * These are lateinit, so title, subtitle and price must all be set before bind reads them.
     */
    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    lateinit var price: String

    @EpoxyAttribute
    var imageUrl: String? = null

    override fun getDefaultLayout() = R.layout.cell_motors_book_test_drive_vehicle_details

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.priceTextView.text = price
        binding.titleTextView.text = title
        binding.subtitleTextView.text = subtitle
        // Loading into a recycled image view replaces that view's earlier request, and the error
        // drawable shows if loading fails.
        Glide.with(binding.root.context)
            .load(imageUrl)
            .error(R.drawable.error_loading_image_wide)
            .fitCenter()
            .into(binding.imageView)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: CellMotorsBookTestDriveVehicleDetailsBinding

        override fun bindView(itemView: View) {
            binding = CellMotorsBookTestDriveVehicleDetailsBinding.bind(itemView)
        }
    }
}
