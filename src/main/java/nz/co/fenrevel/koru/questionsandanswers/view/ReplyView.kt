/*
 * Builds two Compose views for a question-and-answer thread: an input bar for posting and a banner
 * showing the message being replied to. ReplyView keeps no state of its own. The caller holds the
 * text in postCommentInput, gets each edit through onPostCommentInputUpdate and gets each
 * submission through postComment. ReplyTo shows the replied-to message through QuestionView
 * between two divider lines, with a close button that calls onCloseClick.
 */
package nz.co.fenrevel.koru.questionsandanswers.view

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.koru.questionsandanswers.R
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.Message
import nz.norbenex.R as TangramR
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.buttons.TGButtonText
import nz.norbenex.compose.buttons.TGIconButton
import nz.norbenex.compose.textfields.TGInputProperties
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.theme.color.LocalTangramColors

/**
 * The default FocusRequester is created anew on each call, so a caller that wants to move focus
 * into the field must pass and keep its own instance.
 */
@Composable
fun ReplyView(
    modifier: Modifier = Modifier,
    postCommentInput: String,
    onPostCommentInputUpdate: (String) -> Unit,
    postComment: (String) -> Unit,
    isLoading: Boolean = false,
    placeholder: String = "Ask a question",
    leadingIcon: @Composable (() -> Unit)? = null,
    focusRequester: FocusRequester = FocusRequester(),
    isLoggedIn: Boolean = false,
    onLoginClick: () -> Unit,
) {
    TangramTheme {
        TGSurface {
            // The colours use the enabled state !isLoading, which matches the TextField's enabled
            // flag below.
            val colors = TGInputProperties.defaultOutlinedTextFieldColors(!isLoading)
            Column {
                // While loading, the bar shows above the input, and the input stays visible but
                // disabled.
                if(isLoading) {
                    // The caller's modifier is applied to the progress bar only
                    LinearProgressIndicator(
                        modifier = modifier.fillMaxWidth(),
                        color = TangramTheme.colors.TGPrimary,
                    )
                }

                if (isLoggedIn) {
                    // The icon sits as its own row in the Column above the field, not inside the
                    // TextField's leading slot, and only shows when logged in.
                    leadingIcon?.invoke()

                    TextField(
                        value = postCommentInput,
                        onValueChange = {
                            onPostCommentInputUpdate.invoke(it)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        enabled = isLoading.not(),
                        placeholder = {
                            TGBody(placeholder)
                        },
                        trailingIcon = {
                            TGIconButton(
                                drawable = TangramR.drawable.send,
                                contentDescription = "Send",
                                modifier = Modifier
                                    .padding(horizontal = 8.dp),
                                onClick = {
                                    if (postCommentInput.isNotEmpty()) {
                                        // An empty string is skipped, but whitespace-only input
                                        // such as " " is still sent. This view never clears the
                                        // text itself, so any clearing after a post is up to the
                                        // caller.
                                        postComment.invoke(postCommentInput)
                                    }
                                }
                            )
                        },
                        colors = colors
                    )
                } else {
                    // When logged out, this button takes the place of the whole input, so
                    // leadingIcon, placeholder and postComment go unused.
                    TGButtonText(
                        text = stringResource(id = R.string.login_to_ask_a_question),
                        modifier = Modifier
                            .fillMaxWidth(),
                        onClick = onLoginClick
                    )
                }
            }
        }
    }
}


@Composable
fun ReplyTo(message: Message, onCloseClick: () -> Unit = {}) {
    val textStyle = TGInputProperties.defaultOutlinedTextFieldColors(singleLine = true)
    // Dark theme uses a fixed grey. Otherwise the banner takes the enabled background of the same
    // text-field colour set, so it matches the input area.
    val replyToTextBackground =
        if (isSystemInDarkTheme()) Color(0xFF333333) else
            textStyle.backgroundColor(enabled = true).value
    Box(
        modifier = Modifier
            .background(replyToTextBackground),
        contentAlignment = Alignment.TopStart
    ) {
        // The button is declared before the Column, so in this Box the Column's content is drawn
        // over it where they overlap.
        TGIconButton(
            drawable = CommonR.drawable.icon_close,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd),
            onClick = onCloseClick
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A 1dp full-width divider above the caption. A matching one closes the banner below
            // the message.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalTangramColors.current.TGdivider)
                    .height(1.dp),
            )
            TGCaption(text = "replying to:", modifier = Modifier.padding(8.dp))
            // The message is shown without its answer button and at full strength, because here it
            // only gives context for the reply.
            QuestionView(
                message = message.message,
                instant = message.date,
                showAnswerButton = false,
                isDimmed = false,
                userName = message.poster,
                userId = message.posterID,
                modifier = Modifier.padding(start = 8.dp),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(LocalTangramColors.current.TGdivider)
                    .height(1.dp)

            )
        }

    }
}
