/*
 * Draws the employer's yes/no screening questions for a job application, switching on the loading
 * state of the application details. A loaded result becomes a scrolling list with a header item
 * and one item per question. Answers and validation errors come in from the caller, and taps go
 * back out through setAnswer, so the screen keeps no state of its own. A tick shows on an option
 * only after the caller has stored the new answer in the answers map and recomposed. Loading and
 * uninitialized states show a centred spinner, and every other state shows a centred error
 * message.
 */
package nz.co.fenrevel.jobs.apply.feature.questions.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestion
import nz.co.fenrevel.wrapper.model.jobs.ApplicationQuestionAnswer
import nz.co.fenrevel.wrapper.model.jobs.JobApplicationDetails
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGBodyBold
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.theme.TangramTheme

/**
 * The answers map is keyed by question ID, and errors holds the IDs of questions that still need a
 * selection. setAnswer receives a question ID and true for Yes or false for No.
 */
@Composable
fun QuestionScreen(
    modifier: Modifier = Modifier,
    details: Async<JobApplicationDetails>,
    answers: Map<String, ApplicationQuestionAnswer>,
    errors: List<String>,
    setAnswer: (String, Boolean) -> Unit
) {
    when (details) {
        is Async.Success -> {
            // Any null link in this chain makes questions null, and the list then holds only the
            // header item.
            val questions: List<ApplicationQuestion>? = details()?.applicationDetails?.screeningQuestionsDetails
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The header appears even when there are no questions, so the intro text and error
                // summary are always shown.
                item {
                    Column {
                        TGHeader2(text = stringResource(R.string.questions_from_the_employer))
                        TGBodyCompact(text = stringResource(R.string.please_answer_these_questions_and_continue_with_your_application))
                        if (errors.isNotEmpty()) {
                            // errors.size is passed twice: the first picks the plural form and the
                            // second fills the format argument. With 2 errors, the plural form for
                            // 2 is chosen and formatted with the number 2.
                            TGBodyCompact(
                                text = LocalContext.current.resources.getQuantityString(
                                    R.plurals.questions_error_msg,
                                    errors.size,
                                    errors.size
                                ),
                                color = TangramTheme.colors.TGDanger,
                            )
                        }
                    }
                }
                // One list item per screening question
                questions?.forEach { question ->
                    item {
                        // A question with no entry in the map gets a null answer, so neither
                        // option shows a tick.
                        val answer = answers.get(question.questionId)
                        // A question is flagged only if its own ID is in errors, so the header
                        // count and the flagged items agree only while errors holds IDs of the
                        // shown questions.
                        val error = errors.contains(question.questionId)
                        Column(modifier = Modifier.fillMaxWidth()) {
                            // Passing null as the colour in the normal case leaves the colour
                            // choice to TGBodyBold.
                            TGBodyBold(
                                text = question.questionText,
                                color = if (error) TangramTheme.colors.TGDanger else null,
                            )
                            if (error) {
                                TGCaption(
                                    text = stringResource(R.string.please_make_a_selection),
                                    color = TangramTheme.colors.TGDanger,
                                )
                            }
                            // The optional sub-text is shown only when the question supplies it.
                            question.subQuestionText?.let {
                                TGCaption(
                                    text = it,
                                )
                            }
                            Column(
                                modifier = Modifier.padding(8.dp),
                            ) {
                                // The whole row is clickable, not just the label, and the tap only
                                // reports the choice through setAnswer. The tick waits for the
                                // caller to update answers.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 4.dp)
                                        .clickable {
                                            setAnswer(question.questionId, true)
                                        },
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    TGBody(
                                        text = stringResource(nz.co.fenrevel.jobs.profile.legacy.R.string.yes),
                                        modifier = Modifier
                                    )
                                    // Comparing with true means a missing answer or a null
                                    // selection shows no tick, and only an explicit true marks
                                    // Yes.
                                    if (answer?.selectedAnswerYn == true) {
                                        // The test tag lets UI tests find the Yes tick. The
                                        // content description is null, so accessibility services
                                        // skip the icon.
                                        Image(
                                            modifier = Modifier
                                                .testTag(tag = "yestick")
                                                .size(width = 20.dp, height = 24.dp),
                                            painter = painterResource(nz.norbenex.R.drawable.tg_tick),
                                            contentDescription = null,
                                            colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                                        )
                                    }
                                }
                                // The divider keeps the two option rows visually apart. The
                                // padding above and below it comes from the rows' own bottom and
                                // top padding.
                                TGDivider()
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 4.dp)
                                        .clickable {
                                            // The No row reports false for the same question ID,
                                            // replacing any earlier Yes through the caller.
                                            setAnswer(question.questionId, false)
                                        },
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    TGBody(
                                        text = stringResource(nz.co.fenrevel.jobs.profile.legacy.R.string.no),
                                        modifier = Modifier
                                    )
                                    // Only an explicit false marks No, so an unanswered question
                                    // never looks answered No.
                                    if (answer?.selectedAnswerYn == false) {
                                        Image(
                                            modifier = Modifier
                                                .testTag(tag = "notick")
                                                .size(width = 20.dp, height = 24.dp),
                                            painter = painterResource(nz.norbenex.R.drawable.tg_tick),
                                            contentDescription = null,
                                            colorFilter = ColorFilter.tint(TangramTheme.colors.TGPrimary)
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        is Async.Loading, is Async.Uninitialized -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Both loading and uninitialized states reach this spinner, and the test tag lets
            // tests check for it.
            CircularProgressIndicator(
                modifier = Modifier.testTag("Loading Indicator"),
                color = TangramTheme.colors.TGPrimary
            )
        }

        else -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // This branch catches every Async state not matched above, so no question list is
            // drawn there.
            TGBody(
                text = stringResource(R.string.an_error_in_retrieving_the_application_questions_has_occurred),
            )
        }
    }
}
