package nz.co.fenrevel.koru.sdui.components.infoboxcomponent

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.sdui.components.UIComponent
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType

/**
 * A display-only information box: an optional header and icon over text or list content, with an
 * optional learn-more link or undo action.
 */
@Instrumented
data class InfoBoxModel(
    override val id: String,
    override val label: String,
    val header: String?,
    val iconType: IconType?,
    val content: List<Content>?,
    val infoBoxType: InfoBoxType?,
    val infoBoxActionType: InfoBoxActionType?,
    val learnMoreLink: LinkModel?,
    val hasSelectedValue: Boolean,
) : UIComponent {

    /**
     * Either plain text or a list of items, each with an optional header.
     */
    @Instrumented
    data class Content(
        val items: List<Item>,
        val text: String?,
    ) {
        @Instrumented
        data class Item(
            val header: String?,
            val text: String,
        )
    }
}

/**
 * A link shown as [text] that opens [linkUrl].
 */
@Instrumented
data class LinkModel(
    val id: String,
    val text: String?,
    val linkUrl: String,
)
