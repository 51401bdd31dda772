/*
 * Text and CodeSpan hold raw strings; Strong, Emphasis, Strikethrough and Link wrap child nodes,
 * which may nest to any depth; the two breaks carry nothing.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Inline content of a paragraph or heading block. The type names on the wire are chosen here.
 */
@Serializable
sealed class InlineNode {

    @Serializable
    @SerialName("text")
    data class Text(val raw: String) : InlineNode()

    /**
     * Nesting combines styles, e.g. Strong([Emphasis([Text("a")])]) marks "a" as both strong and
     * emphasised.
     */
    @Serializable
    @SerialName("strong")
    data class Strong(val children: List<InlineNode>) : InlineNode()

    @Serializable
    @SerialName("emphasis")
    data class Emphasis(val children: List<InlineNode>) : InlineNode()

    @Serializable
    @SerialName("strikethrough")
    data class Strikethrough(val children: List<InlineNode>) : InlineNode()

    @Serializable
    @SerialName("code_span")
    data class CodeSpan(val raw: String) : InlineNode()

    /**
     * href sits beside the children, so a link's text can itself be formatted.
     */
    @Serializable
    @SerialName("link")
    data class Link(val href: String, val children: List<InlineNode>) : InlineNode()

    @Serializable
    @SerialName("soft_break")
    data object SoftBreak : InlineNode()

    @Serializable
    @SerialName("hard_break")
    data object HardBreak : InlineNode()
}
