/*
 * Shows a list of members in a RecyclerView and forwards row taps to BlacklistViewModel. The
 * adapter creates one row binding per holder and passes each holder the shared view model. Each
 * time a holder is bound, it gets the member at its position and wires its name and remove button
 * to that member.
 */
package nz.co.fenrevel.fenrevel.feature.blacklist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.databinding.BlacklistMemberItemBinding
import nz.co.fenrevel.fenrevel.util.FeedbackUtil
import nz.co.fenrevel.wrapper.model.Member

@Instrumented
class BlacklistAdapter(
    private val members: List<Member>,
    private val viewModel: BlacklistViewModel
) : RecyclerView.Adapter<BlacklistAdapter.BlacklistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlacklistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BlacklistMemberItemBinding.inflate(inflater, parent, false)
        return BlacklistViewHolder(binding, viewModel)
    }

    /**
     * The count comes from the list given at construction; nothing in the adapter changes the list
     * or calls notify methods.
     */
    override fun getItemCount() = members.size

    override fun onBindViewHolder(holder: BlacklistViewHolder, position: Int) {
        holder.bind(members[position])
    }

    @Instrumented
    class BlacklistViewHolder(
        private val binding: BlacklistMemberItemBinding,
        private val viewModel: BlacklistViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder acts on the member it
         * currently shows, not on one it showed before.
         */
        fun bind(member: Member) {
            FeedbackUtil.setNicknameAndFeedbackText(binding.memberNameTextView, member)

            binding.memberNameTextView.setOnClickListener {
                // Tapping the name stores the member, wrapped in ViewMemberCallbackData, as the
                // value of the view model's onViewMember.
                viewModel.onViewMember.value = BlacklistViewModel.ViewMemberCallbackData(member)
            }
            binding.removeButton.setOnClickListener {
                // Tapping remove hands the member to the view model, which handles removal; the
                // adapter's own list is left unchanged.
                viewModel.removeFromBlacklist(member)
            }
        }
    }
}
