/*
 * Builds one horizontal stripe of recommended jobs. The init block sets up the RecyclerView and
 * routes fling and see-all events to a stripe callback. bind then passes that callback's
 * sub-callbacks and the data to a controller, whose adapter backs the list. setCallback must run
 * before bind, any fling or any click, because all of them read the callback from a lateinit
 * field.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.recommended.epoxy

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobsAndProfile
import nz.co.fenrevel.jobs.feature.home.presentation.recommended.model.RecommendedJobsStripeCallback
import nz.co.fenrevel.jobs.feature.home.util.HomeStripesEdgeDecorator
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StripeRecommendedJobsBinding

/**
 * profileCTALocation is held unchanged and passed to the controller on every bind that has jobs.
 */
class RecommendedJobsViewHolder(
    private val binding: StripeRecommendedJobsBinding,
    private var profileCTALocation: Int? = null,
    val containerView: View = binding.root,
) {
    /**
     * This stays unset until setCallback runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stripeCallback: RecommendedJobsStripeCallback

    private val recommendedJobsStripeController = RecommendedJobsStripeController()

    init {
        binding.recommendedJobsRecyclerView.apply {
            isNestedScrollingEnabled = true
            enableHorizontalSnapping()
            // With no item animator, data updates replace items without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(
                containerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            addItemDecoration(
                HomeStripesEdgeDecorator(
                    paddingLeft = resources.getDimensionPixelOffset(
                        R.dimen.home_searches_stripe_extra_padding
                    )
                )
            )
            adapter = recommendedJobsStripeController.adapter
            // Returning false leaves the fling unconsumed, so RecyclerView still runs its normal
            // fling and this listener only reports the swipe.
            onFlingListener = object : RecyclerView.OnFlingListener() {
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    stripeCallback.onSwiped()
                    return false
                }
            }
        }
        binding.seeAllCta.setOnClickListener {
            stripeCallback.onSeeAll()
        }
    }

    fun bind(
        data: RecommendedJobsAndProfile
    ) {
        // When recommendedJobs is null nothing is pushed, so the controller keeps whatever data
        // and callbacks it was last given.
        if (data.recommendedJobs != null) {
            // The callbacks are reapplied before setData, so one swapped in through setCallback
            // reaches the controller ahead of the new data.
            recommendedJobsStripeController.setCallback(
                stripeCallback.recommendedJobCallback,
                stripeCallback.recommendedJobsProfileCTACallBack,
                profileCTALocation,
            )
            recommendedJobsStripeController.setData(data)
        }
    }

    fun setCallback(stripeCallback: RecommendedJobsStripeCallback) {
        this.stripeCallback = stripeCallback
    }
}
