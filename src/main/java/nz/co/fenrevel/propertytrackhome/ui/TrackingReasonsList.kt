/*
 * Renders a radio-style list of tracking reasons in which a caller can pin some reasons by key, so
 * that only those show until the user expands the list. The pinned overload splits reasons into
 * pinned and remaining lists and derives whether everything should be visible. It then hands
 * drawing to the plain overload and adds a "show more" row while collapsed. Selection is a shared
 * String key in selectedReason that both overloads read and write, and expansion lives in
 * expanded, which a caller may hoist.
 */
package nz.co.fenrevel.propertytrackhome.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.property_track_home.R
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReason
import nz.norbenex.compose.R as TangramR
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.choices.TGRadioButton
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * Shows the reasons whose keys are in [pinnedKeys] initially:
 * - Pin a select subset of tracking reasons by their key so they're always shown
 * - Allow the user to see additional options above what is shown by default
 */

@Composable
fun TrackingReasonsList(
    modifier: Modifier = Modifier,
    reasons: List<TrackingReason>,
    selectedReason: MutableState<String?>,
    showAll: Boolean = true,
    pinnedKeys: List<String> = listOf(),
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
) {
    // Both filters keep the order of reasons, not of pinnedKeys: reasons [A, B, C] with pinnedKeys
    // [C, A] give initialReasons [A, C] and moreReasons [B].
    val initialReasons = reasons.filter { it.key in pinnedKeys }
    val moreReasons = reasons.filter { it.key !in pinnedKeys }

    // derivedStateOf re-evaluates when expanded or selectedReason changes; the remember is keyed
    // on reasons and pinnedKeys, so a later change to either rebuilds it with the current lists.
    val showMoreChecked by remember(reasons, pinnedKeys) {
        derivedStateOf {
            // While collapsed, everything is still shown when the selected key belongs to a hidden
            // reason, so a current selection is never tucked away behind the toggle.
            if (!expanded.value) {
                // If reasons are hidden, but one is selected
                moreReasons.isNotEmpty() && moreReasons.any { it.key == selectedReason.value }
            } else {
                true
            }
        }
    }

    // The split only applies when both groups have members; with no pinnedKeys, or with every
    // reason pinned, the full list is drawn as-is and expanded has no effect.
    if (initialReasons.isNotEmpty() && moreReasons.isNotEmpty()) {
        Column {
            // No pinnedKeys or expanded is passed, so Kotlin resolves this to the plain overload
            // below, which needs no default values, rather than recursing.
            TrackingReasonsList(
                modifier = modifier,
                reasons = if (showMoreChecked) {
                    // When expanded, the pinned reasons come first, so the example above shows [A,
                    // C, B] rather than the order of reasons.
                    initialReasons + moreReasons
                } else {
                    initialReasons
                },
                selectedReason = selectedReason,
                showAll = showAll && showMoreChecked, // don't render last divider until everything
                // is expanded
            )
            // The toggle row exists only while collapsed; no control is drawn here to collapse the
            // list again.
            if (!showMoreChecked) {
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .minimumInteractiveComponentSize()
                        .align(alignment = Alignment.CenterHorizontally)
                        .clickable {
                            // The row only shows while expanded is false, so in practice this flip
                            // sets it to true, which makes showMoreChecked true and removes the
                            // row.
                            expanded.value = !expanded.value
                        }
                        .padding(16.dp),
                ) {
                    Icon(
                        painter = painterResource(TangramR.drawable.tg_chevron_24),
                        contentDescription = null,
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .padding(end = 8.dp)
                            .size(16.dp)
                            .rotate(0f)
                            .align(Alignment.CenterVertically),
                        tint = TangramTheme.colors.TGtextPrimary,
                    )
                    TGBodyBold(stringResource(R.string.show_more_tracking_options))
                }
            }
        }
    } else {
        TrackingReasonsList(
            modifier = modifier,
            reasons = reasons,
            selectedReason = selectedReason,
            showAll = showAll,
        )
    }
}

/**
 * Draws every given reason as a full-width selectable row with a trailing radio indicator, and a
 * divider under each row except possibly the last.
 */
@Composable
fun TrackingReasonsList(
    modifier: Modifier = Modifier,
    reasons: List<TrackingReason>,
    selectedReason: MutableState<String?>,
    showAll: Boolean = true,
) {
    // animateContentSize smooths the height change when the pinned overload swaps in the longer,
    // expanded list.
    Column(
        modifier = modifier
            .animateContentSize(),
    ) {
        reasons.forEach { reason ->
            val isSelected = reason.key == selectedReason.value
            // The whole Box carries the selectable with the RadioButton role, so a tap anywhere on
            // the row stores that reason's key.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = isSelected,
                        interactionSource = null,
                        indication = ripple(bounded = true),
                        role = Role.RadioButton,
                        onClick = { selectedReason.value = reason.key },
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The extra 48dp end padding keeps long reason text from running under the radio
                // indicator aligned to the end.
                TGBody(
                    text = reason.name,
                    modifier = Modifier
                        .padding(16.dp)
                        .padding(end = 48.dp),
                )
                // No click handler is passed here; taps reach the enclosing Box's selectable.
                TGRadioButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 16.dp),
                    selected = reason.key == selectedReason.value,
                )
                // The last row gets a divider only when showAll is true, which the pinned overload
                // passes as false while collapsed.
                if (reason != reasons.last() || showAll) {
                    TGDivider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .modifyIf(reason != reasons.last()) {
                                // Dividers between rows are inset 16dp from the start, while the
                                // closing divider under the last row spans the full width.
                                padding(start = 16.dp)
                            }
                            .align(Alignment.BottomCenter),
                    )
                }
            }
        }
    }
}
