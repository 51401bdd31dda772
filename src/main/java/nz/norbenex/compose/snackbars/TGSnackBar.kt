package nz.norbenex.compose.snackbars

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGCaption

/**
 * A flexible snackbar / toast.
 *
 * The text colors come from the [TGSnackBarProperties] object:
 * - Text: [TGSnackBarProperties.getTextColors]
 * - Error text: [TGSnackBarProperties.getTextColors]
 *
 * @param data The data for the snackbar [message][SnackbarData.message]. Required.
 * @param icon Optional icon to display before the snackbar text. Default null (no icon).
 * @param title Optional title text. Default null (no title).
 * @param isError True if the snackbar reports an error. If True the text is shown in a different color. Default false.
 * @param onClick Optional callback. Default null (no callback).
 * @param type The snackbar type. Default normal (uses the natural size of the content); [SnackBarType.TYPE_FILL]
 *   fills the available width.
 *
 * @see TGSnackBarProperties for text colors.
 */
@Composable
fun TGSnackBar(
    data: SnackbarData,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    isError: Boolean = false,
    onClick: (() -> Unit)? = null,
    type: SnackBarType? = SnackBarType.TYPE_NORMAL,
) {
    // The 8dp outer padding keeps the card and its elevation shadow from touching the edges of the
    // host.
    Card(
        modifier = Modifier.padding(8.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = TGSnackBarProperties.getSnackBarBackgroundColor(),
        elevation = 8.dp
    ) {
        // The inner 8dp padding keeps the content away from the card's rounded corners.
        Box(
            modifier = Modifier.padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Without a click handler, the type picks the width: TYPE_FILL takes the full width;
            // any other value, including null, wraps the content.
            if (onClick == null) {
                TGSnackBarImpl(
                    modifier = if (type == SnackBarType.TYPE_FILL) Modifier.fillMaxWidth() else Modifier.wrapContentSize(),
                    data = data,
                    icon = icon,
                    title = title,
                    isError = isError
                )
            } else {
                TGSnackBarImpl(
                    data = data,
                    icon = icon,
                    title = title,
                    isError = isError,
                    onClick = onClick,
                    type = type
                )
            }
        }
    }
}

/**
 * Lays out the optional icon, followed by the optional title and the snackbar message in a column.
 *
 * @param modifier Modifier applied to the row.
 * @param data The data for the snackbar [message][SnackbarData.message]. Required.
 * @param icon Optional icon to display before the snackbar text. Default null (no icon).
 * @param title Optional title text. Default null (no title).
 * @param isError True if the text is shown in the error color. Default false.
 */
@Composable
fun TGSnackBarImpl(
    modifier: Modifier = Modifier,
    data: SnackbarData,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    isError: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no icon there is no spacer either, so the text starts at the inner padding edge.
        if (icon != null) {
            icon()
            // Padding on an empty Spacer acts as a fixed 8dp gap between the icon and the text.
            Spacer(Modifier.padding(end = 8.dp))
        }
        Column {
            if (title != null) {
                // The title and the message use the same color, so an error tints both lines.
                TGCaption(title, color = TGSnackBarProperties.getTextColors(isError))
            }
            TGCaption(data.message, color = TGSnackBarProperties.getTextColors(isError))
        }
    }
}

/**
 * The clickable form of the row: the whole row takes the click, and [type] picks its width as in
 * TGSnackBar, TYPE_FILL filling the available width and any other value wrapping the content.
 */
@Composable
fun TGSnackBarImpl(
    data: SnackbarData,
    icon: (@Composable () -> Unit)? = null,
    title: String? = null,
    isError: Boolean = false,
    onClick: () -> Unit,
    type: SnackBarType? = SnackBarType.TYPE_NORMAL,
) {
    TGSnackBarImpl(
        modifier = (if (type == SnackBarType.TYPE_FILL) Modifier.fillMaxWidth() else Modifier.wrapContentSize())
            .clickable(onClick = onClick),
        data = data,
        icon = icon,
        title = title,
        isError = isError
    )
}
