/*
 * Renders a scrollable sign-up screen with a close button, a title and description, one numbered
 * card per instruction, and a button that asks for more help. SignUpScreen resolves each
 * Instruction's string resources and passes plain strings into InstructionCell. It turns an
 * instruction's optional url into a click that calls urlHandler. Each InstructionCell keeps its
 * own expanded flag, so help text opens and closes card by card, while the list order sets the
 * step numbers.
 */
package nz.co.fenrevel.alpha.signup

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGBrandTitle
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.tasman600
import unnamed.TGButtonFlat

/**
 * Holds no state of its own apart from the scroll position; every action is handed back to the
 * caller through onClose, onMoreInfo or urlHandler.
 */
@Composable
fun SignUpScreen(
    title: String,
    description: String,
    onClose: () -> Unit,
    onMoreInfo: () -> Unit,
    urlHandler: (String) -> Unit,
    instructions: List<Instruction>,
    modifier: Modifier = Modifier
) {
    // Padding is applied after verticalScroll, so the 16dp inset scrolls along with the content;
    // spacedBy puts a 16dp gap between every child, including the close button.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The -16dp offset cancels the column's 16dp start padding, so the close button sits
        // against the left edge instead of being inset.
        IconButton(
            onClick = onClose,
            modifier = Modifier.offset(x = (-16).dp),
            content = {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "Close",
                    tint = TangramTheme.colors.TGtextPrimary
                )
            }
        )
        TGBrandTitle(text = title)
        TGBodyCompact(description)
        // Steps count from one, so the third instruction shows 3; an instruction with no url still
        // produces a clickable card whose click does nothing.
        instructions.forEachIndexed { index, instruction ->
            InstructionCell(
                title = stringResource(instruction.displayText),
                step = index + 1,
                description = stringResource(instruction.subtitleText),
                helpText = instruction.helpText?.let { stringResource(it) },
                onClick = { instruction.url?.let { url -> urlHandler(url) } }
            )
        }

        // Full-width button that passes control to onMoreInfo; its label is a centred row of text
        // followed by an arrow.
        TGButtonFlat(
            modifier = Modifier.fillMaxWidth(),
            onClick = onMoreInfo,
            content = {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                    Text(text = "Help me choose")
                    // A null contentDescription marks the arrow as decorative, since the text
                    // already labels the button.
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
        )
    }
}

/**
 * The whole card is an OutlinedButton, so tapping its body calls onClick.
 */
@Composable
fun InstructionCell(
    title: String,
    description: String,
    step: Int,
    helpText: String? = null,
    onClick: () -> Unit,
) {
    // Starts collapsed; rememberSaveable stores the flag under the title as its key, so an opened
    // card stays open after the activity is recreated.
    val showHelp = rememberSaveable(key = title) { mutableStateOf(false) }
    // The 400ms tween animates the card's height when the help section appears or disappears.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(400, easing = LinearOutSlowInEasing)),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(0.5.dp, TangramTheme.colors.TGChoiceUnSelected),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = TangramTheme.colors.TGBackgroundColor,
            contentColor = tasman600
        )
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = step.toString(), modifier = Modifier.padding(end = 12.dp), color = TangramTheme.colors.TGtextPrimary)
                // Limiting the text column to 92% of the remaining width leaves room for the help
                // arrow on the same row.
                Column(modifier = Modifier.fillMaxWidth(0.92f), verticalArrangement = Arrangement.Top) {
                    TGHeader3(
                        title,
                        modifier = Modifier.padding(bottom = 4.dp),
                        color = TangramTheme.colors.TGtextPrimary
                    )
                    TGBodyCompact(
                        description,
                        color = TangramTheme.colors.TGtextSecondary
                    )
                }
                // isNullOrBlank treats null, empty and whitespace-only help text alike, so no
                // toggle is shown for any of them.
                if (!helpText.isNullOrBlank()) {
                    IconButton(
                        modifier = Modifier.size(
                            ButtonDefaults.IconSize
                        ),
                        onClick = { showHelp.value = !showHelp.value },
                        content = {
                            Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "show")
                        }
                    )
                }
            }
            // Repeating the blank check here lets the compiler smart-cast helpText to a non-null
            // String for TGCaption, and hides the section whenever there is no help text, whatever
            // the saved flag says.
            if (!helpText.isNullOrBlank() && showHelp.value) {
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = TangramTheme.colors.TGdivider
                )
                TGCaption(text = helpText, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }
}
