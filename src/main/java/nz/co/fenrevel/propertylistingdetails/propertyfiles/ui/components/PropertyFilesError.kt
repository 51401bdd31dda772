/*
 * Shows the failure state of the property files section as a centred stack: an info icon, a bold
 * title, an explanatory message and a retry button. It holds no state. Tapping the button only
 * calls onTapRetry, so what a retry does is decided by the caller.
 */
package nz.co.fenrevel.propertylistingdetails.propertyfiles.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.propertylistingdetails.R
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBodyCompactBold
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun PropertyFilesError(
    modifier: Modifier = Modifier,
    onTapRetry: () -> Unit
) {
    // defaultMinSize reserves at least 218dp of height. wrapContentSize then measures the column
    // at its own height and centres it in that space, and fillMaxWidth stretches the block across
    // the parent.
    Column(
        modifier = modifier
            .defaultMinSize(minHeight = 218.dp)
            .wrapContentSize()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null content description makes the icon decorative to accessibility services. The
        // "error_icon" test tag lets UI tests locate it.
        TGIcon(
            modifier = Modifier
                .size(24.dp)
                .testTag("error_icon"),
            painter = painterResource(nz.norbenex.compose.R.drawable.ic_info),
            contentDescription = null,
            tint = TangramTheme.colors.TGtextPrimary
        )

        Spacer(Modifier.height(8.dp))

        TGBodyCompactBold(
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.property_files_error_title)
        )

        Spacer(Modifier.height(4.dp))

        TGBodyCompact(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 24.dp
                ),
            textAlign = TextAlign.Center,
            text = stringResource(R.string.property_files_error_message)
        )

        Spacer(Modifier.height(30.dp))

        // The 78dp side padding narrows the button, while the 200dp minimum width applies inside
        // that padding and keeps the button itself from shrinking below that. onTapRetry is passed
        // straight through as the click handler.
        UnlockButton(
            modifier = Modifier
                .padding(horizontal = 78.dp)
                .defaultMinSize(minWidth = 200.dp),
            text = R.string.property_files_error_action,
            onClick = onTapRetry,
        )
    }
}
