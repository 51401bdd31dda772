/*
 * Shows an agent status line, typing or thinking, in text painted with a sweeping gradient
 * highlight, and composes nothing when neither flag is set. The caller drives the sweep through
 * the phase value, which is mapped on each recomposition to the band's horizontal position.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.feature.conversationalsearch.R
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge
import nz.co.fenrevel.shared.tangram.v2.ui.components.TextFill

@Composable
fun AgentStatusIndicator(
    isThinking: Boolean,
    isTyping: Boolean,
    thinkingPhaseRotationMs: Float,
    modifier: Modifier = Modifier,
) {
    val statusText: String? = when {
        // Typing is checked first, so when both flags are true the typing text is shown.
        isTyping -> stringResource(R.string.agent_typing)
        isThinking -> stringResource(R.string.agent_thinking)
        else -> null
    }

    // When the status is null the block is skipped, so nothing is composed.
    statusText?.let {
        // A 300px wide highlight band that sweeps from -300 to 700 as the value goes from 0 to 1
        val offset = 1000f * thinkingPhaseRotationMs - 300f

        // At phase 0.5 the offset is 200, so the band spans x=200 to 500 with bright onSurface at
        // its centre (350), fading to 40% alpha onSurfaceVariant at both edges.
        val gradientBrush = Brush.linearGradient(
            colors = listOf(
                MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
                MaterialTheme.colorScheme.onSurface,
                MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.4f),
            ),
            start = Offset(offset, 0f),
            end = Offset(offset + 300f, 0f),
        )

        // The caller's modifier goes straight to the text.
        TG2BodyLarge(
            text = it,
            modifier = modifier,
            fill = TextFill.Gradient(gradientBrush),
        )
    }
}
