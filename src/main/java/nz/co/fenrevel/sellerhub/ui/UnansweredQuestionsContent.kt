/*
 * Draws the unanswered-questions content as an empty Box that fills all available space, with
 * fillMaxSize added after the caller's modifier.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun UnansweredQuestionsContent(
    modifier: Modifier = Modifier,
    state: SellerHubScreenState.State.WithData
) {
    Box(modifier = modifier.fillMaxSize())
}
