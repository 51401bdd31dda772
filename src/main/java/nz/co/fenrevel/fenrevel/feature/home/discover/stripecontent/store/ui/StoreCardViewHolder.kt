/*
 * Fills a store card from StoreCardViewProps. Glide loads the banner and avatar images, then name,
 * feedback, sales count, description and the favourite icon are set. The two click handlers are
 * nullable vars set by the owner. They are read only when a click happens, so they may be assigned
 * after bind. unbind cancels the image loads and blanks the views so the card can be bound again.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.store.ui

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.viewholder.ViewHolder
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.HomeStoreStripeStoreCardBinding
import nz.co.fenrevel.fenrevel.extension.setMaxLinesToEllipsize
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
class StoreCardViewHolder(
    private val binding: HomeStoreStripeStoreCardBinding,
    override val containerView: View = binding.root,
    private val appContext: Context,
) : ViewHolder<StoreCardViewProps> {

    /**
     * While null, taps do nothing, because the listeners call the handler with ?.invoke.
     */
    var onStoreClicked: ((store: Store) -> Unit)? = null
    var onFavouriteClicked: ((store: Store) -> Unit)? = null

    override fun bind(data: StoreCardViewProps) {
        with(binding) {
            val store = data.store

            Glide
                .with(containerView.context)
                .load(store.largeBannerImage?.large)
                .placeholder(R.drawable.no_photo_stores)
                .error(R.drawable.error_loading_image_wide)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade().dontTransition())
                .into(bannerImageView)

            // No request is made when memberProfile is absent, so storeImageView keeps whatever
            // state it had before this bind.
            store.memberProfile?.let { memberProfile ->
                Glide
                    .with(containerView.context)
                    .load(memberProfile.photo)
                    .transform(CircleCrop())
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(storeImageView)
            }

            storeNameTextView.text = store.name

            // The feedback figure appears only from ten combined ratings. For example, 7 positive
            // plus 3 negative gives 10 and shows the figure, while 6 plus 3 gives 9 and shows the
            // "new" string. With no member, the text is left untouched.
            store.member?.let { member ->
                if (member.uniquePositive + member.uniqueNegative >= 10) {
                    FeedbackUtil.setFeedbackText(feedbackTextView, member)
                    // strip brackets from feedback numbers string
                    feedbackTextView.text =
                        feedbackTextView.text.subSequence(1, feedbackTextView.text.length - 1)
                } else {
                    feedbackTextView.setText(R.string.new_to_trade_me)
                }
            }


            // getQuantityString chooses the plural form from saleCount and formats that same count
            // into it. A zero or negative count hides the view.
            if (store.saleCount > 0) {
                salesTextView.visibility = View.VISIBLE
                salesTextView.text = containerView.context.resources.getQuantityString(
                    R.plurals.sales_count,
                    store.saleCount,
                    store.saleCount
                )
            } else {
                salesTextView.visibility = View.GONE
            }

            descriptionTextView.text = store.shortDescription

            descriptionTextView.setMaxLinesToEllipsize(descriptionTextView.maxLines)

            favouriteButton.visibility = View.VISIBLE

            // A non-zero favouriteId is treated as already favourited and gets the tick icon with
            // a "remove" description. Zero gets the plus icon with an "add" description.
            if (store.favouriteId != 0) {
                with(favouriteButton) {
                    setImageResource(R.drawable.ic_heart_tick)
                    contentDescription =
                        resources.getString(R.string.remove_from_favourites)
                }
            } else {
                with(favouriteButton) {
                    setImageResource(R.drawable.ic_heart_plus)
                    contentDescription = resources.getString(R.string.add_to_favourites)
                }
            }

            // Both lambdas capture this bind's store, so a click reports the store currently shown
            // even after the card has been reused.
            favouriteButton.setOnClickListener { onFavouriteClicked?.invoke(store) }
            containerView.setOnClickListener { onStoreClicked?.invoke(store) }
        }
    }

    /**
     * Glide requests are cleared through the application context. The text, visibility and card
     * click listener are reset, so a later bind that skips an optional field leaves it blank
     * rather than stale.
     */
    override fun unbind() {
        super<ViewHolder>.unbind()
        with (binding) {
            Glide.with(appContext).clear(bannerImageView)
            Glide.with(appContext).clear(storeImageView)

            salesTextView.visibility = View.GONE
            favouriteButton.visibility = View.GONE

            descriptionTextView.text = null
            feedbackTextView.text = null
            storeNameTextView.text = null
            containerView.setOnClickListener(null)
        }
    }
}
