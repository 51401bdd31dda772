package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.AssistChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.Block
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.components.TG2BodyLarge
import nz.co.fenrevel.shared.tangram.v2.ui.theme.radiusHalf
import nz.co.fenrevel.shared.tangram.v2.ui.theme.spacing

/**
 * Renders a [Block.Choices] as interactive chip buttons.
 *
 * A chip is a ui element that displays a small piece of information, a complex entity or an action.
 *
 * See [AssistChip] material component.
 *
 * Clicking a chip sends [SduiAction.SelectChoice] with the chip's label.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ChoicesBlock(
    modifier: Modifier = Modifier,
    block: Block.Choices,
    onAction: (SduiAction) -> Unit = {},
) {
    // The label and the chip row stack with no spacing between them; only the chips themselves are
    // spaced 8 apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Optional label that gives context what to choose
        if (block.label.isNotBlank()) {
            // A blank or whitespace-only label is skipped entirely, so no empty text row takes up
            // height.
            TG2BodyLarge(block.label)
        }
        // A set of chips in a flow layout that wraps
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.size8),
        ) {
            // An empty choices list still emits an empty FlowRow, leaving just the label if there
            // is one.
            for (item in block.choices) {
                // The action carries only the chip's label, so two choices with the same label
                // cannot be told apart by the handler.
                AssistChip(
                    onClick = { onAction(SduiAction.SelectChoice(item.label)) },
                    label = { TG2BodyLarge(item.label) },
                    shape = MaterialTheme.shapes.radiusHalf,
                )
            }
        }
    }
}
