/*
 * View holder for a local-search suggestion row: a text line describing the query and a row of
 * listing photos sized to fit the row. While the suggestion is loading, a shimmer skeleton stands
 * in for the photos. bind unwraps the suggestion, measures the row to work out how many photos
 * fit, fills both the skeleton and photo containers with that many image views, and loads listing
 * images with Glide. unBind clears the click listener and Glide requests and empties the photo
 * container, so the next bind re-inflates its photos.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.view

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.extension.isValid
import nz.co.fenrevel.common.util.AppConfiguration
import nz.co.fenrevel.feature.search.ui.suggestion.TangramSearchSuggestion
import nz.co.fenrevel.search.api.model.suggestion.SearchSuggestionItem
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ViewHolderLocalSearchSuggestionBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.suggestions.BaseSuggestionViewHolder
import nz.co.fenrevel.fenrevel.feature.local.home.domain.LocalSearchSuggestion
import nz.co.fenrevel.fenrevel.feature.local.home.domain.SuggestedListing
import nz.co.fenrevel.wrapper.network.util.isDataSaverEnabled
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion

@Instrumented
class LocalSearchSuggestionViewHolder(
  private val parent: ViewGroup,
  private val binding: ViewHolderLocalSearchSuggestionBinding = ViewHolderLocalSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : BaseSuggestionViewHolder(binding.root) {

  override fun bind(suggestion: SearchSuggestion, itemClickListener: (item: SearchSuggestionItem) -> Unit, searched: String) {
    // A TangramSearchSuggestion wraps the real item, so it is unwrapped before the type check.
    var clickedItem: Parcelable = suggestion

    if (suggestion is TangramSearchSuggestion) {
      clickedItem = suggestion.item
    }

    // Any other item type is a hard failure here; the message text names a different holder.
    if (clickedItem !is LocalSearchSuggestion) throw IllegalStateException("Wrong item type for StoreSuggestionViewHolder " + clickedItem.javaClass)

    // Click event
    itemView.setOnClickListener {
      itemClickListener(clickedItem as SearchSuggestionItem)
    }

    // UI stuff
    val photoLayout = binding.photoLayout
    val mainLayout = binding.mainLayout
    val photoSkeletonLayout = binding.photoSkeletonLayout
    val shimmerLayout = binding.shimmerLayout
    val bodyTextView = binding.bodyTextView

    // An empty query gets the "all listings" string; otherwise the plural form is chosen by the
    // result count and the query is passed as the format argument.
    bodyTextView.text = if (clickedItem.query.isEmpty()) {
      itemView.context.getString(R.string.local_search_all_listings_suggestion)
    } else {
      itemView.context.resources.getQuantityString(R.plurals.local_search_keyword_listings_suggestion, clickedItem.results.size, clickedItem.query)
    }

    // Loading shows only the skeleton and shimmer; the non-loading branch below reverses these
    // visibilities.
    if (clickedItem.loading) {
      photoLayout.visibility = View.GONE
      mainLayout.visibility = View.GONE
      photoSkeletonLayout.visibility = View.VISIBLE
      shimmerLayout.visibility = View.VISIBLE
    }

    // Measure our current view, to determine how many photos we can fit in it
    itemView.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.EXACTLY))

    // Divide this view's measured width by the photo width, to determine how many images can be viewed
    val count = binding.shimmerLayout.measuredWidth / photoWidth

    // Loading skeleton UI
    inflateImageViewsIntoParent(count, photoSkeletonLayout)
    // Both containers get the same count, so the skeleton lines up with the photos that replace
    // it.
    inflateImageViewsIntoParent(count, photoLayout)

    if (clickedItem.loading.not()) {
      shimmerLayout.visibility = View.GONE
      photoSkeletonLayout.visibility = View.GONE
      mainLayout.visibility = View.VISIBLE
      photoLayout.visibility = View.VISIBLE

      // take(count) and zip stop at the shorter side, so with 2 results and 4 slots only 2 image
      // views get an image.
      clickedItem.results.take(count).zip(photoLayout.children.take(count).toList()).forEach { (listing, photoView) ->
        bindPhotoView(photoView, listing)
      }
    }
  }

  private fun bindPhotoView(it: View, suggestedListing: SuggestedListing) {
    // A size token, chosen with the data-saver setting taken into account, replaces every "thumb"
    // in the image href.
    val category = AppConfiguration.getAppropriateSearchCardSize(itemView.context, isDataSaverEnabled(itemView.context))
    val imageHref = suggestedListing.imageHref.replace("thumb", category)
    Glide.with(itemView)
      .load(imageHref)
      .centerCrop()
      .into(it as ImageView)
  }

  /**
   * Given a count, it will inflate views into the given [parent] one at a time
   * until it matches the count. When it is called again by [bind] we will check the child count
   * and bail early if no re-inflation is necessary.
   *
   * @see [nz.co.fenrevel.fenrevel.feature.local.home.view.LocalSearchSuggestionViewHolder.bind]
   */
  private fun inflateImageViewsIntoParent(count: Int, parent: ViewGroup) {
    // Skips work when the child count already matches. Because unBind empties the photo container,
    // the photo row is rebuilt on the next bind while the skeleton row is kept.
    if (parent.childCount == count) return

    parent.removeAllViews()
    // View.inflate with a parent attaches the layout and returns the parent itself. So
    // getChildAt(index) is the view just added, assuming each inflation adds exactly one child.
    repeat(count) { index ->
      val thisView = View.inflate(itemView.context,
        R.layout.view_holder_local_search_photo,
        parent) as ViewGroup
      with(thisView.getChildAt(index)) {
        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
          // Every photo but the last gets the right margin. With count 3, indices 0 and 1 get the
          // margin and index 2 gets 0.
          rightMargin = if (index == count - 1) {
            0 // Don't apply margin to last view in row
          } else {
            itemView.resources.getDimensionPixelSize(R.dimen.local_search_suggestion_photo_margin)
          }
        }
      }
    }
  }

  override fun unBind() {
    itemView.setOnClickListener(null)
    with(binding.root.context) {
      // Glide requests are cleared only when isValid passes for the context.
      if (isValid(this)) {
        binding.photoLayout.children.forEach {
          Glide.with(this@with).clear(it)
        }
      }
    }
    binding.photoLayout.removeAllViews()
  }

  /**
   * Photo size plus one margin, recomputed on each read. For example, a 352 px shimmer width with
   * 80 px photos and 8 px margins gives 352 / 88 = 4 photos.
   */
  private val photoWidth: Int
    get() = with(itemView.resources) {
      getDimensionPixelSize(R.dimen.local_search_suggestion_photo_size) + getDimensionPixelSize(R.dimen.local_search_suggestion_photo_margin)
    }

}
