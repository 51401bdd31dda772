/*
 * Renders a full-screen editor for one property note, with a top bar, a capped text area, a
 * remaining-character counter, and delete and discard confirmations. The caller owns the text
 * through noteText and does the saving, deleting and navigation through the three callbacks. This
 * composable keeps only view state: dialog visibility and whether the text differs from
 * originalNote. Each edit goes through the text area's change handler, which updates the shared
 * text, the modified flag and the counter together. That flag enables the Done button and decides
 * whether going back asks to discard. In read-only mode the handler ignores input, so the flag
 * stays false and Done stays disabled.
 */
package nz.co.fenrevel.property.notes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nz.co.fenrevel.property.notes.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.textfields.TGTextInputArea
import nz.norbenex.compose.theme.TangramTheme

/**
 * noteText is both read and written here, so the caller sees each accepted edit, while
 * originalNote is only compared against and never changed.
 */
@Composable
fun PropertyNotes(
    originalNote: String,
    noteText: MutableState<String>,
    createOrUpdateNote: () -> Unit,
    deleteNote: () -> Unit,
    navigateBack: () -> Unit,
    isReadOnly: Boolean,
    modifier: Modifier = Modifier,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // The counter arithmetic uses this limit, while the text area receives its own literal 500
    // further down, so the two values are set separately.
    val limit = 500
    val maxLinesCount = 5
    // This value is set once from the starting text, so a 120-character note gives 380, and after
    // that only the change handler updates it.
    val totalCharactersRemaining = remember { mutableIntStateOf(limit - noteText.value.length) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showDiscardDialog = remember { mutableStateOf(false) }
    // This flag is true only while the current text differs from originalNote, so typing back to
    // the original text turns it false again and disables Done.
    val modifiedNote = remember { mutableStateOf(false) }

    // Done with blank text, for example only spaces, opens the delete confirmation instead of
    // calling createOrUpdateNote, so an emptied note is offered for deletion rather than saved.
    Scaffold(
        modifier = modifier,
        topBar = {
            TGTopAppBar(
                title = if (!isReadOnly) stringResource(id = R.string.property_notes_dialog_add_note) else "",
                navigationIcon = { if (!isReadOnly) {
                    // Back asks for confirmation only when there are unsaved differences and
                    // otherwise navigates at once; in read-only mode this icon is not shown.
                    TGIconButton(
                        drawable = R.drawable.arrow_left,
                        contentDescription = stringResource(id = R.string.back_button),
                        tint = TangramTheme.colors.TGtextPrimary,
                        onClick = {
                            if (modifiedNote.value) showDiscardDialog.value = true
                            else navigateBack()
                        }
                    )
                }},
                actions = {
                    TGButtonText(
                        text = stringResource(
                            id = R.string.property_notes_dialog_done,
                        ),
                        enabled = modifiedNote.value,
                        onClick = {
                            if (noteText.value.isBlank()) showDeleteDialog.value = true
                            else createOrUpdateNote()
                        },
                    )
                }
            )
        },
        snackbarHost = { TGSnackBarHost(snackbarHostState = snackbarHostState) },
        backgroundColor = TangramTheme.colors.TGSurface,
        content = { innerPadding ->
            if (showDeleteDialog.value) {
                // In this dialog the negative button is the destructive one: it deletes the note
                // and then closes the dialog, while the positive button only dismisses it.
                PropertyNotesConfirmationDialogBox(
                    negativeOnTap = {
                            deleteNote()
                        showDeleteDialog.value = false
                    },
                    positiveOnTap = { showDeleteDialog.value = false },
                    heading = stringResource(R.string.delete_this_note),
                    body = stringResource(R.string.are_you_sure_you_want_to_delete_this_note),
                    negativeButtonLabel = stringResource(R.string.property_notes_dialog_delete),
                )
            }
            if (showDiscardDialog.value) {
                // Discarding closes the dialog before navigating back, and the positive button
                // closes it so the user keeps editing.
                PropertyNotesConfirmationDialogBox(
                    negativeOnTap = {
                        showDiscardDialog.value = false
                        navigateBack()
                    },
                    positiveOnTap = { showDiscardDialog.value = false },
                    heading = stringResource(R.string.your_changes_are_not_saved),
                    body = stringResource(R.string.would_you_like_to_continue),
                    negativeButtonLabel = stringResource(R.string.discard),
                )
            }
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In read-only mode the early return leaves the text, the flag and the counter
                // untouched; otherwise all three are updated from the same new value.
                TGTextInputArea(
                    modifier = Modifier.height(165.dp),
                    value = noteText.value,
                    placeholder = stringResource(R.string.property_notes_dialog_add_a_note),
                    onValueChange = {
                        if (isReadOnly) return@TGTextInputArea
                        noteText.value = it
                        modifiedNote.value = originalNote != it
                        totalCharactersRemaining.intValue = limit - it.length
                    },
                    maxLines = maxLinesCount,
                    maxLength = 500,
                )
                // The count both selects the plural form and fills the formatted number, so a
                // count of 1 picks the singular text.
                TGCaption(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    text = pluralStringResource(
                        id = R.plurals.characters_remaining,
                        count = totalCharactersRemaining.intValue,
                        totalCharactersRemaining.intValue
                    ),
                )
                // A note made only of spaces still shows Delete, because this check tests for
                // emptiness, not blankness.
                if (!isReadOnly && noteText.value.isNotEmpty()) {
                    TGBodyBold(
                        modifier = Modifier
                            .clickable(onClick = { showDeleteDialog.value = true })
                            .padding(vertical = 8.dp)
                        ,
                        text = stringResource(id = R.string.property_notes_dialog_delete),
                        textAlign = TextAlign.End,
                        )
                }
            }
        }
    )
}
