/*
 * Hosts a Compose tier-progression cell inside a list row. Unlike the other profile rows it
 * extends RecyclerView.ViewHolder directly and binds a JobProfileTier instead of a whole profile.
 * Each bind replaces the composition with one built for the given tier. Clicks go to
 * OnUpdateProfileTierClickListener, and the CTA click carries the tier it was bound with.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.jobs.profile.legacy.model.JobProfileTier
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.feature.tiers.JobTierProgressionCell
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

@Instrumented
class ProfileTierViewHolder(
    fragment: Fragment,
    private val composeView: ComposeView,
    private val listener: OnUpdateProfileTierClickListener
) : RecyclerView.ViewHolder(composeView) {

    init {
        fragment.getProfileDetailsComponent().inject(this)
    }

    fun updateViewHolder(tier: JobProfileTier) {
        // setContent replaces any earlier composition, so rebinding a recycled holder shows only
        // the new tier.
        composeView.setContent {
            TangramTheme {
                TGSurface {
                    // The column's background colour comes from resources, so the cell and its
                    // trailing gap share the same backdrop.
                    Column(
                        modifier = Modifier
                            .background(colorResource(id = R.color.profile_background)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        JobTierProgressionCell(
                            tier = tier,
                            onCtaClick = { listener.onCTAClick(tier) },
                            onTierClick = { listener.onTierClick() }
                        )
                        // Adds an 8dp gap below the cell, drawn inside the coloured column.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                }
            }
        }
    }

    interface OnUpdateProfileTierClickListener {

        fun onCTAClick(tier: JobProfileTier)
        fun onTierClick()
    }

    companion object {
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateProfileTierClickListener
        ): ProfileTierViewHolder {
            // No layout is inflated; a bare ComposeView using the parent's context becomes the
            // item view, and its content arrives in updateViewHolder.
            val composeView = ComposeView(parent.context)
            return ProfileTierViewHolder(fragment, composeView, listener)
        }
    }
}
