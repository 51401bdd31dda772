package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import kotlinx.android.synthetic.main.item_dealer_about_us.view.*
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.Formatter

@EpoxyModelClass(layout = R.layout.item_dealer_about_us)
abstract class AboutUsEpoxyModel : EpoxyModelWithHolder<AboutUsEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            // The text is HTML, so it is turned into styled text before display.
            expandableTextView.setText(Formatter.fromHtml(text))
            // The label and its whole row both toggle the same expand or collapse, giving a larger
            // tap target.
            expand_collapse_text.setOnClickListener { expandableTextView.onClick(this) }
            expand_collapse_layout.setOnClickListener { expandableTextView.onClick(this) }
        }
    }

    class Holder : BaseEpoxyHolder()
}
