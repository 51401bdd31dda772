/*
 * Renders a full-width row of four equally weighted buttons, one each for the marketplace,
 * property, motors and jobs verticals. Each button reports its own Vertical through the single
 * onVerticalClick callback. The row sizes itself to its tallest button, and each button fills that
 * height, so all four stay the same height whatever their label length. With the default empty
 * callback, clicks do nothing.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.linktoverticals

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.home.discover.Vertical

@Composable
fun LinkToVerticalsHeader(onVerticalClick: (Vertical) -> Unit = {}) {
    // Measuring the row at IntrinsicSize.Min gives it a definite height equal to its tallest
    // child, which is what lets fillMaxHeight on each button match that height instead of growing
    // without bound.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Inside this scope, invoke refers to onVerticalClick, so each onClick lambda calls the
        // callback with a fixed Vertical.
        with(onVerticalClick) {
            // The weight of 1f on all four buttons splits the width left after the 8dp gaps into
            // equal quarters.
            HomescreenLinkToVerticalButton(
                modifier = Modifier.weight(weight = 1f).fillMaxHeight(),
                text = stringResource(R.string.homescreen_link_to_vertical_button_marketplace),
                iconResId = R.drawable.home_vertical_marketplace,
                onClick = { invoke(Vertical.MARKETPLACE) },
            )
            HomescreenLinkToVerticalButton(
                modifier = Modifier.weight(weight = 1f).fillMaxHeight(),
                text = stringResource(R.string.homescreen_link_to_vertical_button_property),
                iconResId = R.drawable.home_vertical_property,
                onClick = { invoke(Vertical.PROPERTY) },
            )
            HomescreenLinkToVerticalButton(
                modifier = Modifier.weight(weight = 1f).fillMaxHeight(),
                text = stringResource(R.string.homescreen_link_to_vertical_button_motors),
                iconResId = R.drawable.home_vertical_motors,
                onClick = { invoke(Vertical.MOTORS) },
            )
            HomescreenLinkToVerticalButton(
                modifier = Modifier.weight(weight = 1f).fillMaxHeight(),
                text = stringResource(R.string.homescreen_link_to_vertical_button_jobs),
                iconResId = R.drawable.home_vertical_jobs,
                onClick = { invoke(Vertical.JOBS) },
            )
        }
    }
}
