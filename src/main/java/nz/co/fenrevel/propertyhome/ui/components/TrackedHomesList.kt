/*
 * Shows the user's tracked homes as a titled card whose content follows the load state of the
 * list. The incoming Async value is first reduced to one of four TrackedHomesState cases. That
 * case decides whether the header is drawn and which body appears inside the card. Taps are handed
 * straight to the caller's callbacks: a row passes its property id, and the other actions pass
 * nothing.
 */
package nz.co.fenrevel.propertyhome.ui.components

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertyhome.R
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHome
import nz.co.fenrevel.propertytrackhome.ui.TrackedHomeLoadingState
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomeCard
import nz.co.fenrevel.propertytrackhome.ui.components.TrackedHomesEmptyStateCompact
import nz.co.fenrevel.propertytrackhome.util.TrackedHomesState
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

/**
 * @param trackedHomesAsync - the asynchronous list of tracked homes
 * @param onTap - action to execute when a tracked home is tapped.
 *                Passed string is the TrackedHome.propertyId
 * @param onSeeAllTap - action to execute when "See All" button is tapped
 * @param onTapSearchProperty - action to execute when user taps search property button
 * @param onReload - action to execute when user taps reload (on Error state)
 */
@Composable
fun TrackedHomesList(
    trackedHomesAsync: Async<List<TrackedHome>>,
    onTap: (String) -> Unit,
    onSeeAllTap: () -> Unit,
    onTapSearchProperty: () -> Unit,
    onReload: () -> Unit
) {
    // Cases are tested in order, so only the first match applies. A Success holding an empty list
    // fails the second test and drops to Empty. Any Async value not matched here also maps to
    // Empty.
    val state = when {
        trackedHomesAsync is Async.Loading -> TrackedHomesState.Loading
        trackedHomesAsync is Async.Success && trackedHomesAsync().isNotEmpty() -> TrackedHomesState.Success(trackedHomesAsync())
        trackedHomesAsync is Async.Error -> TrackedHomesState.Error
        else -> TrackedHomesState.Empty
    }

    // animateContentSize smooths the height change when the header appears or disappears, or when
    // the card body switches between states of different sizes.
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Show header ("Properties I'm tracking" + "See all" link)
        // if state is not-empty
        if (state != TrackedHomesState.Empty) {
            // The header is drawn for Loading and Error as well as Success, so the title is
            // visible before any data arrives.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                TGBodyCompactBold(
                    text = stringResource(id = R.string.properties_i_m_tracking),
                    modifier = Modifier
                        .padding(16.dp)
                )
                // Pushes the "See All" link to the right
                Spacer(Modifier.weight(1f))

                // The link reads the Async value directly rather than the reduced state. The whole
                // condition holds only when the list has more than two entries. For example, three
                // homes show "See all" and two homes do not.
                if (trackedHomesAsync() != null && trackedHomesAsync()?.isNotEmpty() == true && (trackedHomesAsync()?.size ?: 0) > 2) {
                    // Because it is remembered inside the conditional, this interaction source
                    // lives only while the link is shown. It is recreated if the link leaves and
                    // later returns.
                    val interactionSource = remember { MutableInteractionSource() }
                    // If there are more than 2 items, show the "See All" button
                    TGBodyCompact(
                        text = stringResource(id = R.string.see_all),
                        modifier = Modifier
                            .defaultMinSize(minWidth = 48.dp)
                            .clickable(interactionSource = interactionSource, indication = ripple(bounded = false), onClick = onSeeAllTap)
                            .padding(16.dp)
                            .align(Alignment.Bottom),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.End,
                    )
                }
            }
        }

        // Crossfade takes 300 ms to fade between state cases. Inside the block, `it` is the state
        // being drawn, which during a transition can be the outgoing one. The body therefore
        // branches on `it` and not on `state`.
        Crossfade(
            targetState = state,
            animationSpec = tween(durationMillis = 300),
            label = "Crossfade",
        ) {
            // Card containing the list of tracked homes
            TGCard(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                color = contentBackgroundColor(),
            ) {
                when (it) {
                    is TrackedHomesState.Success -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Each row remembers its own interaction source at its position in the
                            // loop, so one row's ripple stays separate from the others.
                            it.homes.forEachIndexed { index, home ->
                                val interactionSource = remember { MutableInteractionSource() }
                                // The click lambda is remembered with onTap and home as keys. It
                                // is rebuilt only when either key changes, and it always reports
                                // this row's propertyId.
                                TrackedHomeCard(
                                    Modifier
                                        .clickable(
                                            interactionSource = interactionSource,
                                            indication = ripple(bounded = true),
                                            onClick = remember(onTap, home) { { onTap(home.propertyId) } }
                                        )
                                        .background(contentBackgroundColor())
                                        .padding(16.dp),
                                    trackedHome = home,
                                )

                                // A divider goes only between rows and never after the last one.
                                // For example, three homes produce two dividers.
                                if (index != it.homes.size - 1) {
                                    TGDivider(
                                        modifier = Modifier
                                            .padding(horizontal = 8.dp),
                                    )
                                }
                            }
                        }
                    }
                    TrackedHomesState.Empty -> {
                        // Tapping the empty-state card calls onTapSearchProperty, prompting the
                        // user to search for a property.
                        TrackedHomesEmptyStateCompact(
                            onTapEmptyState = onTapSearchProperty,
                        )
                    }
                    TrackedHomesState.Loading -> {
                        // While loading, a single placeholder entry is shown regardless of how
                        // many homes will arrive.
                        TrackedHomeLoadingState(count = 1)
                    }
                    TrackedHomesState.Error -> {
                        // The error view reuses the empty-state composable with error strings.
                        // Tapping it calls onReload instead of the search action.
                        TrackedHomesEmptyStateCompact(
                            title = R.string.tracked_homes_error_title,
                            subtitle = R.string.tracked_homes_error_message,
                            onTapEmptyState = onReload,
                        )
                    }
                }
            }
        }
    }
}
