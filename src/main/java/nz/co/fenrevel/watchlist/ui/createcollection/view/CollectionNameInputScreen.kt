/*
 * Renders the form for naming a collection, switching on the Async response it is given. While the
 * response is Uninitialized it shows a text field and a primary button, and while it is Loading it
 * shows a status line with a spinner; any other state leaves the padded column empty. The typed
 * name and its validation state live in saveable local state. The keyboard Done action and the
 * button both revalidate that name and pass it, trimmed, to onButtonClicked only when the result
 * is VALID. A non-empty initialName switches the hint, the button label and the loading text to
 * their edit variants.
 */
package nz.co.fenrevel.watchlist.ui.createcollection.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.textfields.TGInputDefault
import nz.norbenex.compose.theme.TangramTheme

@Composable
fun CollectionNameInputScreen(
    modifier: Modifier = Modifier,
    initialName: String = "",
    onButtonClicked: (String) -> Unit,
    collectionNameInputResponse: Async<CollectionNameInputUIData>,
    maxLength: Int = 50
) {
    // Both values use rememberSaveable with no keys, so they survive configuration changes and
    // initialName is read only on first composition. A later change to initialName does not reset
    // the field except through the error branch below.
    val collectionName = rememberSaveable { mutableStateOf(initialName) }
    val state = rememberSaveable { mutableStateOf(InputState.DEFAULT) }

    // This runs on every recomposition while the response is Error. It puts the typed text back to
    // initialName, so the form starts from that name again if the response later returns to
    // Uninitialized.
    if (collectionNameInputResponse is Async.Error) {
        collectionName.value = initialName
    }

    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxWidth()
            .testTag("collection name input screen"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only this state shows the editable form. A response that is neither Uninitialized nor
        // Loading renders nothing inside the column.
        if (collectionNameInputResponse is Async.Uninitialized) {
            // Leading spaces are dropped as they are typed and the name is trimmed when it is
            // submitted, so spaces between words can be entered but a blank name never counts.
            // Remaining characters bottom out at 0; with maxLength
            // 50, a 53-character name shows 0 rather than -3.
            TGInputDefault(
                inputState = state.value.state(),
                text = collectionName.value,
                onTextChange = { text ->
                    collectionName.value = text.trimStart()
                    state.value = InputState.validateInput(collectionName.value.length, maxLength)
                },
                error = state.value.errorTextResId()?.let { stringResource(it, maxLength) },
                hint = if (initialName.isEmpty()) stringResource(R.string.name_your_collection) else initialName,
                helperText = stringResource(
                    R.string.characters_remaining,
                    if (collectionName.value.length <= maxLength)
                        maxLength - collectionName.value.length
                    else
                        0
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        state.value = InputState.validateInput(collectionName.value.length, maxLength)
                        if (state.value == InputState.VALID) {
                            onButtonClicked(collectionName.value.trim())
                        }
                    }
                ),
            )

            Spacer(modifier = Modifier.height(28.dp))

            // A non-empty initialName marks an edit, so the button shows the edit label; an empty
            // one gives the create label. The label also becomes part of the button's test tag.
            val buttonText =
                stringResource(if (initialName.isNotEmpty()) R.string.edit_collection_bottom_sheet_button else R.string.create_watchlist)

            // Validation runs again here because the state is only updated on text changes and may
            // still be DEFAULT. For example, the user may tap the button straight away without
            // typing. Only a VALID result submits.
            TGButtonPrimary(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("$buttonText button"),
                onClick = {
                    state.value = InputState.validateInput(collectionName.value.length, maxLength)
                    if (state.value == InputState.VALID) {
                        onButtonClicked(collectionName.value.trim())
                    }
                }
            )
        }
        if (collectionNameInputResponse is Async.Loading) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The text follows the same rule as the button label: the updating message when
                // editing, the creating message otherwise.
                TGBody(
                    text = stringResource(
                        id = if (initialName.isNotEmpty()) R.string.updating_collection else R.string.creating_collection,
                    )
                )
                Spacer(modifier = Modifier.height(8.dp))
                CircularProgressIndicator(
                    color = TangramTheme.colors.TGPrimary,
                    modifier = Modifier.testTag("progress indicator")
                )
            }
        }
    }
}
