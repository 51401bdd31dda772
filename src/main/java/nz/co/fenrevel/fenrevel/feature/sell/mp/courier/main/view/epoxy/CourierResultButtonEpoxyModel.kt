/*
 * Draws the form's final action button. Each bind sets the button's enabled state, click handler,
 * label and visibility through a view binding that the holder creates once for each view.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.main.view.epoxy

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.MarketplaceCourierResultActionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@Instrumented
@EpoxyModelClass
abstract class CourierResultButtonEpoxyModel : EpoxyModelWithHolder<CourierResultButtonEpoxyModel.Holder>() {

    /**
     * This is not an Epoxy attribute, so the generated builder cannot set it. It stays true unless
     * a subclass overrides it.
     */
    open val isActionEnabled = true

    @EpoxyAttribute
    lateinit var onResultClicked: () -> Unit

    @EpoxyAttribute
    var titleText: String = ""

    override fun bind(holder: Holder) {
        super.bind(holder)

        with(holder.binding) {
            courierResultsButton.isEnabled = isActionEnabled
            courierResultsButton.setOnClickListener { onResultClicked() }
            courierResultsButton.text = titleText
            courierResultsButton.isVisible = true
        }
    }

    @Instrumented
    class Holder : BaseEpoxyHolder() {

        lateinit var binding: MarketplaceCourierResultActionBinding

        override fun bindView(itemView: View) {
            // Epoxy calls bindView when it creates the holder, so the lateinit binding is ready
            // before bind uses it.
            binding = MarketplaceCourierResultActionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.marketplace_courier_result_action
}
