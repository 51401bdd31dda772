/*
 * Shows exchange entry messages in a RecyclerView, one inflated row per message. Each holder
 * writes the message text, picks an icon and tint by message type, and fills a Compose divider
 * area that shows a background-check caption only for the failed-background-check type. setData
 * swaps the list that getItemCount and onBindViewHolder both read.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.view.epoxy

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.ExchangeEntryLayoutBinding
import nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation.EntryMessage
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class EntryMessageAdapter : RecyclerView.Adapter<EntryMessageAdapter.EntryMessageHolder>() {

    /**
     * Starts empty, so the adapter reports no items until setData is called.
     */
    private var entries: List<EntryMessage> = emptyList()

    /**
     * Replaces the whole list at once; later reads by getItemCount and onBindViewHolder see the
     * new one.
     */
    fun setData(messages: List<EntryMessage>) {
        entries = messages
    }

    @Instrumented
    class EntryMessageHolder(private val binding: ExchangeEntryLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(message: EntryMessage) {
            binding.apply {
                entryTextView.text = message.actionMessage
                entryImageView.setImageResource(getOfferImage(message))
                // SRC_IN keeps the drawable's shape and paints it entirely in the tint colour, so
                // the icon and tint choices below are kept in step.
                entryImageView.setColorFilter(
                    ContextCompat.getColor(root.context, getImageTint(message)),
                    PorterDuff.Mode.SRC_IN
                )
                // The divider content is only set for this message type and is cleared for any other
                // message, since a recycled holder may have shown it before.
                if (message is EntryMessage.DeclinedDueToFailedBackgroundCheck) {
                    bgCheckUpdateDivider.setContent {
                        TangramTheme {
                            // Each divider has weight 1f, so the two split the width left over by
                            // the caption equally and the caption sits centred between them.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                TGDivider(Modifier.weight(1f))
                                TGCaption(
                                    text = stringResource(R.string.background_check_updated),
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    color = TangramTheme.colors.TGtextSecondary
                                )
                                TGDivider(Modifier.weight(1f))
                            }
                        }
                    }
                } else {
                    bgCheckUpdateDivider.setContent {}
                }
            }
        }

        /**
         * Only Offered and Accepted get the money speech bubble; every other type, including
         * declined, expired and background-check failures, gets the framed cross.
         */
        private fun getOfferImage(message: EntryMessage) = if (message is EntryMessage.Offered) {
            R.drawable.ic_speech_bubble_money
        } else if (message is EntryMessage.Accepted) {
            R.drawable.ic_speech_bubble_money
        } else {
            R.drawable.ic_basic_cross_framed
        }

        /**
         * Uses the same grouping as getOfferImage: money icons get the card icon colour and cross
         * icons get the closing timer colour.
         */
        private fun getImageTint(message: EntryMessage) = if (message is EntryMessage.Offered) {
            R.color.color_card_icon
        } else if (message is EntryMessage.Accepted) {
            R.color.color_card_icon
        } else {
            R.color.closing_timer
        }
    }

    /**
     * Every row uses one layout, so viewType is ignored; the view is not attached to the parent
     * here because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryMessageHolder =
        EntryMessageHolder(
            ExchangeEntryLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: EntryMessageHolder, position: Int) {
        // A position past the end of the list leaves the holder unbound, still showing what it
        // last displayed.
        if (entries.size > position) holder.bindData(entries[position])
    }

    override fun getItemCount() = entries.size
}
