/*
 * Draws a bordered single-line address input with a location icon, a placeholder and a clear
 * button. The text lives in state the composable remembers itself, not in a parameter, so the
 * caller cannot set or prefill it and only learns of it through the callbacks. Focus is controlled
 * from outside through the FocusRequester the caller passes in. Icons, typed text and cursor share
 * one colour picked from the system theme.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.feature.property.pointofinterest.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster900
import nz.norbenex.R as TangramR

/**
 * The address search field: every change of the text goes to [onQueryInput], and the clear
 * button, shown while there is text, empties it and calls [onResetClick].
 */
@Composable
fun AddressSearchBar(
    modifier: Modifier = Modifier,
    searchFieldFocus: FocusRequester,
    onResetClick: () -> Unit,
    onQueryInput: (String) -> Unit,
) {
    // remember keeps the text across recompositions but not after this composable leaves
    // composition or the activity is recreated. After either, the field starts empty again.
    var query by remember { mutableStateOf("") }
    // White on a dark system theme, otherwise bluffoyster900. The same value tints the icons, the
    // typed text and the cursor.
    val contentColor = if (isSystemInDarkTheme()) Color.White else bluffoyster900
    // The border is applied before the padding, so it follows the outer edge and the 12dp inset
    // sits inside it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .border(width = 0.5.dp, color = TangramTheme.colors.TGoutline, shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TGIcon(
            modifier = Modifier.size(16.dp),
            painter = painterResource(TangramR.drawable.location_1),
            contentDescription = null,
            tint = contentColor,
        )
        // weight(1f) gives the text area all the width the two icons leave. The Box lets the
        // placeholder and the field overlap at the start edge.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // The placeholder is drawn beneath the field, which has no background, so it shows
            // through until the first character is typed.
            if (query.isEmpty()) {
                TGBody(text = stringResource(R.string.poi_address_bar_placeholder), maxLines = 1)
            }
            // Attaching searchFieldFocus here is what lets the caller open the keyboard on this
            // field.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(searchFieldFocus),
                value = query,
                onValueChange = {
                    query = it
                    onQueryInput(it)
                },
                singleLine = true,
                textStyle = TangramTheme.typography.body.merge(TextStyle(color = contentColor)),
                cursorBrush = SolidColor(contentColor),
            )
        }
        // While the text is empty the clear icon is not composed at all, so it takes no space and
        // no taps.
        if (query.isNotEmpty()) {
            TGIcon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        // Setting the state from code does not trigger onValueChange, so
                        // onQueryInput never receives the empty string. Callers learn of the reset
                        // only through onResetClick.
                        query = ""
                        onResetClick()
                    },
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = contentColor,
            )
        }
    }
}
