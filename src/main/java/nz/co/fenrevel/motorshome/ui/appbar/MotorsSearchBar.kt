/*
 * A search field whose text is owned by the caller: edits, taps on the clear button, taps on the
 * field and the keyboard's search key are all reported through callbacks. The field shows a saved
 * copy of query that is reset from query on every recomposition, so typed text appears only once
 * the caller passes it back as the new query. A clear button fades in while that copy is
 * non-empty, and a hint is drawn while it is empty. Releasing or cancelling a press on the field
 * reports the start of a search, and the search key hides the keyboard before calling onSearch.
 */
package nz.co.fenrevel.motorshome.ui.appbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.motorshome.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.textfields.TGInputState
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.glacier10

@Composable
fun MotorsSearchBar(
    modifier: Modifier = Modifier,
    query: String,
    onClear: () -> Unit,
    onSearchStart: () -> Unit,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit
) {
    var isKeyboardShow by rememberSaveable {
        mutableStateOf(false)
    }


    // A local copy of query that survives configuration changes; query always wins whenever the
    // two differ.
    var searchString by rememberSaveable {
        mutableStateOf("")
    }

    var isClearButtonVisible by rememberSaveable {
        mutableStateOf(false)
    }

    // This sync runs during composition rather than in an effect, so BasicTextField reads the
    // caller's value in the same pass. For example, if the caller sets query to "", searchString
    // becomes "" before the field draws.
    if(query != searchString) {
        searchString = query
    }

    // Keyed on searchString, so the effect restarts on each text change. Because it sets the flag
    // after composition, the clear button follows the text one recomposition later.
    LaunchedEffect(key1 = searchString) { isClearButtonVisible = (searchString.isNotEmpty()) }

    val focusManager = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    // Focus drives the input colours, including the selection colours provided below.
    val isFocused = interactionSource.collectIsFocusedAsState()
    val tGInputColor = TGInputProperties.getTGInputColor(TGInputState.DEFAULT, isFocused.value)

    // Dark theme uses a fixed dark grey; light theme uses glacier10.
    val backgroundColor = when(isSystemInDarkTheme()) {
        true -> Color(0xFF2C2C2C)
        false -> glacier10
    }
    val focusRequester = remember { FocusRequester.Default }


    // The body style and the focus-dependent selection colours apply to everything drawn inside,
    // including the hint and the text selection handles.
    CompositionLocalProvider(
        LocalTextStyle provides TangramTheme.typography.body,
        LocalTextSelectionColors provides tGInputColor.textSelectionColors
    ) {
        val textStyle = TangramTheme.typography.body.copy(color = TangramTheme.colors.TGtextPrimary)


        // The keyboard shows a search key, and pressing it runs only the onSearch handler below.
        val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search)

        // The keyboard is hidden before the caller's onSearch runs.
        val keyboardActions = KeyboardActions(
            onSearch = {
                focusManager?.hide()
                onSearch()
            }
        )


        // A tap on the field marks the start of a search
        LaunchedEffect(interactionSource) {
            // The key is a remembered source that never changes, so this collector keeps running
            // while the bar is in composition.
            interactionSource.interactions.collect {
                // Both a finished and a cancelled press count, and a bare Press does not, so
                // onSearchStart fires once per tap after the finger lifts or slides away.
                if (it is PressInteraction.Release || it is PressInteraction.Cancel) {
                    isKeyboardShow = true
                    onSearchStart()
                }
            }
        }

        BasicTextField(
            value = searchString,
            onValueChange = {
                if(it != searchString) {
                    // The field never writes searchString itself, so the typed text is shown only
                    // after the caller feeds it back through query.
                    onValueChange(it)
                }
            },
            modifier = modifier
                .height(38.dp)
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(10.dp))
                .focusRequester(focusRequester),
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TGIcon(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        imageVector = Icons.Default.Search,
                        contentDescription = stringResource(R.string.search_within_motors),
                        tint = TangramTheme.colors.TGtextPrimarySolid
                    )
                    // The weight gives this box all the width between the two icons. The hint is
                    // drawn under the inner field in the same box, so the cursor sits over the
                    // hint text.
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        // The hint reuses the search icon's description string as its text.
                        if (searchString.isEmpty()) {
                            TGBody(
                                text = stringResource(R.string.search_within_motors),
                                color = TangramTheme.colors.TGtextDisabled
                            )
                        }
                        innerTextField()
                    }
                    // onClear does not change searchString, so the text and the clear button go
                    // away only when the caller sets query to empty.
                    AnimatedVisibility(
                        visible = isClearButtonVisible,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        IconButton(
                            onClick = {
                                onClear()
                            },
                            content = {
                                TGIcon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = stringResource(R.string.clear_search_button),
                                    tint = TangramTheme.colors.TGtextPrimarySolid
                                )
                            }
                        )
                    }
                }
            }
        )

    }
}
