/*
 * Composes the footer of a multi-select filter bottom sheet inside a ConstraintLayout. It holds
 * the layout's shared state and draws an optional "clear all" text button beside a primary "view
 * results" button. Each call to invoke writes the content tracker and marks the composition
 * source. It then resets the scope, creates fresh references and constrains both buttons. Finally
 * it registers a side effect that receives the scope, the start and end states and the channel.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import androidx.constraintlayout.compose.atLeastWrapContent
import kotlinx.coroutines.channels.Channel
import nz.co.fenrevel.property.soldsearch.R
import nz.norbenex.compose.buttons.TGButtonPrimary
import unnamed.TGButtonFlatText

class MultiSelectFilterConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any?>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val clearVisible: Boolean,
    private val halfWidth: Dp,
    private val clearFilters: () -> Unit,
    private val maxWidth: Dp,
    private val count: Int?,
    private val closeBottomSheet: () -> Unit
) {
    @Composable
    fun invoke() {
        // The tracker is assigned on every composition so its readers see that the content ran
        // again.
        contentTracker.value = Unit

        if (compositionSource.value == CompositionSource.Unknown) {
            // Mark this composition as coming from the layout content
            compositionSource.value = CompositionSource.Content
        }

        // Resetting before createRefs drops the references and constraints from the previous pass,
        // so each composition starts from the same clean scope.
        scope.reset()

        // Both references are created even when the clear button is hidden, so the primary
        // button's start link can always resolve to clearRef.
        val (clearRef, buttonRef) = scope.createRefs()

        if (clearVisible) {
            TGButtonFlatText(
                modifier = scope.constrainAs(
                    Modifier,
                    clearRef
                ) {
                    // Inside constrainAs, start and end resolve to the constrain scope's anchors,
                    // not to this class's start and end state fields.
                    start.linkTo(parent.start)
                    end.linkTo(buttonRef.start, margin = 8.dp)
                    // The clear button prefers half the width but grows to fit its text, and sits
                    // 8dp before the primary button.
                    width = Dimension.preferredValue(halfWidth).atLeastWrapContent
                },
                text = stringResource(id = R.string.sold_filters_clear_all),
                maxLines = 1,
                textOverflow = TextOverflow.Ellipsis,
                onClick = clearFilters
            )
        }

        TGButtonPrimary(
            modifier = scope.constrainAs(
                Modifier,
                buttonRef
            ) {
                start.linkTo(clearRef.end)
                end.linkTo(parent.end)
                // The primary button wraps its text but is at least halfWidth when the clear
                // button shows, and otherwise at least maxWidth. For example, with no clear button
                // and maxWidth 360dp, it spans at least 360dp.
                width = Dimension.preferredWrapContent.atLeast(
                    if (clearVisible) {
                        halfWidth
                    } else {
                        maxWidth
                    }
                )
            },
            text = if (count == null) {
                // A null count shows the generic label, with no number.
                stringResource(id = R.string.sold_search_view_results)
            } else {
                // The plural form is chosen by the raw count, while the displayed number comes
                // from countFormat.
                pluralStringResource(
                    id = R.plurals.sold_search_view_results,
                    count = count,
                    countFormat.format(count)
                )
            },
            maxLines = 1,
            textOverflow = TextOverflow.Ellipsis,
            onClick = closeBottomSheet
        )

        SideEffect(
            effect = remember(scope, channel) {
                MultiSelectFilterSideEffect(
                    scope = scope,
                    start = start,
                    end = end,
                    channel = channel
                )
            }
        )
    }
}
