/*
 * Binds an Epoxy row that shows HTML text in an expandable text view, with two extra tap targets
 * that pass clicks to that view. The text is run through Formatter.fromHtml on every bind. Views
 * are found through private View extension properties, which call findViewById each time they are
 * read.
 */
package nz.co.fenrevel.fenrevel.feature.dealershowroom.presentation.epoxy

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.Formatter

@EpoxyModelClass(layout = R.layout.item_dealer_about_us)
abstract class AboutUsEpoxyModel : EpoxyModelWithHolder<AboutUsEpoxyModel.Holder>() {

    /**
     * Must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var text: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.itemView) {
            expandableTextView.setText(Formatter.fromHtml(text))
            // The label and its container both call the same onClick, so a tap on either has the
            // same effect.
            expand_collapse_text.setOnClickListener { expandableTextView.onClick(this) }
            expand_collapse_layout.setOnClickListener { expandableTextView.onClick(this) }
        }
    }

    class Holder : BaseEpoxyHolder()
}

// View accessors of layout item_dealer_about_us (formerly synthetic view properties)
private val android.view.View.expandableTextView: nz.co.fenrevel.common.widget.ExpandableTextView get() = findViewById(R.id.expandableTextView)
private val android.view.View.expand_collapse_text: android.view.View get() = findViewById(R.id.expand_collapse_text)
private val android.view.View.expand_collapse_layout: android.view.View get() = findViewById(R.id.expand_collapse_layout)
