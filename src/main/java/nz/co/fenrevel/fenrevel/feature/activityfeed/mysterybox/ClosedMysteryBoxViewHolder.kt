/*
 * Binds a closed mystery box card in the activity feed. The title switches between bold and
 * regular text for unread and read. Binding an event wires both the action button and the top
 * layout to the event's first action. A click through the DebouncedOnClickListener records an
 * analytics event, then passes the action and event to the card button callback.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox

import android.annotation.SuppressLint
import android.view.View

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.databinding.CardMysteryBoxBinding
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ui.BaseNotificationCardViewHolder
import nz.co.fenrevel.fenrevel.util.DebouncedOnClickListener

@Instrumented
class ClosedMysteryBoxViewHolder(
    private val binding: CardMysteryBoxBinding,
    cardButtonCallback: BaseNotificationCardViewHolder.CardButtonCallback,
    private val analytics: Analytics
) : BaseNotificationCardViewHolder(binding.root, cardButtonCallback) {

    @SuppressLint("PrivateResource")
    override fun setRead() {
        binding.mysteryBoxTitleTextView.setTextAppearance(
            binding.mysteryBoxTitleTextView.context,
            R.style.Widget_Tangram_Body
        )
    }

    @SuppressLint("PrivateResource")
    override fun setUnread() {
        binding.mysteryBoxTitleTextView.setTextAppearance(
            binding.mysteryBoxTitleTextView.context,
            R.style.Widget_Tangram_Body_Bold
        )
    }

    override fun setEvent(event: ActivityFeedEvent) {
        setupOnClickListener(event)
    }

    /**
     * Throws IllegalStateException when the event has no actions, so only events carrying at least
     * one action may be bound here.
     */
    private fun setupOnClickListener(event: ActivityFeedEvent) {
        val action =
            event.actions.firstOrNull() ?: throw IllegalStateException(
                "Expected mystery box event to have at least one action: $event"
            )
        // One listener instance serves both the button and the top layout, so either tap does the
        // same tracking and callback.
        val onClickListener = object : DebouncedOnClickListener() {
            override fun onDebouncedClick(view: View?) {
                analytics.track(Event.MysteryBox.OpenBox)
                cardButtonCallback.actionClicked(action, event)
            }
        }
        binding.mysteryBoxActionButton.text = action.display
        binding.mysteryBoxActionButton.setOnClickListener(onClickListener)
        binding.mysteryBoxTopRelativeLayout.setOnClickListener(onClickListener)
    }
}
