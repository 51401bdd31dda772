package nz.co.fenrevel.fenrevel.fragment.favourites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import nz.co.fenrevel.common.util.ColourAttributeUtil
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.CellFavouriteSearchBinding
import nz.co.fenrevel.fenrevel.databinding.CellFavouriteSearchRowBinding

/**
 * Binds one saved search into a recycled cell, so every view it touches is reset on each bind
 * rather than relying on defaults from the layout.
 */
class FavouriteSearchViewHolder(private val binding: CellFavouriteSearchBinding) : ViewHolder<FavouriteSearchViewProps> {

    override val containerView: View = binding.root

    override fun bind(data: FavouriteSearchViewProps) {
        with(binding) {
            textViewSearchTitle.text = data.favouriteLabel ?: data.searchTitle

            // Set the category string, or hide the view if we don't have a category
            if (data.categoryPath != null) {
                categoryTextView.visibility = View.VISIBLE
                categoryTextView.text = data.categoryPath
            } else {
                categoryTextView.visibility = View.GONE
            }

            // Copied so the TOP_FILTERS keys can be removed without changing the map held by the
            // props.
            val params = data.attributeMap.toMutableMap()

            // Remove all previous criteria views before adding the new ones
            layoutSearchCriteria.removeAllViews()

            // We want to show the following parts of the search at the top of the row. The rest, we can just dump in the
            // bottom
            for (filter in TOP_FILTERS) {
                // Pulling each top filter out of the copy keeps it from being shown a second time
                // in the loop below; keys absent from the map add no row.
                params.remove(filter)?.let { value ->
                    val filterView = createFilterRow(root, filter, value)
                    layoutSearchCriteria.addView(filterView)
                }
            }

            // Whatever is left follows the top filters, in the map's own iteration order.
            params.forEach { (name, value) ->
                val filterView = createFilterRow(root, name, value)
                layoutSearchCriteria.addView(filterView)
            }

            // Use the root view as a holder for the position of the cell
            root.tag = data.position

            root.setOnClickListener {
                data.listener.onFavouriteItemClick(root, data.itemId, data.searchInfo)
            }

            imageViewIconSelectEmailOption.setOnClickListener {
                data.listener.onEmailClick(root, data.itemId, data.emailOptions, data.favouritePushFrequency, data.favouriteType)
            }

            relativeLayoutCellFavourite.setBackgroundColor(ColourAttributeUtil.getColorFromAttribute(root.context, R.attr.colorSurface))
            // An option of exactly "0" shows the crossed mail icon; any other value, including an
            // empty string, shows the indicator icon.
            val emailsOnNew = data.emailOptions == "0"
            imageViewIconSelectEmailOption.setImageResource(if (emailsOnNew) R.drawable.mail_cross else R.drawable.mail_with_indicator)
        }
    }

    /**
     * Rows are inflated with attachToRoot false, so the caller must add them to the layout itself.
     */
    private fun createFilterRow(parent: ViewGroup, name: String?, value: String?): View {
        val rowBinding = CellFavouriteSearchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        with(rowBinding) {
            // A null or empty name hides the label and shows the value alone, without a stray
            // colon.
            if (name.isNullOrEmpty()) {
                textViewCriteriaName.visibility = View.GONE
            } else {
                textViewCriteriaName.visibility = View.VISIBLE
                textViewCriteriaName.text = "$name:"
            }
            textViewCriteriaValue.text = value
            return root
        }
    }

    companion object {
        /**
         * Order matters: these rows appear first, in this sequence, above all other criteria.
         */
        private val TOP_FILTERS = arrayOf("region", "user_region", "Location", "search_string")
    }
}
