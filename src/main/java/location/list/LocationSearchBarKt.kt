/*
 * A themed, single-line location search field. LocationSearchBar supplies text selection colours,
 * then searchTextField draws a rounded BasicTextField whose decoration box is searchFieldLayout.
 * That layout shows a search icon, the editable text with a placeholder while the query is empty,
 * and a clear button while it is not. The field keeps no text state of its own: the caller owns
 * query and must pass each onValueChange result back in, and clearing is left entirely to onClear.
 */
package location.list

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun LocationSearchBar(
    modifier: Modifier = Modifier,
    query: String,
    placeholder: String,
    onClear: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Selection handle and highlight colours are read from a composition local, so providing them
    // here applies the themed colours to this field's subtree only.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TGInputProperties.defaultTextSelectionColors(),
    ) {
        searchTextField(
            modifier = modifier,
            query = query,
            onValueChange = onValueChange,
            placeholder = placeholder,
            onClear = onClear,
        )
    }
}

@Composable
private fun searchTextField(
    modifier: Modifier,
    query: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    onClear: () -> Unit,
) {
    // Modifier order matters: padding comes before background, so the 16dp by 8dp margin stays
    // outside the rounded fill and the 48dp minimum height applies to the filled area; the
    // caller's modifier wraps all of it.
    BasicTextField(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth()
            .background(
                color = TangramTheme.colors.TGCardFill,
                shape = RoundedCornerShape(16.dp),
            ),
        value = query,
        onValueChange = onValueChange,
        singleLine = true,
        textStyle = TangramTheme.typography.body
            .copy(color = TangramTheme.colors.TGtextPrimary),
        cursorBrush = SolidColor(TangramTheme.colors.TGIconTint),
        decorationBox = { innerTextField ->
            searchFieldLayout(
                query = query,
                placeholder = placeholder,
                onClear = onClear,
                innerTextField = innerTextField,
            )
        },
    )
}

@Composable
private fun searchFieldLayout(
    query: String,
    placeholder: String,
    onClear: () -> Unit,
    innerTextField: @Composable () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TGIcon(
            modifier = Modifier.padding(12.dp),
            imageVector = Icons.Rounded.Search,
            contentDescription = null,
            tint = TangramTheme.colors.TGtextSecondary,
        )
        // The weight of 1f gives the text area whatever width the icon and clear button leave, so
        // a long query scrolls inside it rather than pushing the button out.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder and the live text share the same top-start corner and overlap; the
            // placeholder vanishes as soon as the first character is typed.
            if (query.isEmpty()) {
                TGBody(
                    placeholder,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(end = 16.dp),
                    textColor = TangramTheme.colors.TGtextSecondary,
                )
            }
            // The decoration box must call innerTextField exactly once, whether or not the
            // placeholder is showing, or the field cannot be edited.
            innerTextField()
        }
        // With no enter or exit transition the button appears and disappears at once, and while
        // hidden it takes no width, so the text area widens.
        AnimatedVisibility(
            visible = query.isNotEmpty(),
            enter = EnterTransition.None,
            exit = ExitTransition.None,
        ) {
            clearButton(onClear)
        }
    }
}

/**
 * Being an extension on AnimatedVisibilityScope means this can only be called from inside
 * AnimatedVisibility content.
 */
@Composable
private fun AnimatedVisibilityScope.clearButton(onClear: () -> Unit) {
    IconButton(onClick = onClear) {
        TGIcon(
            imageVector = Icons.Filled.Clear,
            contentDescription = null,
            tint = TangramTheme.colors.TGtextSecondary,
        )
    }
}
