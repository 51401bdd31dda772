/*
 * Shows a short two-question survey in a card, then a thank-you message with a close button, with
 * a row of three dots under the card marking the current step. CreateACollectionContent keeps two
 * saveable flags, q1Answered and q2Answered. Picking any answer to the first question sets the
 * first flag and reports the answer text, which swaps the card to the second question. The second
 * question works the same way and leads to the closing step. The same flags choose which dot
 * FakeDoorTestButtonProgress highlights, and nothing here clears a flag, so steps only move
 * forward.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.bluffoyster30
import nz.norbenex.compose.theme.bluffoyster5
import nz.norbenex.compose.theme.tasman600

/**
 * Selection is decided by string equality with each answer, so an empty selected value (that is
 * not itself an answer) leaves every option unchecked, and duplicate answer strings would both
 * show as checked.
 */
@Composable
fun QuestionnaireRadioButtonGroup(answerList: List<String>, selected: String, onClick: (String) -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        answerList.forEach {
            // The whole row is made selectable with the radio-button role, so tapping the label
            // counts as choosing that answer, and accessibility services treat the row as one
            // radio option.
            Row(
                Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (it == selected),
                        onClick = { onClick(it) },
                        role = Role.RadioButton
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // The button repeats the row's onClick, so a tap on either the button or the row
                // reports the same answer string.
                RadioButton(
                    selected = (it == selected),
                    onClick = { onClick(it) },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = TangramTheme.colors.TGPrimary,
                        unselectedColor = TangramTheme.colors.TGChoiceUnSelected
                    )
                )
                TGBody(
                    it,
                    Modifier.padding(start = 8.dp),
                )
            }
        }
    }
}

@Composable
fun CreateACollectionContent(
    onQ1Answered: (String) -> Unit,
    onQ2Answered: (String) -> Unit,
    onCloseClicked: () -> Unit,
) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = CenterHorizontally,
    ) {
        // rememberSaveable keeps the current step across configuration changes and process
        // recreation, so the user does not return to the first question, for example after
        // rotating the device.
        var q1Answered by rememberSaveable { mutableStateOf(false) }
        var q2Answered by rememberSaveable { mutableStateOf(false) }


        Image(
            painterResource(id = R.drawable.holding_wrench),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 24.dp)
                .size(width = 76.dp, height = 75.dp)
        )
        TGHeader2(
            text = stringResource(R.string.fake_door_test_header),
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center,
        )
        TGBodyCompact(
            text = stringResource(R.string.fake_door_test_create_a_collection),
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
        )
        // isSystemInDarkTheme reads the device's dark-mode setting, so the card colour follows
        // that setting.
        TGCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 34.dp),
            elevation = 0.dp,
            // Faint translucent white on dark backgrounds
            color = if (isSystemInDarkTheme())
                Color(0x17FFFFFF) else bluffoyster5,
        ) {
            // The first flag is checked first, so q2Answered only affects what is shown once
            // question 1 has been answered.
            if (!q1Answered) {
                Column(modifier = Modifier.padding(16.dp)) {
                    TGBodyBold(
                        text = stringResource(R.string.create_a_collection_question_1),
                        modifier = Modifier.align(CenterHorizontally),
                        textAlign = TextAlign.Center
                    )
                    // This state starts empty, so no option is checked when the question first
                    // appears.
                    var selected by rememberSaveable { mutableStateOf("") }
                    val list = listOf(
                        stringResource(R.string.create_a_collection_question_1_answer_1),
                        stringResource(R.string.create_a_collection_question_1_answer_2),
                        stringResource(R.string.create_a_collection_question_1_answer_3),
                        stringResource(R.string.create_a_collection_question_1_answer_4)
                    )
                    // The callback receives the shown answer text, not an index. Setting
                    // q1Answered here makes the next recomposition leave this branch and show
                    // question 2, and onQ1Answered runs once per tap.
                    QuestionnaireRadioButtonGroup(
                        list,
                        selected = selected,
                        onClick = { answer ->
                            selected = answer
                            q1Answered = true
                            onQ1Answered(answer)
                        }
                    )
                }
            } else if (!q2Answered) {
                Column(modifier = Modifier.padding(16.dp)) {
                    TGBodyBold(
                        text = stringResource(R.string.create_a_collection_question_2),
                        modifier = Modifier.align(CenterHorizontally),
                        textAlign = TextAlign.Center
                    )
                    var selected by rememberSaveable { mutableStateOf("") }
                    val list = listOf(
                        stringResource(R.string.create_a_collection_question_2_answer_1),
                        stringResource(R.string.create_a_collection_question_2_answer_2),
                        stringResource(R.string.create_a_collection_question_2_answer_3)
                    )
                    // Same flow as question 1: tapping any of the three answers sets q2Answered,
                    // which moves the card to the thank-you step, and passes the answer text to
                    // onQ2Answered.
                    QuestionnaireRadioButtonGroup(
                        list,
                        selected = selected,
                        onClick = { answer ->
                            selected = answer
                            q2Answered = true
                            onQ2Answered(answer)
                        }
                    )
                }
            } else {
                // Final step, reached only after both questions have been answered.
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = CenterHorizontally,
                ) {
                    TGBodyBold(
                        text = stringResource(R.string.shared_watchlist_thank_you),
                        modifier = Modifier.align(CenterHorizontally),
                        textAlign = TextAlign.Center
                    )

                    // Closing is left entirely to onCloseClicked. This composable does not reset
                    // its flags, so the thank-you step stays on screen until the caller removes
                    // it.
                    TGButtonPrimary(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 66.dp, end = 16.dp, bottom = 72.dp),
                        text = stringResource(R.string.shared_watchlist_close),
                        onClick = onCloseClicked,
                    )
                }
            }
        }

        // Uses the same branch order as the card, so the dots always match the visible step. For
        // example, q1Answered true and q2Answered false gives 2, which highlights the middle dot.
        val questionnaireStep =
            if (!q1Answered) {
                1
            } else if (!q2Answered) {
                2
            } else {
                3
            }

        // A size of 3 matches the three card states: question 1, question 2 and thank you.
        FakeDoorTestButtonProgress(progressSize = 3, progressPosition = questionnaireStep)

        Spacer(modifier = Modifier.size(48.dp))
    }
}

/**
 * Draws one dot per step from 1 to progressSize and highlights only the dot whose number equals
 * progressPosition. A position outside that range leaves every dot grey, and a size of 0 draws
 * nothing.
 */
@Composable
fun FakeDoorTestButtonProgress(progressSize: Int, progressPosition: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = CenterVertically
    ) {
        // The loop counts from 1, so progressPosition is 1-based, matching questionnaireStep.
        for (i in 1..progressSize) {
            if (progressPosition == i) {
                Circle(tasman600)
            } else {
                Circle(bluffoyster30)
            }
        }
    }
}

/**
 * A 9dp filled dot. Clipping to CircleShape comes before the background so that the fill is round
 * rather than square.
 */
@Composable
fun Circle(color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(9.dp)
            .clip(CircleShape)
            .background(color = color)
    )
}
