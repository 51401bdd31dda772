/*
 * Renders one line of bold body text in the shared text style, whatever suggestion, callbacks or
 * weight it is given.
 */
package nz.co.fenrevel.propertytrackhome.ui.suggestions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestion
import nz.norbenex.compose.TGBodyBold

/**
 * The click and dismiss callbacks default to no-ops, so callers may leave them out.
 */
@Composable
internal fun TrackSuggestionLarge(
    modifier: Modifier = Modifier,
    suggestion: TrackedHomeSuggestion,
    onClick: (suggestion: TrackedHomeSuggestion) -> Unit = {},
    onDismiss: (suggestion: TrackedHomeSuggestion) -> Unit = {},
    weight: Dp,
) {
    TGBodyBold("Not Implemented yet")
}
