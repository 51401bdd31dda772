/*
 * Shows paged dealer ratings in a RecyclerView, with an optional loading row after the last item.
 * A flag adds one to the item count, and getItemViewType gives that last position the loading
 * type. onCreateViewHolder inflates the layout for the type, and onBindViewHolder fills only
 * review rows. Change the flag only through setShowLoadingIndicator, which also notifies the
 * RecyclerView of the insert or removal.
 */
package nz.co.fenrevel.fenrevel.feature.dealerreviews.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import java.text.DateFormat
import java.text.SimpleDateFormat
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ItemViewDealerReviewBinding
import nz.co.fenrevel.fenrevel.databinding.ItemViewGenericLoadingBinding
import nz.co.fenrevel.wrapper.model.response.dealerratings.DealerRating

@Instrumented
class DealerReviewsAdapter :
    PagingDataAdapter<DealerRating, RecyclerView.ViewHolder>(RATINGS_COMPARATOR) {
    private var showLoadingIndicator = false

    /**
     * The early return keeps a repeated value from sending an insert or removal for a row that did
     * not change, which would throw RecyclerView's item count out of step with the adapter's.
     */
    fun setShowLoadingIndicator(value: Boolean) {
        if (showLoadingIndicator == value) return
        showLoadingIndicator = value
        // The indicator row sits after the last loaded item, at the position of the paged count.
        if (value) notifyItemInserted(super.getItemCount()) else notifyItemRemoved(super.getItemCount())
    }

    /**
     * super.getItemCount() is the paged count, so 20 loaded ratings with the indicator shown give
     * 21.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (showLoadingIndicator) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // With 20 ratings and the indicator shown, position 20 equals 21 - 1 and is given the
        // loading type.
        return if (showLoadingIndicator && position == itemCount - 1) {
            LOADING_VIEW_TYPE
        } else {
            CONTENT_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CONTENT_VIEW_TYPE ->
                DealerReviewsViewHolder(ItemViewDealerReviewBinding.inflate(inflater, parent, false))
            // The loading row has no data, so an anonymous holder around the inflated root is
            // enough.
            LOADING_VIEW_TYPE ->
                object :
                    RecyclerView.ViewHolder(
                        ItemViewGenericLoadingBinding.inflate(inflater, parent, false).root,
                    ) {}
            else -> throw IllegalStateException("Unexpected viewType.")
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        if (holder is DealerReviewsViewHolder) {
            // getItem can return null, and reading it also reports the position to Paging, which
            // starts loading the next page near the end.
            getItem(position)?.let { item ->
                holder.bind(item)
            }
        }
    }

    @Instrumented
    class DealerReviewsViewHolder(
        private val binding: ItemViewDealerReviewBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(dealerRating: DealerRating) {
            // The formatter is built on each bind with the default locale, giving a two-digit day,
            // short month name and four-digit year.
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy")
            with(binding) {
                authorNameTextView.text = dealerRating.authorName
                dateCreatedTextView.text = dateFormat.format(dealerRating.created)
                overallScoreTextView.text = dealerRating.overallScore.toString()

                // Holders are recycled, so both branches set visibility; otherwise a view hidden
                // for one review would stay hidden for the next.
                if (dealerRating.text.isNullOrEmpty()) {
                    reviewTextTextView.visibility = View.GONE
                } else {
                    reviewTextTextView.text = dealerRating.text
                    reviewTextTextView.visibility = View.VISIBLE
                }

                // Rounds the score to the nearest half for a five-star display: 3.74 gives 7.48,
                // which rounds to 7 and becomes 3.5, while 3.75 gives 7.5, which rounds up to 8
                // and becomes 4.0.
                overallScoreRatingView.updateRating(
                    (Math.round(dealerRating.overallScore * 2) / 2.0),
                    5,
                    R.color.dealer_rating,
                )

                // The dealer's reply block is shown only when a response exists and is hidden
                // otherwise, for the same recycling reason as the review text.
                if (dealerRating.response != null) {
                    dealerResponse.dateRespondedTextView.text = dateFormat.format(dealerRating.response?.created)
                    dealerResponse.responseTextTextView.text = dealerRating.response?.text
                    dealerResponse.root.visibility = View.VISIBLE
                } else {
                    dealerResponse.root.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private const val CONTENT_VIEW_TYPE = 0
        private const val LOADING_VIEW_TYPE = 1

        /**
         * Rows are matched by id, and a matched row is redrawn only when DealerRating's equals
         * reports a change.
         */
        private val RATINGS_COMPARATOR =
            object : DiffUtil.ItemCallback<DealerRating>() {
                override fun areItemsTheSame(
                    oldItem: DealerRating,
                    newItem: DealerRating,
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: DealerRating,
                    newItem: DealerRating,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
