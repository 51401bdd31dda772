/*
 * Binds one watchlisted job listing to a Closing Soon card: text fields, a days-left line that
 * turns red near the deadline, and a watchlist fold. The generated model sets closingSoonJob and
 * callback before bind runs. Taps on the card, the apply button and the fold all report back
 * through callback with the same listing.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View

import androidx.core.view.isGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import nz.co.fenrevel.common.util.MaterialCardViewExtensions
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.util.epoxy.BaseEpoxyHolder
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewItemClosingSoonBinding
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util.changeTextViewColors
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.util.getDaysBeforeJobCloses
import nz.co.fenrevel.shared.date.DateUtil
import nz.norbenex.WatchlistFold

import java.util.Date
import kotlin.math.absoluteValue

@EpoxyModelClass
abstract class ClosingSoonEpoxyModel : EpoxyModelWithHolder<ClosingSoonEpoxyModel.Holder>() {

    @EpoxyAttribute
    lateinit var closingSoonJob: JobListing

    @EpoxyAttribute
    lateinit var callback: ClosingSoonCallBack

    override fun getDefaultLayout(): Int = R.layout.recycler_view_item_closing_soon

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            companyTextView.text = closingSoonJob.company

            jobTitleTextView.text = closingSoonJob.title

            // Falls back from district to region to an empty string, so a null location never
            // reaches the TextView.
            locationTextView.text = closingSoonJob.district ?: closingSoonJob.region ?: ""

            closingSoonInfoTextView.apply {
                val showAlertStyleText = context.resources.getInteger(R.integer.daysToShowClosingSoonInfoInAlertStyle)
                // Elvis binds tighter than <=, so this reads (days ?: 0) <= threshold. The day gap
                // is made absolute, so a date 2 days past counts the same as one 2 days ahead, and
                // a null end date counts as 0 days. With a threshold of 3, a job 2 days away shows
                // red and one 5 days away shows the secondary colour.
                val showAlertStyleTextViewStyle = closingSoonJob.endDate?.let {
                    DateUtil.calculateDaysBetweenDates(it, Date()).absoluteValue.toInt()
                } ?: 0 <= showAlertStyleText

                when (showAlertStyleTextViewStyle) {
                    true -> changeTextViewColors(textColor = R.color.error_red)
                    false -> changeTextViewColors(attrColor = android.R.attr.textColorSecondary)
                }

                text = closingSoonJob.getDaysBeforeJobCloses(context)
            }

            // Runs after the text is set and hides the company line when the company is null or
            // empty.
            companyTextView.isGone = closingSoonJob.company.isNullOrEmpty()

            MaterialCardViewExtensions.toggleCardCutWithRoundedCorners(closingSoonCard, true)

            // Resets the fold to its watched state without animation, since a reused view may have
            // been left unfolded by an earlier tap.
            watchlistFoldView.foldWatchList(watchListState = true, animateFold = false)

            applyNowCta.setOnClickListener { callback.onApply(closingSoonJob) }

            root.setOnClickListener { callback.onClick(closingSoonJob) }

            watchlistFoldView.setOnClickListener {
                (it as WatchlistFold).foldWatchList(watchListState = false, animateFold = true) {
                    MaterialCardViewExtensions.toggleCardCutWithRoundedCorners(closingSoonCard, false)
                    callback.onUnWatchlist(closingSoonJob)
                }
            }
        }
    }

    class Holder : BaseEpoxyHolder() {

        lateinit var binding: RecyclerViewItemClosingSoonBinding

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            binding = RecyclerViewItemClosingSoonBinding.bind(itemView)
        }
    }
}
