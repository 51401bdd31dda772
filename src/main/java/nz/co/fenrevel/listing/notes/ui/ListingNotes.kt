/*
 * Renders a listing note editor with a header, a multi-line input bound to caller-owned state, a
 * remaining-character counter, and Delete and Save buttons. Each edit writes straight into
 * noteText and recomputes the remaining count. A count below zero turns the border, counter and an
 * error line red, and makes Save do nothing. Delete shows only when originalNote is non-empty and
 * asks for confirmation before calling deleteNote. NoteActionButton styles its button as a
 * transparent danger action when given an icon, and as a filled primary action otherwise.
 */
package nz.co.fenrevel.listing.notes.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.listing.notes.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.icons.TGIcon
import nz.norbenex.compose.textfields.TGTextInputArea
import nz.norbenex.compose.theme.Pohutukawa400
import nz.norbenex.compose.theme.TangramTheme

@Composable
public fun ListingNotes(
    originalNote: String,
    noteText: MutableState<String>,
    createOrUpdateNote: () -> Unit,
    deleteNote: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val characterLimit: Int = 500
    // The count is seeded once from the text present at first composition, so a 120-character note
    // starts at 380. Because remember has no key, later outside changes to noteText.value are not
    // reflected until the next edit through onValueChange.
    val remainingCharacters =
        remember { mutableIntStateOf(characterLimit - noteText.value.length) }
    val showConfirmationDialog = remember { mutableStateOf(false) }
    // Recomputed on every recomposition and true only when the count is strictly negative. Exactly
    // 500 characters gives 0 and still counts as valid, while 501 gives -1 and exceeds the limit.
    val isCharacterLimitExceeded = remainingCharacters.intValue < 0
    if (showConfirmationDialog.value) {
        // The negative action is the destructive one: it calls deleteNote and then hides the
        // dialog. The positive action only closes the dialog and leaves the note intact.
        ListingNotesConfirmationDialogBox(
            negativeOnTap = {
                deleteNote()
                showConfirmationDialog.value = false
            },
            positiveOnTap = {
                showConfirmationDialog.value = false
            },
            heading = stringResource(R.string.delete_this_note),
            body = stringResource(R.string.are_you_sure_you_want_to_delete_this_note),
            negativeButtonLabel = stringResource(R.string.listing_notes_dialog_delete),
        )
    }

    Column(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TGHeader3(
            text = stringResource(R.string.note),
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // onValueChange accepts every edit, including text longer than the limit. The limit is
        // enforced only by the Save guard and the red styling, not by truncating input.
        TGTextInputArea(
            value = noteText.value,
            onValueChange = {
                noteText.value = it
                remainingCharacters.intValue = characterLimit - it.length
            },
            placeholder = stringResource(R.string.listing_notes_dialog_add_a_note),
            maxLines = 500,
            modifier = Modifier
                .height(165.dp)
                .then(
                    if (isCharacterLimitExceeded) {
                        Modifier.border(
                            width = 1.dp,
                            color = Pohutukawa400,
                            shape = RoundedCornerShape(8.dp)
                        )
                    } else {
                        // An empty Modifier leaves the chain unchanged, so only the fixed height
                        // applies while the text is within the limit.
                        Modifier
                    }
                ),
        )

        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                TGIcon(
                    id = R.drawable.lock_16,
                    contentDescription = null,
                    tint = TangramTheme.colors.TGtextSecondary
                )
                TGCaption(
                    text = stringResource(R.string.private_notes),
                    modifier = Modifier.padding(start = 4.dp, end = 16.dp)
                )
            }

            // The remaining count serves as both the plural quantity and the format argument. Once
            // over the limit it shows a negative number, for example -3 at 503 characters.
            TGCaption(
                text = pluralStringResource(
                    R.plurals.characters_remaining,
                    remainingCharacters.intValue,
                    remainingCharacters.intValue
                ),
                color = if (isCharacterLimitExceeded) {
                    Pohutukawa400
                } else {
                    TangramTheme.colors.TGtextDisabled
                },
            )
        }

        if (isCharacterLimitExceeded) {
            TGBodyCompact(
                text = stringResource(R.string.listing_notes_character_limit_error),
                modifier = Modifier.padding(top = 8.dp),
                color = Pohutukawa400
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // When originalNote is empty, only Save is shown and its weight lets it fill the row.
            // Otherwise both buttons share the width equally.
            if (originalNote.isNotEmpty()) {
                NoteActionButton(
                    icon = nz.norbenex.R.drawable.bin,
                    text = stringResource(R.string.delete_note),
                    modifier = Modifier.weight(1f),
                    onClick = {
                        showConfirmationDialog.value = true
                    }
                )
            }
            NoteActionButton(
                text = stringResource(R.string.save),
                modifier = Modifier.weight(1f),
                onClick = {
                    if (!isCharacterLimitExceeded) {
                        // A press while over the limit is silently ignored. The check uses the
                        // flag from the latest composition, which reflects the current
                        // remainingCharacters value.
                        createOrUpdateNote()
                    }
                }
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
private fun NoteActionButton(
    modifier: Modifier = Modifier,
    icon: Int? = null,
    text: String,
    onClick: () -> Unit,
) {
    // The presence of an icon alone selects the danger styling, so the only caller passing an
    // icon, Delete, gets red content on a transparent background.
    val colour = if (icon != null) {
        TangramTheme.colors.TGDanger
    } else {
        TangramTheme.colors.TGPrimaryBottonText
    }

    val backgroundColour = if (icon != null) {
        Color.Transparent
    } else {
        TangramTheme.colors.TGPrimary
    }

    // A null elevation removes the button shadow. RoundedCornerShape(50) is a percentage, which
    // gives pill-shaped ends.
    Button(
        onClick = { onClick() },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColour
        ),
        elevation = null,
        shape = RoundedCornerShape(50),
        modifier = modifier.defaultMinSize(minHeight = 32.dp)
    ) {
        // The icon is drawn only when one is supplied. The label keeps its 4 dp start padding even
        // without an icon.
        icon?.let {
            TGIcon(
                id = icon,
                contentDescription = null,
                tint = colour,
            )
        }
        TGBody(
            text = text,
            color = colour,
            modifier = Modifier.padding(start = 4.dp)
        )
    }
}
