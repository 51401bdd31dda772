/*
 * Renders one small feature section as a card in an Epoxy list. The model holds the section and a
 * click callback, and bind hands both to its holder. The holder gets its view binding in bindView,
 * then bindData loads the section image with Glide and a small placeholder, sets the title and
 * description text, and wires the card tap to the callback. Both model attributes and the holder's
 * binding are lateinit, so each must be set before bind runs.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsHomeSmallFeatureCardBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder
import nz.co.fenrevel.fenrevel.util.glide.GlidePlaceholderSize
import nz.co.fenrevel.fenrevel.util.glide.placeholderForCategory

@EpoxyModelClass
abstract class SmallFeatureCardEpoxyModel :
    EpoxyModelWithHolder<SmallFeatureCardEpoxyModel.Holder>() {

    /**
     * Must be assigned before the model is bound; if it is still unset when bind reads it, Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var smallFeatureSection: Section.SmallFeature

    @EpoxyAttribute
    lateinit var onSmallFeatureClicked: (section: Section.SmallFeature) -> Unit

    override fun getDefaultLayout(): Int {
        return R.layout.cell_motors_home_small_feature_card
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(smallFeatureSection, onSmallFeatureClicked)
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: CellMotorsHomeSmallFeatureCardBinding

        /**
         * Epoxy calls this when the holder is created, before any bind, so binding is ready when
         * bindData reads it.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsHomeSmallFeatureCardBinding.bind(itemView)
        }

        fun bindData(
            smallFeatureSection: Section.SmallFeature,
            onSmallFeatureClicked: (section: Section.SmallFeature) -> Unit
        ) {
            Glide.with(binding.root.context)
                .load(smallFeatureSection.imageUrl)
                .placeholderForCategory(
                    category = "0001",
                    glidePlaceholderSize = GlidePlaceholderSize.SMALL,
                    resources = binding.root.resources
                )
                .transition(
                    DrawableTransitionOptions.withCrossFade()
                        .dontTransition()
                )
                .into(binding.imageView)
            binding.titleTextView.text = smallFeatureSection.title
            binding.descriptionTextView.text = smallFeatureSection.description
            // Set again on every bind, so a recycled view reports the section it now shows rather
            // than an earlier one.
            binding.layout.setOnClickListener { onSmallFeatureClicked(smallFeatureSection) }
        }

    }

}
