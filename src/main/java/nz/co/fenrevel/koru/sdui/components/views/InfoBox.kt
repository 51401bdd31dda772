package nz.co.fenrevel.koru.sdui.components.views

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.koru.common.ui.views.KoruIcon
import nz.co.fenrevel.koru.type.InfoBoxActionType
import nz.co.fenrevel.koru.type.InfoBoxType
import nz.norbenex.compose.infoBox.InfoBoxTypes
import nz.norbenex.compose.infoBox.TGInfoBox

/**
 * An information box component that provides feedback or information to users.
 *
 * This component wraps [nz.norbenex.compose.infoBox.TGInfoBox] and provides support for:
 * - Different information types (success, error, warning, primary) - [InfoBoxData]
 * - Optional headers and descriptive text - [InfoBoxData]
 * - Custom icons with [nz.co.fenrevel.koru.type.IconType] - [InfoBoxData]
 * - Action handling (no action, link or undo actions) - [InfoBoxActionType], [InfoBoxData]
 * - Built-in link handling with custom URLs - [InfoBoxData]
 *
 * @param modifier Modifier for the info box component
 * @param data Configuration data for the info box including type, content, and behavior
 * @param onUndo Invoked when the info box is clicked and its action type is undo
 *
 * @see nz.norbenex.compose.infoBox.TGInfoBox for the base component
 * @see [InfoBoxData] for configuration options
 */
@Composable
fun InfoBox(modifier: Modifier = Modifier, data: InfoBoxData, onUndo: (() -> Unit)? = null) {
    // May be null outside an activity; link clicks then do nothing instead of trying to open a
    // browser tab.
    val context = LocalActivity.current
    // Null body and header become empty strings since TGInfoBox takes non-null text.
    val infoBoxBody = data.body ?: ""
    val infoBoxHeader = data.header ?: ""

    val infoBoxTypeRemote: InfoBoxType? = data.infoBoxType
    // A missing type falls back to the normal style, the same style used for plain, default and
    // unknown types.
    val infoBoxType = infoBoxTypeRemote?.toTangramStyle() ?: InfoBoxTypes.TYPE_NORMAL

    // Undo always shows "Undo" and ignores linkText; other action types show linkText, or an empty
    // string when it is null.
    val infoBoxActionText = if (data.infoBoxActionType == InfoBoxActionType.UNDO_ACTION) "Undo" else (data.linkText ?: "")

    // NO_ACTION and any other unhandled action type make the click a no-op.
    TGInfoBox(
        onClick = {
            if (data.infoBoxActionType == InfoBoxActionType.LINK_ACTION) {
                if (context != null) {
                    // A link action with a null linkUrl is ignored on click.
                    data.linkUrl?.let {
                        BrowserUtil.openUrlWithCustomTab(context, it, false)
                    }
                }
            } else if (data.infoBoxActionType == InfoBoxActionType.UNDO_ACTION && onUndo != null) {
                // Undo is only delivered when a callback was supplied; otherwise the click is
                // silently dropped.
                onUndo()
            }
        },
        type = infoBoxType,
        title = infoBoxHeader,
        text = infoBoxBody,
        actionText = infoBoxActionText,
        icon = {
            data.icon?.let { icon ->
                KoruIcon(iconType = icon)
            }
        },
        modifier = modifier,
    )
}

/**
 * The when is exhaustive with no else, so adding an InfoBoxType value forces a new mapping here;
 * UNKNOWN__ covers values this client does not recognise.
 */
fun InfoBoxType.toTangramStyle(): InfoBoxTypes = when (this) {
    InfoBoxType.INFORMATION_PRIMARY -> InfoBoxTypes.TYPE_ACTION
    InfoBoxType.ERROR -> InfoBoxTypes.TYPE_DANGER
    InfoBoxType.WARNING -> InfoBoxTypes.TYPE_WARNING
    InfoBoxType.SUCCESS -> InfoBoxTypes.TYPE_SUCCESS
    InfoBoxType.INFORMATION_PLAIN -> InfoBoxTypes.TYPE_NORMAL
    InfoBoxType.UNKNOWN__ -> InfoBoxTypes.TYPE_NORMAL
    InfoBoxType.INFORMATION_DEFAULT -> InfoBoxTypes.TYPE_NORMAL
}
