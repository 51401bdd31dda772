/*
 * Binds an opened mystery box event to its card: the first action's label goes on the button,
 * along with the title and a subtitle of message then details in a muted colour. One debounced
 * listener serves both the button and the top layout. It logs an analytics event and then hands
 * the action to the card callback.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.res.ResourcesCompat

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.analytics.Event.MysteryBox.StartSellFromBox
import nz.co.fenrevel.fenrevel.databinding.CardMysteryBoxBinding
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.BaseNotificationCardViewHolder
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener

class OpenMysteryBoxViewHolder(
    private val binding: CardMysteryBoxBinding,
    cardButtonCallback: BaseNotificationCardViewHolder.CardButtonCallback
) : BaseNotificationCardViewHolder(binding.root, cardButtonCallback) {
    override fun setRead() {
        // A null typeface with NORMAL resets to the default family, which drops the bold that
        // setUnread applies.
        binding.mysteryBoxTitleTextView.setTypeface(null, Typeface.NORMAL)
    }

    override fun setUnread() {
        binding.mysteryBoxTitleTextView.setTypeface(binding.mysteryBoxTitleTextView.typeface, Typeface.BOLD)
    }

    override fun setEvent(event: ActivityFeedEvent) {
        // Events without actions are rejected here, because the click handler needs one.
        val action = event.actions.firstOrNull()
            ?: throw IllegalStateException("Expected mystery box event to have at least one action: $event")

        binding.mysteryBoxActionButton.text = action.display
        binding.mysteryBoxTopImageView.setImageResource(R.drawable.ic_mystery_box_open)

        val disabledTextColor = ResourcesCompat.getColor(itemView.resources, R.color.text_disabled_dark, null)

        binding.mysteryBoxTitleTextView.text = event.title

        binding.mysteryBoxSubtitleTextView.text = SpannableStringBuilder().apply {
            append(event.message)
            append("\n")
            // The span starts after the newline, so only the details are muted; for example,
            // message "Save 20%" (8 chars) gives start 9.
            val start = this.length
            append(event.details)
            setSpan(
                ForegroundColorSpan(disabledTextColor),
                start,
                this.length,
                android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // The same listener instance is attached to both the button and the top layout, so either
        // tap takes the same path.
        object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                ((view?.context?.applicationContext) as FenreVelApp).component.analytics.track(StartSellFromBox)
                cardButtonCallback.actionClicked(action, event)
            }
        }.also {
            binding.mysteryBoxActionButton.setOnClickListener(it)
            binding.mysteryBoxTopRelativeLayout.setOnClickListener(it)
        }
    }
}
