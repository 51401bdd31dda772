/*
 * Shows a titled, horizontally snapping strip of featured articles inside an Epoxy list. Epoxy
 * inflates the features layout, and Holder.bindView sets up a nested horizontal RecyclerView
 * driven by one FeatureAdapter. Each model bind passes the section and click callback through
 * Holder.bindData into that adapter, which then rebinds every row. bindView must run before
 * bindData, because bindData reads the binding it assigns.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.ui.epoxy.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.fenrevel.util.glide.GlidePlaceholderSize
import nz.co.fenrevel.fenrevel.util.glide.placeholderForCategory
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellMotorsHomeFeatureBinding
import nz.co.fenrevel.fenrevel.databinding.CellMotorsHomeFeaturesBinding
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Feature
import nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data.Section
import nz.co.fenrevel.fenrevel.util.BaseEpoxyHolder

abstract class FeaturesEpoxyModel : EpoxyModelWithHolder<FeaturesEpoxyModel.Holder>() {

    lateinit var featuredArticles: Section.FeaturedArticles
    lateinit var onFeatureClick: (feature: Feature) -> Unit

    override fun getDefaultLayout() = R.layout.cell_motors_home_features

    /**
     * Both lateinit fields must be set before bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.bindData(featuredArticles, onFeatureClick)
    }

    class Holder : BaseEpoxyHolder() {

        private lateinit var binding: CellMotorsHomeFeaturesBinding

        /**
         * The holder creates one adapter and keeps it across binds, and each bind swaps only the
         * adapter's data.
         */
        private val adapter = FeatureAdapter()

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = CellMotorsHomeFeaturesBinding.bind(itemView)

            with(binding.recyclerView) {
                // Inside with(recyclerView), a bare adapter would mean the RecyclerView's own
                // property, so the holder's field is qualified with this@Holder.
                adapter = this@Holder.adapter

                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

                enableHorizontalSnapping()
            }
        }

        fun bindData(
            featuredArticles: Section.FeaturedArticles,
            onFeatureClick: (feature: Feature) -> Unit
        ) {
            binding.featuresTitleTextView.text = featuredArticles.title
            adapter.update(
                features = featuredArticles.features,
                onFeatureClick = onFeatureClick
            )
        }
    }

    private class FeatureAdapter : RecyclerView.Adapter<FeatureAdapter.FeatureHolder>() {

        private var features = listOf<Feature>()
        /**
         * The initial empty list keeps getItemCount at 0 until update runs, so onBindViewHolder
         * never reads this field while it is still unset.
         */
        private lateinit var onFeatureClick: (feature: Feature) -> Unit

        fun update(features: List<Feature>, onFeatureClick: (feature: Feature) -> Unit) {
            this.features = features
            this.onFeatureClick = onFeatureClick
            // The list and callback are replaced as a whole with no diffing, so every row is
            // refreshed; going from 3 to 5 features rebinds all 5.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FeatureHolder(
            CellMotorsHomeFeatureBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        override fun getItemCount() = features.size

        override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
            val feature = features[position]
            holder.bindData(feature, onFeatureClick)
        }

        class FeatureHolder(
            private val binding: CellMotorsHomeFeatureBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bindData(
                feature: Feature,
                onFeatureClick: (feature: Feature) -> Unit
            ) {
                // Loads the feature image with a small category placeholder, and dontTransition
                // turns off the cross-fade so recycled cells swap images without fading.
                Glide
                    .with(binding.root.context)
                    .load(feature.imageUrl)
                    .placeholderForCategory(
                        "0001",
                        GlidePlaceholderSize.SMALL,
                        resources = binding.root.resources
                    )
                    .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                    .into(binding.imageView)

                binding.featureNameTextView.text = feature.name
                binding.descriptionTextView.text = feature.description

                // The listener is set again on each bind, so a recycled row reports the feature it
                // shows now and not one it showed earlier.
                binding.layout.setOnClickListener {
                    onFeatureClick(feature)
                }
            }
        }
    }
}
