/*
 * Shows the profile header row, whose content comes entirely from the inflated layout. Because
 * nothing depends on the profile, binding and recycling do nothing. newInstance inflates the
 * binding using the fragment's context.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.jobs.profile.legacy.databinding.ItemProfileHeaderBinding
import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
class ProfileHeaderViewHolder(
    binding: ItemProfileHeaderBinding
) : BaseProfileDetailsViewHolder(binding.root) {

    override fun onRecycled() {
        // no-op
    }

    override fun updateViewHolder(profile: JobProfile) {
        // no-op
    }

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup
        ): ProfileHeaderViewHolder {

            // Passing false leaves attaching to the caller, and the parent only supplies layout
            // params; a null fragment context would make LayoutInflater.from fail.
            val binding = ItemProfileHeaderBinding.inflate(
                LayoutInflater.from(fragment.context),
                parent,
                false
            )

            return ProfileHeaderViewHolder(binding)
        }
    }
}
