/*
 * Shows a static profile header inflated through view binding. It binds no profile data and has
 * nothing to release when recycled.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nz.co.fenrevel.jobs.profile.databinding.ItemProfileHeaderBinding
import nz.co.fenrevel.wrapper.model.JobProfile

class ProfileHeaderViewHolder(
    binding: ItemProfileHeaderBinding
) : BaseProfileDetailsViewHolder(binding.root) {
    override fun onRecycled() = Unit

    override fun updateViewHolder(profile: JobProfile) = Unit

    companion object {
        fun newInstance(fragment: Fragment, parent: ViewGroup): ProfileHeaderViewHolder {
            // Passing false for attachToRoot leaves adding the view to the list itself, while the
            // parent still supplies the layout params.
            val binding: ItemProfileHeaderBinding = ItemProfileHeaderBinding.inflate(
                LayoutInflater.from(fragment.context), parent, false
            )
            return ProfileHeaderViewHolder(binding)
        }
    }
}
