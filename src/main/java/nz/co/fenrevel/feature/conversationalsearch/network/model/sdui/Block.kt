/*
 * Each subclass's serial name is one entry of conversationalSearchCapabilities, so the app offers
 * exactly the types it can decode. Blocks nest: blockquotes and list items hold blocks, lists hold
 * list items, and paragraphs and headings hold inline nodes. Choice, SearchQuery and Tva are plain
 * values inside blocks, not blocks.
 */
package nz.co.fenrevel.feature.conversationalsearch.network.model.sdui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A block of a conversational search message, as the assistant sends it and as the app sends the
 * member's text. The type names on the wire are chosen here.
 */
@Serializable
sealed class Block {

    @Serializable
    @SerialName("plain_text")
    data class PlainText(val text: String) : Block()

    /**
     * kotlin.collections.List is spelled out because the nested Block.List would shadow the
     * standard List in this class.
     */
    @Serializable
    @SerialName("paragraph")
    data class Paragraph(val inline: kotlin.collections.List<InlineNode>) : Block()

    @Serializable
    @SerialName("heading")
    data class Heading(val level: Int, val inline: kotlin.collections.List<InlineNode>) : Block()

    @Serializable
    @SerialName("code")
    data class Code(val code: String) : Block()

    @Serializable
    @SerialName("blockquote")
    data class Blockquote(val children: kotlin.collections.List<Block>) : Block()

    @Serializable
    @SerialName("list")
    data class List(val ordered: Boolean, val children: kotlin.collections.List<ListItem>) : Block()

    @Serializable
    @SerialName("list_item")
    data class ListItem(val children: kotlin.collections.List<Block>) : Block()

    @Serializable
    @SerialName("divider")
    data object Divider : Block()

    @Serializable
    @SerialName("choices")
    data class Choices(val label: String, val choices: kotlin.collections.List<Choice>) : Block()

    /**
     * Has no serial name and is not a Block, so it is encoded as a plain object inside Choices.
     */
    @Serializable
    data class Choice(val label: String)

    /**
     * alt is required, so an image without it fails to decode; description may be left out.
     */
    @Serializable
    @SerialName("image")
    data class ImageBlock(val url: String, val alt: String, val description: String? = null) : Block()

    /**
     * Carries no fields and decodes from its type name alone, as do the two coordinate variants
     * below.
     */
    @Serializable
    @SerialName("listing_photo")
    data object ListingPhoto : Block()

    @Serializable
    @SerialName("search_results")
    data class SearchResults(
        val items: kotlin.collections.List<ListingSummary>,
        val searchQuery: SearchQuery? = null,
    ) : Block()

    @Serializable
    data class SearchQuery(val label: String, val tva: Tva)

    /**
     * Where the search of a search-results block opens.
     */
    @Serializable
    data class Tva(val uri: String)

    /**
     * Both a block of its own and the item type of SearchResults.
     */
    @Serializable
    @SerialName("listing_summary")
    data class ListingSummary(
        val listingId: String,
        val title: String? = null,
        val images: kotlin.collections.List<String> = emptyList(),
    ) : Block()

    @Serializable
    @SerialName("search_results_with_coordinates")
    data object SearchResultsWithCoordinates : Block()

    @Serializable
    @SerialName("listing_summary_with_coordinates")
    data object ListingSummaryWithCoordinates : Block()
}
