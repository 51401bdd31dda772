/*
 * Shows one selectable charity row: the whole row takes the click, it shows a title and an
 * optional subtitle and logo, and it marks selection with a radio button and a border that fades
 * from grey to blue. Each bind builds a new border background. All values come from the Epoxy
 * attributes set on the model. The Holder creates the view binding in bindView, and bind reads it
 * afterwards, so the view must be bound before bind runs.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions.donation

import android.graphics.drawable.TransitionDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.SellingOptionsCharityOptionBinding
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

@EpoxyModelClass
abstract class DonationOptionEpoxyModel : EpoxyModelWithHolder<DonationOptionEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var onClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var title: String

    @EpoxyAttribute
    lateinit var subtitle: String

    @EpoxyAttribute
    lateinit var imageResource: String

    @EpoxyAttribute
    var isDonationChecked = false

    override fun getDefaultLayout() = R.layout.selling_options_charity_option

    override fun bind(holder: Holder) {
        super.bind(holder)
        val inactiveGreyBorder =
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.grey_border)
        val activeBlueBorder =
            ContextCompat.getDrawable(holder.itemView.context, R.drawable.primary_border)
        // A new two-layer TransitionDrawable is made on every bind, so it always starts at the
        // grey layer and a recycled view carries no border state over.
        val drawable = TransitionDrawable(arrayOf(inactiveGreyBorder, activeBlueBorder))
        ViewCompat.setBackground(holder.itemView, drawable)

        holder.binding.run {
            root.setOnClickListener(onClickListener)
            // The radio button ignores taps, so taps reach the row's listener and its checked
            // state comes only from isDonationChecked.
            sellingOptionsCharityRadioButton.isClickable = false
            sellingOptionsCharityTitleTextView.text = title
            // An empty subtitle hides the view, so a recycled view never shows an earlier
            // subtitle.
            if (subtitle.isNotEmpty()) {
                sellingOptionsCharitySubtitleTextView.text = subtitle
                sellingOptionsCharitySubtitleTextView.visibility = View.VISIBLE
            } else {
                sellingOptionsCharitySubtitleTextView.visibility = View.GONE
            }
            // With an empty image string no load starts and the view is cleared, so a recycled
            // view does not keep an earlier logo.
            if (imageResource.isNotEmpty()) {
                Glide.with(root)
                    .load(imageResource)
                    .into(sellingOptionsCharityLogoImageView)
            } else {
                Glide.with(root).clear(sellingOptionsCharityLogoImageView)
            }

            // A checked row fades to the blue border over 250 ms. An unchecked row stays on grey,
            // because resetTransition on the fresh drawable shows the first layer with no fade.
            if (isDonationChecked) {
                sellingOptionsCharityRadioButton.isChecked = true
                drawable.startTransition(250)
            } else {
                sellingOptionsCharityRadioButton.isChecked = false
                drawable.resetTransition()
            }
        }
    }

    class Holder : BaseEpoxyHolder() {
        lateinit var binding: SellingOptionsCharityOptionBinding
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = SellingOptionsCharityOptionBinding.bind(itemView)
        }
    }
}
