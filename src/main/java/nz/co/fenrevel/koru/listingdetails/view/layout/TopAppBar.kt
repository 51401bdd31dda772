/*
 * Draws the listing details top bar, whose surface fill and title fade between fully transparent
 * and fully opaque as the state changes. One animated alpha, taken from the state, is applied to
 * both the background modifier and the title colour, while the library bar's own background colour
 * stays transparent. A back button always shows. Share and an animated watchlist button are added
 * to the actions only when requested, and every button uses the same circular backdrop from
 * ActionButton.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandIn
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.listingdetails.R
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

/**
 * The bar holds no state of its own, so the watchlist icon always follows the isOnWatchlist value
 * the caller passes in.
 */
@Instrumented
@Composable
fun TopAppBar(
    title: String,
    state: TopAppBarState = TopAppBarState.Solid,
    showShare: Boolean = false,
    showWatchlist: Boolean = false,
    isOnWatchlist: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onShare: () -> Unit = {},
    onWatchlist: () -> Unit = {},
    onBackPressed: () -> Unit,
) {
    // The alpha animates rather than jumps: switching from Solid to Transparent eases it from 1f
    // down to 0f, so the surface fill and the title fade together.
    val transparency: Float by animateFloatAsState(
        targetValue = when (state) {
            TopAppBarState.Transparent -> 0f
            TopAppBarState.Solid -> 1f
        },
        label = "App Bar Transparency Animation",
    )

    // The background is drawn before the padding, so the padded area, such as any inset given in
    // contentPadding, is tinted too.
    TGTopAppBar(
        modifier = Modifier
            .background(TangramTheme.colors.TGSurface.copy(alpha = transparency))
            .padding(contentPadding),
        title = title,
        navigationIcon = {
            ActionButton(
                icon = TangramR.drawable.tg_arrow_back,
                contentDescription = stringResource(id = R.string.back_action),
            ) { onBackPressed() }
        },
        backgroundColor = Color.Transparent,
        titleColor = TangramTheme.colors.TGtextPrimary.copy(alpha = transparency),
        actions = {
            if (showShare) {
                // The watchlist button sits inside this branch, so it never shows when showShare
                // is false, whatever showWatchlist says.
                ActionButton(
                    icon = TangramR.drawable.vd_share,
                    contentDescription = stringResource(id = R.string.share_content_description),
                ) { onShare() }
                // Grows and scales in from its centre when showWatchlist turns true, and shrinks
                // back towards its centre when it turns false.
                AnimatedVisibility(
                    visible = showWatchlist,
                    enter = expandIn(expandFrom = Alignment.Center) + scaleIn(),
                    exit = shrinkOut(shrinkTowards = Alignment.Center) + scaleOut(),
                ) {
                    ActionButton(
                        icon = getWatchlistIcon(isOnWatchlist),
                        contentDescription = stringResource(id = R.string.content_description_watchlist_button),
                    ) { onWatchlist() }
                }
            }
        },
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun ActionButton(
    @DrawableRes icon: Int,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // The 85% opaque circle behind each icon keeps it backed by the surface colour even when the
    // bar's own fill has faded to zero alpha.
    IconButton(onClick = onClick) {
        TGIcon(
            id = icon, contentDescription = contentDescription,
            modifier = Modifier
                .background(
                    color = TangramTheme.colors.TGSurface.copy(alpha = .85f),
                    shape = CircleShape,
                )
                .padding(6.dp),
        )
    }
}

@DrawableRes
private fun getWatchlistIcon(isOnWatchList: Boolean): Int {
    // A tick icon marks a listing already on the watchlist, and a plus icon offers to add it.
    return if (isOnWatchList) {
        TangramR.drawable.ic_binoculars_tick
    } else {
        TangramR.drawable.ic_binoculars_plus
    }
}
