/*
 * Sets up the inner horizontal RecyclerView of the Closing Soon stripe and feeds listings to its
 * own ClosingSoonStripeController. The list's settings are applied once in init. setCallback must
 * then be called before bind or before any fling, since both read the lateinit callback.
 */
package nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.epoxy

import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.stripe.enableHorizontalSnapping
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.feature.home.R
import nz.co.fenrevel.jobs.feature.home.databinding.RecyclerViewItemClosingSoonStripeBinding
import nz.co.fenrevel.jobs.feature.home.presentation.closingsoon.model.ClosingSoonCallBack
import nz.co.fenrevel.jobs.feature.home.util.HomeStripesEdgeDecorator

class ClosingSoonViewHolder(private val binding: RecyclerViewItemClosingSoonStripeBinding) {

    val containerView: View
        get() = binding.root

    private lateinit var callback: ClosingSoonCallBack

    private val closingSoonStripeController: ClosingSoonStripeController = ClosingSoonStripeController()

    init {
        binding.closingSoonRecyclerView.apply {
            setNestedScrollingEnabled(true)
            enableHorizontalSnapping(this)
            // Turns off change animations, so items whose content changes update in place rather
            // than cross-fading.
            itemAnimator = (DefaultItemAnimator()).apply { supportsChangeAnimations = false }
            layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                HomeStripesEdgeDecorator(
                    extraPadding = resources.getDimensionPixelOffset(R.dimen.home_searches_stripe_extra_padding)
                )
            )
            adapter = closingSoonStripeController.adapter
            // Returning false keeps the normal fling handling; the listener only reports each
            // fling through onSwiped.
            onFlingListener = object : RecyclerView.OnFlingListener() {
                override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                    callback.onSwiped()
                    return false
                }
            }
        }
    }

    fun bind(closingSoonJobs: List<JobListing>?) {
        // A null list is ignored, leaving what the controller last showed. The callback is handed
        // on before setData so buildModels can use it.
        closingSoonJobs?.let {
            with(closingSoonStripeController) {
                setCallback(callback)
                setData(it)
            }
        }
    }

    fun setCallback(callback: ClosingSoonCallBack) {
        this.callback = callback
    }
}
