package nz.co.fenrevel.jobs.profile.feature.details.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.wrapper.model.JobProfile

/**
 * Base for profile-detail rows; each subclass renders one section of a JobProfile and releases
 * per-bind work in onRecycled.
 */
abstract class BaseProfileDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A callback to be invoked when the view holder was recycled or have pending transactions
     * being executed
     */
    abstract fun onRecycled()

    /**
     * Update basic contents of the view holder with given [JobProfile]
     */
    abstract fun updateViewHolder(profile: JobProfile)
}
