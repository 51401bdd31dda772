/*
 * Renders an InfoBoxModel as a TGInfoBox by flattening its content into one string and choosing
 * the action text and click behaviour from the action type. Nothing is drawn when the model has no
 * content. Undo actions call the caller's onClick and link actions pass the learn-more URL to
 * openUrl. Other action types show no action text and ignore clicks.
 */
package nz.co.fenrevel.koru.sdui.components.infoboxcomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.sdui.R
import nz.co.fenrevel.koru.sdui.components.views.toTangramStyle
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

@Composable
fun KoruSDUIInfoBoxView(
    modifier: Modifier = Modifier,
    model: InfoBoxModel,
    openUrl: (String) -> Unit,
    onClick: (() -> Unit)? = null
) {
    // Blocks are joined by a blank line. Within a block, text comes first, then a blank line, then
    // the items; each item is an optional header line followed by its text line, with an extra
    // newline between items. Example: items (H1, T1) and (null, T2) give "H1\nT1\n\nT2\n".
    fun mapContentToText(): String {
        return buildString {
            model.content?.forEachIndexed { index, content ->
                if (index > 0) {
                    append("\n\n")
                }
                if (content.text != null) {
                    append(content.text)
                }
                if (content.items.isNotEmpty()) {
                    if (content.text != null) {
                        append("\n\n")
                    }
                    content.items.forEachIndexed { index, item ->
                        if (index > 0) {
                            append("\n")
                        }
                        if (item.header != null) {
                            append(item.header)
                            append("\n")
                        }
                        append(item.text)
                        append("\n")
                    }
                }
            }
        }
    }
    val text = mapContentToText()
    // Returning before TGInfoBox is called means null or empty content renders nothing at all.
    if (model.content.isNullOrEmpty()) return
    val action = when (model.infoBoxActionType) {
        InfoBoxActionType.UNDO_ACTION -> stringResource(id = R.string.koru_sdui_undo)
        InfoBoxActionType.LINK_ACTION -> model.learnMoreLink?.text.orEmpty()
        else -> ""
    }

    // The click lambda is rebuilt only when model, onClick or openUrl changes. The style falls
    // back to TYPE_NORMAL when infoBoxType is null.
    TGInfoBox(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        actionText = action,
        text = text,
        title = model.header.orEmpty(),
        type = model.infoBoxType?.toTangramStyle() ?: InfoBoxTypes.TYPE_NORMAL,
        onClick = remember(model, onClick, openUrl) {
            {
                when (model.infoBoxActionType) {
                    InfoBoxActionType.UNDO_ACTION -> {
                        onClick?.invoke()
                    }

                    InfoBoxActionType.LINK_ACTION -> {
                        // Does nothing when there is no learn-more link or its URL is null.
                        model.learnMoreLink?.linkUrl?.let(openUrl)
                    }

                    else -> Unit
                }
            }
        }
    ) {
        // The icon slot stays empty when iconType is null.
        model.iconType?.let {
            KoruIcon(iconType = it)
        }

    }
}
