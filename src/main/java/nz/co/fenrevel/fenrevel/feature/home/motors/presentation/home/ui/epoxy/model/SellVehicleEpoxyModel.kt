/*
 * Binds the sell-vehicle call-to-action cell on the motors home screen. It fills the title and
 * button text from the model's SellVehicleCta and routes button taps to onSellVehicleClick. The
 * holder creates its view binding once in bindView; bind must come after that and rewrites the
 * text and click listener every time.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsHomeSellVehicleBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class SellVehicleEpoxyModel :
    EpoxyModelWithHolder<SellVehicleEpoxyModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.cell_motors_home_sell_vehicle

    @EpoxyAttribute
    lateinit var sellVehicleCta: Section.SellVehicleCta

    override fun bind(holder: Holder) {
        super.bind(holder)
        // onSellVehicleClick is read here although it is declared below. Both lateinit attributes
        // must be set before bind, or reading them throws.
        holder.bindData(sellVehicleCta, onSellVehicleClick)
    }

    @EpoxyAttribute
    lateinit var onSellVehicleClick: () -> Unit

    class Holder : BaseEpoxyHolder() {

        private lateinit var binding: CellMotorsHomeSellVehicleBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsHomeSellVehicleBinding.bind(itemView)
        }

        fun bindData(sellVehicleCta: Section.SellVehicleCta, onSellVehicleClick: () -> Unit) {
            with(binding) {
                listVehicleTitleTextView.setText(sellVehicleCta.title)
                listVehicleButton.setText(sellVehicleCta.text)
                listVehicleButton.setOnClickListener {
                    onSellVehicleClick()
                }
            }
        }

    }

}
