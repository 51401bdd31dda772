/*
 * Shows a job profile tier as one RecyclerView row drawn with Compose, and passes the row's two
 * clicks to a listener. newInstance wraps a new ComposeView made from the parent's context. The
 * constructor then injects dependencies through the fragment, and updateViewHolder must run on
 * each bind to put the given tier on screen.
 */
package nz.co.fenrevel.jobs.profile.feature.details.viewholder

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
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileDetailsComponent
import nz.co.fenrevel.jobs.profile.data.JobProfileTier
import nz.co.fenrevel.jobs.profile.feature.tiers.JobTierProgressionCell
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme

class ProfileTierViewHolder(
    fragment: Fragment,
    private val composeView: ComposeView,
    val listener: OnUpdateProfileTierClickListener,
) : RecyclerView.ViewHolder(composeView) {

    /**
     * The host implements these callbacks; onCTAClick receives the tier from the most recent bind.
     */
    interface OnUpdateProfileTierClickListener {
        fun onCTAClick(tier: JobProfileTier)
        fun onTierClick()
    }

    init {
        // Injection runs once during construction, so the fragment must already be able to supply
        // the profile details component.
        fragment.getProfileDetailsComponent().inject(this)
    }

    fun updateViewHolder(tier: JobProfileTier) {
        with(composeView) {
            // setContent replaces any earlier composition, so rebinding this recycled holder to
            // another tier redraws the row rather than adding a second cell.
            setContent {
                TangramTheme {
                    TGSurface {
                        Column(
                            modifier = Modifier.background(colorResource(id = R.color.profile_background)),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            JobTierProgressionCell(
                                tier = tier,
                                onCTAClick = { listener.onCTAClick(tier) },
                                onTierClick = { listener.onTierClick() },
                            )
                            // Leaves an 8dp gap below the cell, inside the coloured background.
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The ComposeView is created without being added to parent; RecyclerView attaches it when
         * it lays out the row.
         */
        fun newInstance(
            fragment: Fragment,
            parent: ViewGroup,
            listener: OnUpdateProfileTierClickListener
        ) = ProfileTierViewHolder(
            fragment,
            ComposeView(parent.context),
            listener,
        )
    }
}
