/*
 * Hosts a multi-page profile wizard in Compose and moves its pager forward. WizardViewPager picks
 * one of three outcomes from an activation state: close, a spinner, or a scaffold with a title, a
 * bottom bar and paged content. A WizardPageListManager maps pager indices to PageType values.
 * WizardPageForIndex turns each value into a screen, and handleNextClick turns it into a Next
 * action: a direct scroll, a save on a view model, or a page-progression callback. Progress flags
 * from three view models, plus a nullable page type, drive helpers that scroll to the next page
 * (or finish on the last one), clear the trigger and report success. All of these share one
 * PagerState and one coroutine scope, both remembered in WizardViewPager.
 */
package nz.co.fenrevel.jobs.profile.feature.wizard.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.DocumentViewModel
import nz.co.fenrevel.jobs.profile.feature.update.certificate.documents.ui.UploadCVScreen
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.details.compose.UpdatePersonalDetailsScreen
import nz.co.fenrevel.jobs.profile.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.experience.compose.UpdateExperienceScreen
import nz.co.fenrevel.jobs.profile.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.feature.update.preference.compose.UpdateNextRolePreferenceScreen
import nz.co.fenrevel.jobs.profile.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.feature.update.skills.compose.AddSkillsSectionScreen
import nz.co.fenrevel.jobs.profile.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.jobs.profile.feature.update.splash.SplashScreen
import nz.co.fenrevel.jobs.profile.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.feature.wizard.WizardPageListManager
import nz.co.fenrevel.jobs.profile.ui.WizardApplicationPage
import nz.co.fenrevel.jobs.profile.ui.WizardQuestionPage
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

private val VerticalScrollConsumer = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        available.copy(x = 0f)

    override suspend fun onPreFling(available: Velocity): Velocity =
        available.copy(x = 0f)
}

/**
 * In the pre-scroll and pre-fling phases this connection reports all horizontal motion as consumed
 * and none of the vertical. A scrollable inside the element it is attached to therefore gets no
 * horizontal delta or velocity, while vertical scrolling passes through unchanged.
 */
private val HorizontalScrollConsumer = object : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        available.copy(y = 0f)

    override suspend fun onPreFling(available: Velocity): Velocity =
        available.copy(y = 0f)
}

/**
 * Shows a single progress spinner centred in the available space, inset by 16dp.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Composes the wizard from its activation state and feeds pager changes back through setPageIndex.
 * Pages advance when a progress flag turns true or when type becomes non-null; each time the
 * matching helper scrolls forward or finishes, depending on whether the current page is the last
 * one.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun WizardViewPager(
    activationState: Async<Boolean>,
    pageManager: WizardPageListManager,
    applicationPage: WizardApplicationPage?,
    questionsPage: WizardQuestionPage?,
    type: PageType?,
    onBackPress: () -> Unit,
    onFinishPress: () -> Unit,
    close: () -> Unit,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    workPreferenceChildHandler: UpdateWorkPreferenceChildHandler,
    experienceViewModel: UpdateExperienceViewModel,
    experiencePreferenceChildHandler: UpdateExperiencePreferenceChildHandler,
    addSkillsViewModel: AddSkillsViewModel,
    documentViewModel: DocumentViewModel,
    fragmentManager: FragmentManager,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel,
    detailsChildHandler: UpdatePersonalDetailsChildHandler,
    setPageIndex: (String) -> Unit,
    sendPageSuccess: () -> Unit,
    learnMoreClicked: () -> Unit,
    clearPageProgression: () -> Unit,
    startPageProgression: (PageType?) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // Starts true and is set false only by the informShown callback given to
    // MoveOnFromPersonalDetails. It persists across recompositions but not across process
    // recreation, because it uses remember rather than rememberSaveable.
    var showInform by remember { mutableStateOf(true) }
    val snackBarHostState = remember { SnackbarHostState() }
    // Read from the manager on every recomposition, and the pageCount lambda below returns this
    // captured value. Both the pager and the bottom bar see the same count.
    val pagerCount = pageManager.getPageCount()

    val pagerState: PagerState = rememberPagerState(pageCount = { pagerCount })

    val coroutineScope = rememberCoroutineScope()

    val personalDetailsProgressToNextPage by
    personalDetailsViewModel.collectAsStateWithLifecycle { it.progressToNextPage }

    // Report the page currently shown whenever the pager settles on a new one
    LaunchedEffect(pagerState) {
        // Indices the manager cannot map return null and are not reported, so setPageIndex only
        // ever receives the name of a known PageType.
        snapshotFlow { pagerState.currentPage }
            .collect { page ->
                pageManager.getPageAtIndex(page)?.let { setPageIndex(it.name) }
            }
    }

    val workPreferenceProgressToNextPage by
    workPreferenceViewModel.collectAsStateWithLifecycle { it.progressToNextPage }

    val workExperienceProgressToNextPage by
    experienceViewModel.collectAsStateWithLifecycle { it.progressToNextPage }

    // Called directly rather than inside an effect, because this helper is itself composable and
    // starts its own effect while the flag is true.
    MoveOnFromPersonalDetails(
        personalDetailsProgressToNextPage,
        coroutineScope,
        pagerState,
        personalDetailsViewModel,
        sendPageSuccess,
        snackBarHostState,
        showInform,
        onFinishPress,
    ) {
        showInform = false
    }

    // These three helpers run inside effects keyed on their trigger, so each change of a flag
    // launches one coroutine. Progression relies on the reset or clear call inside each helper
    // to turn the flag off.
    LaunchedEffect(workPreferenceProgressToNextPage) {
        // The outer coroutineScope is passed in, so the scroll runs outside this effect.
        // resetProgress flips the key and restarts the effect, which cancels its coroutine, but
        // the scroll already launched on the outer scope keeps going.
        moveOnFromWorkPreference(
            workPreferenceProgressToNextPage,
            coroutineScope,
            pagerState,
            workPreferenceViewModel,
            sendPageSuccess,
            onFinishPress,
        )
    }

    // Runs again for each new type value. A null type does nothing, so clearing the progression is
    // what lets a later non-null value trigger the next move.
    LaunchedEffect(type) {
        moveOnFromPage(
            type,
            coroutineScope,
            pagerState,
            sendPageSuccess,
            onFinishPress,
            clearPageProgression,
        )
    }

    LaunchedEffect(workExperienceProgressToNextPage) {
        moveOnFromExperience(
            workExperienceProgressToNextPage,
            coroutineScope,
            pagerState,
            experienceViewModel,
            sendPageSuccess,
            onFinishPress,
        )
    }

    // The close icon calls onBackPress rather than close. Its content description comes from the
    // quit string resource, so it is announced by accessibility services.
    val navigationIcon: @Composable () -> Unit =
        {
            IconButton(onClick = onBackPress) {
                Icon(
                    Icons.Sharp.Close,
                    stringResource(id = R.string.quit_job_profile_wizard),
                    tint = TangramTheme.colors.TGPrimary
                )
            }
        }

    // Success and Error both call close() from an effect keyed on activationState, so it runs
    // once for each new state. Only Uninitialized shows the
    // wizard.
    when (activationState) {
        is Async.Success,
        is Async.Error,
        -> {
            // Keying on the state object means a later, different Success or Error instance calls
            // close() again. A recomposition with the same instance does not.
            LaunchedEffect(activationState) { close() }
        }
        is Async.Loading -> {
            LoadingScreen()
        }
        is Async.Uninitialized -> {
            Scaffold(
                modifier = Modifier.safeDrawingPadding(),
                scaffoldState = scaffoldState,
                topBar = {
                    val title =
                        pageManager.getTitleResource(pagerState.currentPage)?.let { stringResource(it) }
                        ?: applicationPage?.title
                        ?: stringResource(R.string.application)

                    TGTopAppBar(
                        title = title,
                        navigationIcon = navigationIcon,
                    )
                },
                bottomBar = {
                    WizardViewPagerBottomBar(
                        pageManager,
                        pagerState,
                        pagerCount,
                        coroutineScope,
                        experienceViewModel,
                        workPreferenceViewModel,
                        personalDetailsViewModel,
                        sendPageSuccess,
                        onFinishPress,
                        startPageProgression,
                    )
                },
                snackbarHost = { TGSnackBarHost(hostState = snackBarHostState) },
                backgroundColor = TangramTheme.colors.TGSurface,
            ) { paddingValues ->
                TGSurface(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                    // Receives the same pagerState as the top and bottom bars, so the title, the
                    // Next handling and the shown page all follow one current index.
                    WizardViewPagerContent(
                        pagerState,
                        pageManager,
                        applicationPage,
                        questionsPage,
                        fragmentManager,
                        workPreferenceViewModel,
                        workPreferenceChildHandler,
                        experienceViewModel,
                        experiencePreferenceChildHandler,
                        personalDetailsViewModel,
                        detailsChildHandler,
                        addSkillsViewModel,
                        documentViewModel,
                        learnMoreClicked,
                    )
                }
            }
        }
    }
}

/**
 * Advances from the work experience page once its flag is true. On the last index (for example
 * currentPage 4 with pageCount 5) it resets and finishes without reporting success. Otherwise it
 * scrolls to currentPage + 1 and then resets and reports.
 */
fun moveOnFromExperience(
    progressToNextPage: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    experienceViewModel: UpdateExperienceViewModel,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit,
) {
    if (progressToNextPage) {
        scope.launch {
            if (pagerState.currentPage == pagerState.pageCount - 1) {
                experienceViewModel.resetProgress()
                finish()
            } else {
                // animateScrollToPage suspends until the animation ends, so the flag stays true
                // during the scroll and is reset only after the pager reaches the new page.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)

                experienceViewModel.resetProgress()
                sendPageSuccess.invoke()
            }
        }
    }
}

/**
 * Moves on from any page whose type was handed in as a non-null trigger, with no view model
 * involved. clearPageProgression runs only on the non-last branch, after the scroll has finished
 * and before success is reported.
 */
fun moveOnFromPage(
    pageToMoveFrom: PageType?,
    scope: CoroutineScope,
    pagerState: PagerState,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit,
    clearPageProgression: () -> Unit,
) {
    if (pageToMoveFrom != null) {
        scope.launch {
            if (pagerState.currentPage == pagerState.pageCount - 1) {
                finish()
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)

                clearPageProgression()

                sendPageSuccess.invoke()
            }
        }
    }
}

/**
 * While the flag is true, starts one submission. LaunchedEffect(Unit) does not restart on
 * recomposition, but if the flag goes false and then true again, the effect leaves and re-enters
 * composition and runs once more.
 */
@Composable
fun MoveOnFromPersonalDetails(
    progressToNextPage: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    detailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    snackBarHostState: SnackbarHostState,
    showInform: Boolean,
    finish: () -> Unit,
    informShown: () -> Unit,
) {
    if (progressToNextPage) {
        // stringResource is composable, so the text is resolved here, in composition, and handed
        // to the coroutine as a plain string.
        val detail = stringResource(id = R.string.profile_created_header)
        LaunchedEffect(Unit) {
            // Launching on the outer scope ties the submission to WizardViewPager rather than to
            // this effect. It is not cancelled when the flag turns false and the effect leaves
            // composition.
            scope.launch {
                submitPersonalDetails(
                    pagerState = pagerState,
                    finish = finish,
                    detailsViewModel = detailsViewModel,
                    sendPageSuccess = sendPageSuccess,
                    showInform = showInform,
                    snackBarHostState = snackBarHostState,
                    detail = detail,
                    informShown = informShown,
                )
            }
        }
    }
}

/**
 * Same flow as the experience helper, but for the next-role preference view model. On the last
 * page it resets and finishes; otherwise it scrolls one page, then resets and reports success.
 */
fun moveOnFromWorkPreference(
    workPreferencesProgressToNextPage: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    preferenceViewModel: UpdateWorkPreferenceViewModel,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit,
) {
    if (workPreferencesProgressToNextPage) {
        scope.launch {
            if (pagerState.currentPage == pagerState.pageCount - 1) {
                preferenceViewModel.resetProgress()
                finish()
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                preferenceViewModel.resetProgress()
                sendPageSuccess.invoke()
            }
        }
    }
}

/**
 * Renders the screen for one pager index. Fragment-backed pages appear only when their page object
 * is non-null; otherwise, and for unmapped indices, nothing is drawn. Each Compose screen's
 * onSuccess clears its view model's submission state, and only the personal details screen
 * receives onComplete.
 */
@Composable
internal fun WizardPageForIndex(
    index: Int,
    pageManager: WizardPageListManager,
    applicationPage: WizardApplicationPage?,
    questionsPage: WizardQuestionPage?,
    fragmentManager: FragmentManager,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    workPreferenceChildHandler: UpdateWorkPreferenceChildHandler,
    experienceViewModel: UpdateExperienceViewModel,
    experiencePreferenceChildHandler: UpdateExperiencePreferenceChildHandler,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel,
    detailsChildHandler: UpdatePersonalDetailsChildHandler,
    addSkillsViewModel: AddSkillsViewModel,
    documentViewModel: DocumentViewModel,
    onComplete: () -> Unit,
) {
    when (pageManager.getPageAtIndex(index)) {
        null -> {}
        PageType.SplashScreen -> SplashScreen()
        PageType.QuestionsPage -> {
            // The tag passed with each fragment differs between the question and application
            // pages, so WizardPageCompose receives a distinct tag for each.
            questionsPage?.let { questionPage ->
                WizardPageCompose(
                    modifier = Modifier
                        .fillMaxSize(),
                    fragment = questionPage.questionFragment,
                    fragmentManager = fragmentManager,
                    tag = "QuestionPage",
                )
            }
        }
        PageType.DefaultApplicationPage ->
            applicationPage?.let { page ->
                // Display application page
                WizardPageCompose(
                    modifier = Modifier
                        .fillMaxSize(),
                    fragment = page.applicationFragment,
                    fragmentManager = fragmentManager,
                    tag = "ApplicationPage",
                )
            }
        PageType.PersonalDetails ->
            UpdatePersonalDetailsScreen(
                viewModel = personalDetailsViewModel,
                childHandler = detailsChildHandler,
                onSuccess = { personalDetailsViewModel.clearSubmissionState() },
                onErrorShown = {},
                completeWizard = onComplete,
            )
        PageType.NextRolePreference ->
            UpdateNextRolePreferenceScreen(
                viewModel = workPreferenceViewModel,
                childHandler = workPreferenceChildHandler,
                onSuccess = { workPreferenceViewModel.clearSubmissionState() },
                onErrorShown = {},
            )
        PageType.WorkExperience ->
            UpdateExperienceScreen(
                viewModel = experienceViewModel,
                preferenceChildHandler = experiencePreferenceChildHandler,
                onSuccess = { _, _, _, _ ->
                    experienceViewModel.clearSubmissionState()
                },
                onErrorShown = {},
            )
        PageType.Skills ->
            AddSkillsSectionScreen(
                viewModel = addSkillsViewModel,
                onClose = {},
            )
        PageType.CV ->
            UploadCVScreen(
                viewModel = documentViewModel,
                onClose = {},
            )
    }
}

/**
 * Decides what Next does on the current page. Pages with no form of their own move on at once. The
 * question page hands off to startPageProgression, and the three form pages only call save on
 * their view model; for these four cases this function never moves the pager itself.
 */
internal suspend fun handleNextClick(
    pageManager: WizardPageListManager,
    pagerState: PagerState,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    experienceViewModel: UpdateExperienceViewModel,
    detailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit,
    startPageProgression: (PageType?) -> Unit,
) {
    when (pageManager.getPageAtIndex(pagerState.currentPage)) {
        null -> {}
        PageType.SplashScreen,
        PageType.DefaultApplicationPage,
        PageType.Skills,
        PageType.CV,
        -> {
            // Unlike the progress-flag helpers, this path reports success before finishing on the
            // last page. On a five-page wizard, Next on index 4 sends success and finishes, while
            // Next on index 2 scrolls to index 3 and then sends success.
            if (pagerState.currentPage == pagerState.pageCount - 1) {
                sendPageSuccess()
                finish()
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                sendPageSuccess.invoke()
            }
        }
        // Passes its own page type as the argument, so a non-null type value becomes available to
        // whatever consumes the progression.
        PageType.QuestionsPage -> {
            startPageProgression.invoke(PageType.QuestionsPage)
        }
        PageType.PersonalDetails -> detailsViewModel.save()
        PageType.NextRolePreference -> workPreferenceViewModel.saveNextRole()
        PageType.WorkExperience -> experienceViewModel.save()
    }
}

/**
 * Pass false to leave the modifier unchanged. The default true attaches HorizontalScrollConsumer,
 * so horizontal drags and flings from scrollables inside this element are absorbed and vertical
 * ones still reach them.
 */
fun Modifier.disabledHorizontalPointerInputScroll(disabled: Boolean = true): Modifier =
    if (disabled) {
        this.nestedScroll(HorizontalScrollConsumer)
    } else {
        this
    }
