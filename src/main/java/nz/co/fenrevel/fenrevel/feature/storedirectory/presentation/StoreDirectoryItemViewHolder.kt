/*
 * Binds one store row and switches it between hidden, loading and filled states. Each state sets
 * the root's visibility and layout size itself, because a recycled holder may still carry the zero
 * size from hide. The store avatar loads through Glide with a circle crop and a fallback drawable.
 * The feedback line is styled and trimmed from a span that another helper builds. clear undoes the
 * image load, text and listener when the row is recycled.
 */
package nz.co.fenrevel.fenrevel.feature.storedirectory.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.component.shimmer.ShimmerGroup
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.databinding.StoreDirectoryItemBinding
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.Store

@Instrumented
internal class StoreDirectoryItemViewHolder(
    private val binding: StoreDirectoryItemBinding,
    private val appContext: Context
) : RecyclerView.ViewHolder(binding.root) {

    fun hide() {
        binding.root.visibility = View.GONE
        // Zero width and height keep the hidden row from taking space in the list.
        binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
    }

    fun update(store: Store, onStoreClicked: (Store) -> Unit) {
        binding.root.visibility = View.VISIBLE
        binding.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Turns off the placeholder that showLoading may have left on in this holder.
        binding.skeletonShimmerLayout.visibility = View.GONE
        // With no profile, no load starts here, so the view keeps whatever clear last left it.
        store.memberProfile?.let {
            Glide.with(binding.root.context)
                .load(it.photo)
                .transform(CircleCrop())
                .placeholder(R.drawable.avatar)
                .error(R.drawable.avatar)
                .into(binding.storeImageView)
        }
        binding.storeNameTextView.text = store.name
        setFeedback(store)
        binding.descriptionTextView.text = store.shortDescription
        binding.root.setOnClickListener { onStoreClicked(store) }
    }

    @SuppressLint("PrivateResource")
    private fun setFeedback(store: Store) {
        // Stores without a member leave the feedback text unset. On a recycled row, clear has
        // already emptied it.
        val storeMember: Member = store.member ?: return
        val context = binding.feedbackTextView.context
        val feedbackText: Spannable = FeedbackUtil.getFeedbackSpannable(binding.feedbackTextView, storeMember)
        // Applies the caption style over the whole span.
        feedbackText.setSpan(TextAppearanceSpan(context, R.style.Widget_Tangram_Caption), 0, feedbackText.length, 0)
        // Drops the first and last characters of the built text, so it must hold at least two
        // characters or subSequence throws.
        val subSeqFeedbackText: CharSequence = feedbackText.subSequence(1, feedbackText.length - 1)
        binding.feedbackTextView.text = subSeqFeedbackText
    }

    fun showLoading(shimmerGroup: ShimmerGroup) {
        binding.root.visibility = View.VISIBLE
        binding.root.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Sharing one group across rows lets the adapter hand every placeholder the same shimmer
        // instance.
        binding.skeletonShimmerLayout.shimmerGroup = shimmerGroup
        binding.skeletonShimmerLayout.visibility = View.VISIBLE
    }

    fun clear() {
        // Uses the application context so the clear does not depend on the row's own view context.
        Glide.with(appContext).clear(binding.storeImageView)
        binding.descriptionTextView.text = null
        binding.feedbackTextView.text = null
        binding.storeNameTextView.text = null
        binding.root.setOnClickListener(null)
    }
}
