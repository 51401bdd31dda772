/*
 * Base for profile detail item holders: subclasses fill their views from a JobProfile in
 * updateViewHolder and release work tied to that binding in onRecycled.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.JobProfile

@Instrumented
abstract class BaseProfileDetailsViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    abstract fun onRecycled()
    abstract fun updateViewHolder(profile: JobProfile)
}
