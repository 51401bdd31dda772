/*
 * Renders a questions-and-answers screen: a scaffold whose bottom bar holds a reply input, and
 * whose body shows a spinner, an empty state or a scrolling list of question and answer pairs, all
 * inside pull-to-refresh. The caller owns all state and passes it in, and user actions go back out
 * through callbacks such as setReplyTo, postComment and onRefresh. Tapping answer on a question
 * passes that question to setReplyTo; the caller then supplies it back as message, which focuses
 * the shared input and shows the keyboard. The list opens at its last entry and animates to the
 * first entry that is still loading.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package nz.co.fenrevel.koru.questionsandanswers.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.questionsandanswers.R
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.Message
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QAndA
import nz.norbenex.compose.TGBody
import nz.norbenex.compose.TGHeader2
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.theme.TangramTheme
import nz.norbenex.compose.util.modifyIf

/**
 * A null comments list means data is not loaded yet and shows a spinner, while an empty list shows
 * the empty state built from emptyTitle and emptyBody when they are given.
 */
@Composable
fun QuestionsAndAnswersView(
    comments: List<QAndA>?,
    commentInput: String,
    isRefreshing: Boolean = false,
    message: Message? = null,
    setReplyTo: (Message?) -> Unit,
    postComment: (String) -> Unit,
    onPostCommentInputUpdate: (String) -> Unit,
    onRefresh: () -> Unit = {},
    onDismiss: () -> Unit = {},
    canAnswer: Boolean = false,
    canAskQuestion: Boolean = true,
    @StringRes emptyTitle: Int? = null,
    @StringRes emptyBody: Int? = null,
    isLoggedIn: Boolean = false,
    onLoginClick: () -> Unit,
    onMemberClick: (memberId: Int) -> Unit
) {
    // Shared with ReplyView, so a new reply target can focus the same field.
    val requester = remember {
        FocusRequester()
    }
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    if (message != null) {
        // Keyed on Unit, this runs only when the block enters composition, that is when message
        // turns from null to non-null, and not when one reply target replaces another. Any
        // exception from focusing or showing the keyboard is swallowed, so composition goes on.
        LaunchedEffect(Unit) {
            try {
                requester.requestFocus()
                softwareKeyboardController?.show()
            } catch (e: Exception) {
                // ignore
            }
        }
    }
    // The bottom bar lambda returns early, and so shows no bar, for a logged-in user who can
    // neither answer nor ask. A logged-out user still gets the bar, because ReplyView receives
    // isLoggedIn and onLoginClick.
    Scaffold(
        bottomBar = {
            if (!canAnswer && !canAskQuestion && isLoggedIn) return@Scaffold
            val isLoading = comments.orEmpty().any { it.isLoading }
            val replyContent: (@Composable () -> Unit)? = message?.let { item ->
                {
                    // Closing the reply chip clears the target, drops focus and hides the
                    // keyboard, undoing what the effect above did.
                    ReplyTo(item) {
                        setReplyTo(null)
                        focusManager.clearFocus()
                        softwareKeyboardController?.hide()
                    }
                }
            }

            val bottomBarCTA = when {
                // A reply target takes priority over the other labels. Without one, canAskQuestion
                // true and canAnswer false gives "Ask a question", and canAnswer true gives "Add a
                // comment" whatever canAskQuestion is. A logged-out user who can do neither gets
                // an empty placeholder.
                message != null -> "Replying"
                canAskQuestion && !canAnswer -> "Ask a question"
                canAnswer -> "Add a comment"
                else -> ""
            }
            ReplyView(
                postCommentInput = commentInput,
                onPostCommentInputUpdate = onPostCommentInputUpdate,
                postComment = postComment,
                isLoading = isLoading,
                placeholder = bottomBarCTA,
                leadingIcon = replyContent,
                focusRequester = requester,
                isLoggedIn = isLoggedIn,
                onLoginClick = onLoginClick
            )
        }
    ) { paddingValues ->
        val pullRefreshState = rememberPullRefreshState(
            refreshing = isRefreshing,
            onRefresh = onRefresh,
        )
        Box(modifier = Modifier.pullRefresh(pullRefreshState)) {
            TangramTheme {
                TGSurface {
                    // return@TGSurface leaves only the surface lambda, so the spinner replaces the
                    // content while the pull-refresh indicator below is still drawn.
                    if (comments == null) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            CircularProgressIndicator(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(64.dp)
                            )
                        }
                        return@TGSurface
                    }
                    if (comments.isEmpty()) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The empty state always shows the image. The 48dp spacer and the
                            // header appear only when emptyTitle is given, so a body-only empty
                            // state sits directly under the image.
                            Image(
                                painterResource(R.drawable.empty_state_qa),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds
                            )
                            emptyTitle?.let {
                                Spacer(Modifier.size(48.dp))
                                TGHeader2(
                                    stringResource(
                                        id = it
                                    )
                                )
                            }
                            emptyBody?.let {
                                TGBody(
                                    stringResource(
                                        id = it
                                    )
                                )
                            }
                        }
                    } else {
                        // paddingValues from the scaffold is applied only here, keeping the list
                        // clear of the bottom bar.
                        QuestionsAndAnswersViewContent(
                            modifier = Modifier.padding(paddingValues),
                            comments = comments,
                            canAnswer = canAnswer,
                            replyTo = { setReplyTo(it) },
                            onMemberClick = onMemberClick
                        )
                    }
                }
            }
            // Placed after the surface in the same Box, so it draws on top of the content at the
            // top centre.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * Lays out one column per QAndA entry, with the question above its answer, in a full-size box
 * painted with the theme background.
 */
@Composable
fun QuestionsAndAnswersViewContent(
    modifier: Modifier = Modifier,
    comments: List<QAndA>,
    canAnswer: Boolean,
    replyTo: (Message) -> Unit,
    onMemberClick: (memberId: Int) -> Unit = {},
) = Box(
    modifier = modifier
        .fillMaxSize()
        .background(TangramTheme.colors.TGBackgroundColor),
) {
    // The list starts scrolled to the newest entry: with 5 entries it opens at index 4. The
    // initial index is read only when the state is first remembered.
    val scrollState = rememberLazyListState(initialFirstVisibleItemIndex = comments.size - 1)
    val coroutineScope = rememberCoroutineScope()
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = scrollState
    ) {
        items(comments) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                // The answer button shows only when answering is allowed, the answer is missing or
                // has an empty message, and the question is not still posting. A pending question
                // is drawn dimmed.
                it.question?.let { q ->
                    QuestionView(
                        message = q.message,
                        instant = q.date,
                        showAnswerButton = canAnswer && it.answer?.message.isNullOrEmpty() && !it.isQuestionLoading,
                        isDimmed = it.isQuestionLoading,
                        userName = q.poster,
                        userId = q.posterID,
                        onAnswerClick = { replyTo(q) },
                        onAvatarClick = onMemberClick
                    )
                }

                // The answer gets 4dp of top padding through modifyIf only when a question sits
                // above it, so an answer without a question starts flush.
                it.answer?.let { a ->
                    AnswerView(
                        modifier = Modifier.modifyIf(it.question != null) {
                            padding(top = 4.dp)
                        },
                        message = a.message,
                        instant = a.date,
                        dimmed = it.isAnswerLoading,
                        author = a.poster
                    )
                }
            }
        }

    }
    // Scroll to the first entry that is still loading
    val loadingEntry = comments.find { qAndA -> qAndA.isAnswerLoading || qAndA.isQuestionLoading }
    // Keyed on the loading entry, so this runs once when that entry changes, not on every
    // recomposition of the list.
    LaunchedEffect(loadingEntry) {
        loadingEntry?.run {
            // find returns the first entry whose question or answer is loading, and indexOf turns
            // it into a list position for the animated scroll. When nothing is loading,
            // loadingEntry is null and no scroll happens.
            scrollState.animateScrollToItem(comments.indexOf(this@run))
        }
    }
}
