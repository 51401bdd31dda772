/*
 * Binds the job-profile actions stripe: a title, a see-all button that tracks SeeAll and opens the
 * job profile, and a list of call-to-action cards. update shows every view first and hands the
 * content to the nested adapter. It then chooses a state: null content requests data, or on a
 * failed load clears the flag so the next bind tries again. An empty list hides the whole stripe.
 * The adapter reads the call-to-action list from the stripe it was last given and binds each item
 * through JobProfileActionsViewHolder.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.jobsprofileactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripeBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder

class JobProfileActionsStripeViewHolder(
    private val binding: HomeSearchStripeBinding,
    callback: StripeActionCallback,
    private val analytics: Analytics
) : StripeViewHolder<JobProfileActionsStripeContent>(
    binding.stripeRecyclerView,
    binding.root,
    callback
) {

    override val adapter = JobProfileActionsAdapter(callback, analytics)

    init {
        initializeRecyclerView()
    }

    override fun update(content: JobProfileActionsStripeContent) {
        binding.cardTypeTitleTextview.text = content.title
        // Everything is made visible on each bind, because a recycled holder may still be hidden
        // by the empty-list branch below.
        binding.cardTypeTitleTextview.visibility = View.VISIBLE
        binding.viewAllButton.setText(R.string.home_job_profile_actions_title)
        binding.viewAllButton.setOnClickListener {
            analytics.track(Event.Home.SeeAll(content))
            callback.onJobProfileClicked()
        }
        binding.viewAllButton.visibility = View.VISIBLE
        binding.stripeRecyclerView.visibility = View.VISIBLE
        // Given to the adapter before the null check, so while data is missing the adapter reports
        // zero items.
        adapter.setStripeContent(content)
        when {
            content.content == null -> {
                // request content if not loaded yet
                if (!content.failedToLoad) {
                    callback.requestStripeData(content)
                } else {
                    // reset fail flag so that it can be refreshed when the list is next displayed
                    content.failedToLoad = false
                }
            }

            // Null content was handled above, so this branch matches only a loaded but empty list.
            // A non-empty list matches no branch and stays visible.
            content.content.isNullOrEmpty() -> {
                binding.cardTypeTitleTextview.visibility = View.GONE
                binding.viewAllButton.visibility = View.GONE
                binding.stripeRecyclerView.visibility = View.GONE
            }
        }
    }

    class JobProfileActionsAdapter(
        private val callback: StripeActionCallback,
        private val analytics: Analytics
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var stripe: JobProfileActionsStripeContent? = null

        fun setStripeContent(stripe: JobProfileActionsStripeContent) {
            this.stripe = stripe
            // Refreshes the whole list, because the new stripe may hold an entirely different set
            // of actions.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.call_to_action_stripe_content, parent, false)
            return JobProfileActionsViewHolder(itemView)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            stripe?.let {
                // Binds nothing when the stripe or its list is null. get(position) relies on
                // getItemCount, which reads the same list.
                it.callToActions?.get(position)?.let { listing ->
                    (viewHolder as JobProfileActionsViewHolder).update(
                        it,
                        position,
                        listing,
                        callback,
                        analytics
                    )
                }
            }
        }

        /**
         * Reads content, the alias of callToActions, so the count matches the list that
         * onBindViewHolder indexes.
         */
        override fun getItemCount() = stripe?.content?.size ?: 0
    }
}
