/*
 * Keeps the other-listings icon as one shared composable lambda, drawn from the bullet-list
 * drawable and described by the other-listings section title string.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.icons.TGIcon

@Instrumented
internal object ComposableSingletonsDealershipDetails {
    val otherListingsIcon: @Composable () -> Unit = {
        TGIcon(
            R.drawable.edit_bullet_list,
            stringResource(R.string.dealers_other_listings_section_title),
        )
    }
}
