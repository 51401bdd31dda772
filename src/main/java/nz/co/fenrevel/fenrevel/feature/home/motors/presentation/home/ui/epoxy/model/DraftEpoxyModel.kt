/*
 * Binds the motors home draft call-to-action cell. The model's DraftCta supplies the heading,
 * description and button text, and the button forwards clicks to onDraftClick. bind passes both
 * attributes to the holder, which creates its view binding once in bindView and rewrites the views
 * on every bind.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsHomeDraftBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class DraftEpoxyModel : EpoxyModelWithHolder<DraftEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var sellVehicleCta: Section.DraftCta

    @EpoxyAttribute
    lateinit var onDraftClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.cell_motors_home_draft

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(sellVehicleCta, onDraftClick)
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsHomeDraftBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsHomeDraftBinding.bind(itemView)
        }

        fun bindData(sellVehicleCta: Section.DraftCta, onDraftClick: () -> Unit) {
            with(binding) {
                headingTextView.setText(sellVehicleCta.title)
                descriptionTextView.setText(sellVehicleCta.description)
                draftCtaButton.setText(sellVehicleCta.text)
                // The listener is replaced on each bind, so a recycled cell calls only the latest
                // model's callback.
                draftCtaButton.setOnClickListener {
                    onDraftClick()
                }
            }
        }
    }

}
