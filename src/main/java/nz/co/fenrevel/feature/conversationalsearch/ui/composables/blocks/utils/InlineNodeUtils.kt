/*
 * Turns a tree of parsed inline nodes into one styled AnnotatedString for Compose text. The public
 * entry opens a builder and hands the list to appendInlineNodes, which walks it in order and calls
 * appendInlineNode for each node. For formatting and link nodes, appendInlineNode calls back into
 * appendInlineNodes on their children, so styles stack as deeply as the tree nests. These
 * functions are composable because they read MaterialTheme values and remember link listeners.
 */
package nz.co.fenrevel.feature.conversationalsearch.ui.composables.blocks.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import nz.co.fenrevel.feature.conversationalsearch.network.model.sdui.InlineNode
import nz.co.fenrevel.feature.conversationalsearch.viewmodel.SduiAction
import nz.co.fenrevel.shared.tangram.v2.ui.theme.secondaryVariant

/**
 * Converts a list of [InlineNode] elements into an [AnnotatedString] suitable for use with
 * Compose Text composables. Formatting spans are nested inside their parent spans so that style
 * combinations (e.g. bold inside italics) render correctly.
 *
 * Clicks on link spans are reported to [onAction] as [SduiAction.OpenUrl].
 */
@Composable
fun inlineNodesToAnnotatedString(
    nodes: List<InlineNode>,
    onAction: (SduiAction) -> Unit = {}
) = buildAnnotatedString {
    appendInlineNodes(nodes, onAction)
}

@Composable
private fun AnnotatedString.Builder.appendInlineNodes(
    nodes: List<InlineNode>,
    onAction: (SduiAction) -> Unit
): AnnotatedString.Builder = apply {
    // Nodes are appended in list order, so the builder length only grows, and the start and end
    // offsets taken for links stay valid.
    for (node in nodes) {
        appendInlineNode(node, onAction)
    }
}

@Composable
private fun AnnotatedString.Builder.appendInlineNode(
    node: InlineNode,
    onAction: (SduiAction) -> Unit
): AnnotatedString.Builder = apply {
    // withStyle pushes a style, runs its block and pops it again. For example, Strong wrapping
    // Emphasis "a" leaves "a" both bold and italic.
    when (node) {
        is InlineNode.Text -> append(node.raw)
        is InlineNode.Strong -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            appendInlineNodes(node.children, onAction)
        }
        is InlineNode.Emphasis -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
            appendInlineNodes(node.children, onAction)
        }
        is InlineNode.Strikethrough -> withStyle(
            SpanStyle(textDecoration = TextDecoration.LineThrough)
        ) {
            appendInlineNodes(node.children, onAction)
        }
        is InlineNode.CodeSpan -> withStyle(
            SpanStyle(
                fontFamily = FontFamily.Monospace,
                fontSize = MaterialTheme.typography.bodySmall.fontSize,
                background = MaterialTheme.colorScheme.surfaceContainerHighest,
                color = MaterialTheme.colorScheme.onSurface
            )
        ) {
            // The raw text is appended without recursing, so nothing inside a code span gets
            // further styling.
            append(node.raw)
        }
        is InlineNode.Link -> {
            // The link range is measured around its children. For example, if the builder holds
            // "See " (length 4) and the children add "docs", then start is 4 and end is 8. Empty
            // children give start equal to end.
            val start = length
            appendInlineNodes(node.children, onAction)
            val end = length
            // Keyed on onAction and node, so the same listener is kept across recompositions until
            // either one changes.
            val listener = remember(onAction, node) {
                LinkInteractionListener {
                    onAction(SduiAction.OpenUrl(node.href))
                }
            }
            // The colour and underline come from TextLinkStyles on the annotation, not from a
            // separate span, and a click sends node.href to onAction as OpenUrl.
            addLink(
                LinkAnnotation.Clickable(
                    tag = "URL",
                    linkInteractionListener = listener,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = MaterialTheme.colorScheme.secondaryVariant,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                start = start,
                end = end
            )
        }
        // A soft break becomes one space, so wrapped source lines flow as a single paragraph. A
        // hard break forces a newline.
        InlineNode.SoftBreak -> append(" ")
        InlineNode.HardBreak -> append("\n")
    }
}
