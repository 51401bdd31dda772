/*
 * Binds a promotion stripe: it sets the stripe title and fills a horizontal RecyclerView with
 * promotion cards. The update method either hands loaded content to the nested adapter or asks the
 * callback to fetch data. The adapter shows a fixed number of placeholder cards until content
 * arrives. It resets cards as they are recycled so old images and click listeners are dropped.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.promotion

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.databinding.HomePromotionStripeContentBinding
import nz.co.fenrevel.fenrevel.databinding.HomeSearchStripePromotionsBinding
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeActionCallback
import nz.co.fenrevel.fenrevel.feature.home.discover.StripeViewHolder
import nz.co.fenrevel.wrapper.model.HomeFeedPromotion

class PromotionStripeViewHolder(
    private val binding: HomeSearchStripePromotionsBinding,
    callback: StripeActionCallback,
    analytics: Analytics,
    appContext: Context,
) : StripeViewHolder<PromotionStripeContent>(
    stripeRecyclerView = binding.stripeLayout.stripeRecyclerView,
    containerView = binding.root,
    callback = callback,
) {
    /**
     * One adapter per view holder, reused across every update, with clicks routed straight to the
     * callback.
     */
    private val promotionAdapter = PromotionAdapter(callback::onPromotionClicked, analytics, appContext)

    init {
        // This runs after the adapter field is assigned, because property initializers run in
        // order before this block.
        initializeRecyclerView()
    }

    override val adapter: PromotionAdapter get() = promotionAdapter

    /**
     * The checks run in order. Loaded promotions go to the adapter. With no data and no recorded
     * failure, a fetch is requested. After a failure, the flag is only cleared, so no fetch
     * happens now, but the next update will request one.
     */
    override fun update(content: PromotionStripeContent) {
        binding.stripeLayout.cardTypeTitleTextview.setText(content.title)

        when {
            content.promotions != null -> promotionAdapter.setStripeContent(content)
            !content.failedToLoad -> callback.requestStripeData(content)
            else -> content.failedToLoad = false
        }
    }

    class PromotionAdapter(
        private val onPromotionClicked: (promotion: HomeFeedPromotion) -> Unit,
        private val analytics: Analytics,
        private val appContext: Context,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * This stays null until setStripeContent is called, which makes getItemCount fall back to
         * placeholders.
         */
        private var stripe: PromotionStripeContent? = null

        @SuppressLint("NotifyDataSetChanged")
        internal fun setStripeContent(stripe: PromotionStripeContent) {
            this.stripe = stripe
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            PromotionViewHolder(
                binding = HomePromotionStripeContentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                analytics = analytics,
            )

        override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
            (viewHolder as PromotionViewHolder).clear(appContext)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // With no stripe or promotions, binding is skipped, so placeholder cards keep their
            // inflated default look.
            stripe?.promotions?.get(position)?.let { promotion ->
                (viewHolder as PromotionViewHolder).update(stripe!!, position, promotion, onPromotionClicked)
            }
        }

        /**
         * For example, before any content is set this returns 5. After content with 3 promotions
         * is set, it returns 3.
         */
        override fun getItemCount(): Int = stripe?.promotions?.size ?: LoadingCardCount

        companion object {
            // Placeholder cards shown while the promotions are loading
            private const val LoadingCardCount = 5
        }
    }
}
