/*
 * Shows one bundle summary as an Epoxy list item built from the view_bundle_summary layout. Epoxy
 * sets the three attributes, and bind passes them to Holder.bindData, which fills the name and
 * highlights text and attaches the click callbacks. The edit button and the whole summary layout
 * both call onClick, while only the tail of the view options text calls onViewBundlePricesClick.
 * The lateinit attributes must be set before bind runs, or reading them throws.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.ui.epoxy

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.carquicksell.screens.listingsummary.presentation.BundleSummary
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

// Offset into the view options text where the clickable part begins
private const val URL_SPAN_START_INDEX = 8

@EpoxyModelClass(layout = R.layout.view_bundle_summary)
abstract class BundleSummaryEpoxyModel : EpoxyModelWithHolder<BundleSummaryEpoxyModel.Holder>() {
    @EpoxyAttribute
    lateinit var bundle: BundleSummary
    @EpoxyAttribute
    lateinit var onClick: () -> Unit
    @EpoxyAttribute
    lateinit var onViewBundlePricesClick: () -> Unit

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(bundle, onClick, onViewBundlePricesClick)
    }

    class Holder : BaseEpoxyHolder() {
        fun bindData(bundle: BundleSummary, onClick: () -> Unit, onViewBundlePricesClick: () -> Unit) {
            // When a money owing check was added, the name is formatted into a string resource
            // instead of being shown alone.
            if (bundle.hasAddedMoneyOwingCheck) {
                bundleNameTextView.text = itemView.context.getString(R.string.car_sell_plus_money_owing_check, bundle.name)
            } else {
                bundleNameTextView.text = bundle.name
            }
            bundleDescriptionTextView.text = bundle.highlights

            editButton.setOnClickListener { onClick() }
            bundleSummaryLayout.setOnClickListener { onClick() }

            // The view's existing text is wrapped in a SpannableString so that a span can be laid
            // over part of it.
            viewOptionsTextView.let {
                val prevText = it.text
                val spannableString = SpannableString(prevText)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(view: View) {
                        onViewBundlePricesClick()
                    }

                    // Keeps the link colour from the base span but drops the underline.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }
                // The span runs from URL_SPAN_START_INDEX to the end, so in a 20-character text,
                // characters 8 to 19 are clickable. A text shorter than the start offset makes
                // setSpan throw.
                spannableString.setSpan(
                    clickableSpan,
                    URL_SPAN_START_INDEX,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                viewOptionsTextView.text = spannableString
                // Without LinkMovementMethod, the TextView does not route touches to the
                // ClickableSpan, so the callback would never fire.
                viewOptionsTextView.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }
}

// View accessors of layout view_bundle_summary (formerly synthetic view properties)
private val nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder.bundleNameTextView: android.widget.TextView get() = itemView.findViewById(R.id.bundleNameTextView)
/**
 * Each accessor calls findViewById on every read, so every bind looks the views up again.
 */
private val nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder.bundleDescriptionTextView: android.widget.TextView get() = itemView.findViewById(R.id.bundleDescriptionTextView)
private val nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder.editButton: android.view.View get() = itemView.findViewById(R.id.editButton)
private val nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder.bundleSummaryLayout: android.view.View get() = itemView.findViewById(R.id.bundleSummaryLayout)
private val nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder.viewOptionsTextView: android.widget.TextView get() = itemView.findViewById(R.id.viewOptionsTextView)
