/*
 * Shows a one-question survey card under an image, header and body text, with a two-step progress
 * indicator below. A single saved flag drives the screen: before the question is answered the card
 * shows the question and four answers; after a tap it shows a thank-you message and a close
 * button, and the progress moves from step 1 to step 2. The chosen answer's text goes out through
 * onQ1Answered, and the close tap goes out through onCloseClicked.
 */
package nz.co.fenrevel.fenrevel.feature.fakedoortest.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.fenrevel.R
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCard
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.buttons.TGButtonPrimary
import nz.norbenex.compose.theme.Bluffoyster5

@Composable
fun CreateASharedWatchlistContent(onQ1Answered: (String) -> Unit, onCloseClicked: () -> Unit) {

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Saved with rememberSaveable, so the answered state survives configuration changes.
        // Nothing here sets it back to false, so once answered the card stays on the thank-you
        // view.
        val isQ1Answered = rememberSaveable { mutableStateOf(false) }

        Image(
            modifier = Modifier
                .padding(top = 24.dp)
                .size(
                    width = 76.dp,
                    height = 75.dp,
                ),
            painter = painterResource(id = R.drawable.holding_wrench),
            contentDescription = null,
        )
        TGHeader2(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = stringResource(R.string.fake_door_test_header),
            textAlign = TextAlign.Center,
        )
        TGBodyCompact(
            modifier = Modifier.padding(
                top = 8.dp
            ),
            text = stringResource(R.string.fake_door_test_create_a_shared_watchlist),
            textAlign = TextAlign.Center,
        )
        TGCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 32.dp,
                    bottom = 16.dp,
                ),
            color = if (isSystemInDarkTheme()) {
                Color(0x17FFFFFF)
            } else {
                Bluffoyster5
            },
            elevation = 0.dp,
        ) {
            // This branch shows the question until the first answer is tapped. Both branches live
            // inside the same card.
            if(isQ1Answered.value.not()) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGBodyBold(
                        modifier = Modifier.align(
                            alignment = Alignment.CenterHorizontally,
                        ),
                        text = stringResource(R.string.create_a_shared_watchlist_question_1),
                        textAlign = TextAlign.Center,
                    )
                    // Starts as an empty string, so no answer matches it at first. Because it is
                    // declared inside this branch, its saved value is dropped once the branch
                    // leaves composition after an answer.
                    val selectedOption = rememberSaveable { mutableStateOf("") }
                    // The list is rebuilt from string resources on every recomposition, in the
                    // fixed order answer_1 to answer_4. Each entry is the localized text itself,
                    // not an index.
                    val optionsList = listOf(
                        stringResource(id = R.string.create_a_shared_watchlist_question_1_answer_1),
                        stringResource(id = R.string.create_a_shared_watchlist_question_1_answer_2),
                        stringResource(id = R.string.create_a_shared_watchlist_question_1_answer_3),
                        stringResource(id = R.string.create_a_shared_watchlist_question_1_answer_4),
                    )

                    QuestionnaireRadioButtonGroup(
                        answerList = optionsList,
                        selected = selectedOption.value,
                        onClick = {
                            selectedOption.value = it
                            isQ1Answered.value = true
                            onQ1Answered.invoke(it)
                        },
                    )
                }
            } else {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    TGBodyBold(
                        modifier = Modifier.align(
                            alignment = Alignment.CenterHorizontally,
                        ),
                        text = stringResource(R.string.shared_watchlist_thank_you),
                        textAlign = TextAlign.Center,
                    )

                    // The close button only appears after an answer, so onCloseClicked cannot fire
                    // before onQ1Answered has been invoked.
                    TGButtonPrimary(
                        modifier = Modifier.fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                top = 66.dp,
                                bottom = 72.dp,
                            ),
                        text =  stringResource(R.string.shared_watchlist_close),
                        onClick = onCloseClicked,
                    )
                }
            }
        }
        // The step maps from the flag against a total of 2, as progressSize shows: 1 while the
        // question is open and 2 once it has been answered.
        val currentStep = if (isQ1Answered.value) 2 else 1
        FakeDoorTestButtonProgress(
            progressSize = 2,
            progressPosition = currentStep,
        )
        // Leaves 48dp of empty space below the progress indicator at the bottom of the column.
        Spacer(modifier = Modifier.size(48.dp))
    }
}
