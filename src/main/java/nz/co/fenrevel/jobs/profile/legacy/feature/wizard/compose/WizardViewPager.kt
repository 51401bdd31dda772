/*
 * Hosts a profile wizard as a horizontal pager that users cannot swipe, so every page change comes
 * from code in this file. WizardViewPager picks a loading spinner, an immediate close, or the
 * paged scaffold from the activation state. It also reports each page change upward. Next and
 * finish clicks go through handleNextClick, which either scrolls the pager itself or starts a save
 * or progression on the current page. The pager then moves when a view model's progressToNextPage
 * flag or the pageType argument changes and the matching move-on helper runs. Each move-on helper
 * checks whether the pager is on its last page and either advances one page or calls finish,
 * clearing its own progress state.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.DocumentViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.certificate.documents.ui.UploadCVScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdatePersonalDetailsChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.compose.UpdatePersonalDetailsScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.viewmodel.UpdatePersonalDetailsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.UpdateExperiencePreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.compose.UpdateExperienceScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.experience.viewmodel.UpdateExperienceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.UpdateWorkPreferenceChildHandler
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.compose.UpdateNextRolePreferenceScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.preference.viewmodel.UpdateWorkPreferenceViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.compose.AddSkillsSectionScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel
import nz.co.fenrevel.jobs.profile.legacy.feature.update.splash.SplashScreen
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.PageType
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.WizardPageListManager
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardApplicationPage
import nz.co.fenrevel.jobs.profile.legacy.ui.WizardQuestionPage
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.TGTopAppBar
import nz.norbenex.compose.snackbars.TGSnackBar
import nz.norbenex.compose.snackbars.TGSnackBarHost
import nz.norbenex.compose.theme.TangramTheme

/**
 * The scaffold's content padding is applied by the TGSurface inside the scaffold body.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun WizardViewPager(
    activationState: Async<Boolean>,
    pageManager: WizardPageListManager,
    applicationPage: WizardApplicationPage?,
    questionPage: WizardQuestionPage?,
    pageType: PageType?,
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
    startPageProgression: (PageType) -> Unit,
    onNavigateToApplicationPage: () -> Unit,
) {
    // Every piece of state here is remembered across recompositions, while pageCount is read from
    // pageManager on each composition.
    val scaffoldState = rememberScaffoldState()
    // Starts true and is switched to false only through the informShown callback handed to the
    // personal details move-on. That function receives the current value each time it runs.
    val showInformState = remember { mutableStateOf(true) }
    val snackBarHostState = remember { SnackbarHostState() }
    val pageCount = pageManager.getPageCount()
    // The pager and every move-on helper share this one state, and each helper decides between
    // advancing and finishing from its currentPage and pageCount.
    val pagerState = rememberPagerState(pageCount = { pageCount })
    val scope = rememberCoroutineScope()
    
    // Observes only the progressToNextPage field of the personal details state; the wizard reacts
    // to no other field.
    val personalDetailsProgressToNextPage = personalDetailsViewModel.collectAsStateWithLifecycle { it.progressToNextPage }

    // Reports every page change to the caller
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the page current at collection start and then each distinct change,
        // so the caller also receives the starting index. For example, moving from page 1 to page
        // 2 calls setPageIndex("2").
        snapshotFlow { pagerState.currentPage }
            .collect { currentPage ->
                setPageIndex(currentPage.toString())
                // Landing on the default application page by any route, a button or a move-on
                // helper, also fires onNavigateToApplicationPage after the index is reported.
                if (pageManager.getPageAtIndex(currentPage) == PageType.DefaultApplicationPage) {
                    onNavigateToApplicationPage()
                }
            }
    }

    // Called directly rather than inside an effect because it resolves a string resource during
    // composition and sets up its own keyed effect.
    MoveOnFromPersonalDetails(
        profileCreated = personalDetailsProgressToNextPage.value,
        scope = scope,
        pagerState = pagerState,
        detailsViewModel = personalDetailsViewModel,
        sendPageSuccess = sendPageSuccess,
        snackBarHostState = snackBarHostState,
        showInform = showInformState.value,
        finish = onFinishPress,
        informShown = { showInformState.value = false },
    )

    val workPreferenceProgressToNextPage = workPreferenceViewModel.collectAsStateWithLifecycle { it.progressToNextPage }
    // These move-on helpers are plain functions; those wrapped in a LaunchedEffect keyed on their
    // flag launch once per flag change, while a bare call launches on every recomposition while
    // the flag stays true; each relies on resetProgress clearing the flag to stop repeat advances.
    LaunchedEffect(workPreferenceProgressToNextPage.value) {
        moveOnFromWorkPreference(
            workPreferenceProgressToNextPage.value,
            scope,
            pagerState,
            workPreferenceViewModel,
            sendPageSuccess,
            onFinishPress
        )
    }

    // Reruns only when pageType changes, so a null value, or the same non-null value arriving
    // twice in a row, starts no new advance.
    LaunchedEffect(pageType) {
        moveOnFromPage(
            pageToMoveFrom = pageType,
            scope = scope,
            pagerState = pagerState,
            sendPageSuccess = sendPageSuccess,
            finish = onFinishPress,
            clearPageProgression = clearPageProgression
        )
    }

    val workExperienceProgressToNextPage = experienceViewModel.collectAsStateWithLifecycle { it.progressToNextPage }
    LaunchedEffect(workExperienceProgressToNextPage.value) {
        moveOnFromExperience(
            progressToNextPage = workExperienceProgressToNextPage.value,
            scope = scope,
            pagerState = pagerState,
            experienceViewModel = experienceViewModel,
            sendPageSuccess = sendPageSuccess,
            finish = onFinishPress,
        )
    }

    // Shared by the top bar. The back arrow calls onBackPress directly and does not move the
    // pager.
    val navigationIcon: @Composable () -> Unit =  {
        IconButton(
            onClick = onBackPress
        ) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
    }

    // Any finished activation result, success or error, closes the wizard once, from an effect
    // keyed on the state; the pager is shown only while activation has not started.
    when (activationState) {
        is Async.Success, is Async.Error -> LaunchedEffect(activationState) { close() }

        is Async.Loading -> LoadingScreen()

        is Async.Uninitialized -> {
            // The paged scaffold is built only in this branch, so the pager and its pages leave
            // composition as soon as activation starts loading.
            Scaffold(
                modifier = Modifier.safeDrawingPadding(),
                scaffoldState = scaffoldState,
                topBar = {
                    val titleResource = pageManager.getTitleResource(pagerState.currentPage)
                    val title = titleResource?.let {
                        // Title precedence is the manager's resource for the current page, then
                        // the application page's own title, then the generic application string.
                        // For example, if getTitleResource returns null and applicationPage is
                        // null, the generic string is shown.
                        stringResource(id = it)
                    } ?: applicationPage?.title ?: stringResource(R.string.application)

                    TGTopAppBar(
                        title = title,
                        navigationIcon = navigationIcon,
                    )
                },
                bottomBar = {
                    val onSaveClick: () -> Unit = {
                        scope.launch {
                            // The previous button runs this in the composition scope with the
                            // pager and the three form view models; no page-specific branching
                            // happens here.
                            goBackAndResetProgress(
                                pagerState,
                                experienceViewModel,
                                workPreferenceViewModel,
                                personalDetailsViewModel
                            )
                        }
                    }

                    val onNextClick: () -> Unit = {
                        scope.launch{
                            // Launched in a coroutine because handleNextClick may suspend while
                            // animateScrollToPage runs.
                            handleNextClick(
                                pageManager,
                                pagerState,
                                workPreferenceViewModel,
                                experienceViewModel,
                                personalDetailsViewModel,
                                sendPageSuccess,
                                onFinishPress,
                                startPageProgression,
                            )
                        }
                    }

                    val onPrevClick: () -> Unit = {
                        scope.launch {
                            // This handler is passed as onFinishClick, so the finish button takes
                            // exactly the same path as the next button. On a non-form last page
                            // that means sendPageSuccess and then finish.
                            handleNextClick(
                                pageManager,
                                pagerState,
                                workPreferenceViewModel,
                                experienceViewModel,
                                personalDetailsViewModel,
                                sendPageSuccess,
                                onFinishPress,
                                startPageProgression,
                            )
                        }
                    }

                    WizardBottomBar(
                        wizardPageListManager = pageManager,
                        currentPage = pagerState.currentPage,
                        pageCount = pageCount,
                        onPreviousClick = onSaveClick,
                        onNextClick = onNextClick,
                        onFinishClick = onPrevClick
                    )
                },
                snackbarHost = {
                    TGSnackBarHost(
                        snackbarHostState = snackBarHostState,
                        snackbar = { TGSnackBar(data = it) }
                    )
                },
                backgroundColor = TangramTheme.colors.TGSurface
            ) {
                // padding(it) applies the scaffold's inner padding so pages sit between the top
                // and bottom bars.
                TGSurface(Modifier.fillMaxSize().padding(it)) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The modifier consumes horizontal drags and flings before the pager sees
                        // them. beyondViewportPageCount keeps up to three pages on each side
                        // composed, so the embedded fragments and form screens for nearby pages
                        // stay in composition.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier
                                .fillMaxSize()
                                .disabledHorizontalPointerInputScroll(),
                            beyondViewportPageCount = 3,
                            verticalAlignment = Alignment.CenterVertically
                        ) { page ->
                            WizardPageForIndex(
                                index = page,
                                pageManager = pageManager,
                                applicationPage = applicationPage,
                                questionPage = questionPage,
                                fragmentManager = fragmentManager,
                                workPreferenceViewModel = workPreferenceViewModel,
                                workPreferenceChildHandler = workPreferenceChildHandler,
                                experienceViewModel = experienceViewModel,
                                experiencePreferenceChildHandler = experiencePreferenceChildHandler,
                                personalDetailsViewModel = personalDetailsViewModel,
                                detailsChildHandler = detailsChildHandler,
                                addSkillsViewModel = addSkillsViewModel,
                                documentViewModel = documentViewModel,
                                learnMoreClicked = learnMoreClicked,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shown while activation is loading: a single themed spinner centred in the padded full-size area.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = TangramTheme.colors.TGPrimary)
    }
}

/**
 * Does nothing when the flag is false. Otherwise it launches one coroutine in the given scope, so
 * the move survives the calling effect being cancelled.
 */
fun moveOnFromExperience(
    progressToNextPage: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    experienceViewModel: UpdateExperienceViewModel,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit
) {
    if (progressToNextPage) {
        scope.launch {
            // With pageCount 6, currentPage 5 counts as last and finishes, while currentPage 4
            // scrolls to 5.
            val lastPage = pagerState.currentPage == pagerState.pageCount - 1
            if (lastPage) {
                experienceViewModel.resetProgress()
                finish()
            } else {
                // animateScrollToPage suspends until the animation ends, so resetProgress and
                // sendPageSuccess run only after the new page is current.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                experienceViewModel.resetProgress()
                sendPageSuccess()
            }
        }
    }
}

/**
 * Page-type version of the same move-on logic, used for pages whose progress is signalled through
 * pageType rather than a view model flag. A null pageToMoveFrom means nothing to move from.
 */
fun moveOnFromPage(
    pageToMoveFrom: PageType?,
    scope: CoroutineScope,
    pagerState: PagerState,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit,
    clearPageProgression: () -> Unit
) {
    if (pageToMoveFrom != null) {
        scope.launch {
            val lastPage = pagerState.currentPage == pagerState.pageCount - 1
            if (lastPage) {
                // On the last page, clearPageProgression runs before finish and sendPageSuccess is
                // not called.
                clearPageProgression()
                finish()
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                clearPageProgression()
                sendPageSuccess()
            }
        }
    }
}


/**
 * Reacts to the personal details progress flag. When profileCreated is true, it runs the personal
 * details move-on once with the pager, snackbar host and inform flag.
 */
@Composable
fun MoveOnFromPersonalDetails(
    profileCreated: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    detailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    snackBarHostState: SnackbarHostState,
    showInform: Boolean,
    finish: () -> Unit,
    informShown: () -> Unit
) {
    if (profileCreated) {
        // Resolved here because stringResource is composable and cannot be called from the
        // coroutine below.
        val detail = stringResource(id = R.string.profile_created_header)
        // Keyed on Unit inside the if, so it starts once each time profileCreated turns true and
        // not again until the flag has gone false and back.
        LaunchedEffect(Unit) {
            // Launched in the outer scope rather than the effect's own coroutine, so the work
            // continues even if profileCreated drops to false and the effect leaves composition.
            scope.launch {
                moveOnFromPersonalDetails(
                    pagerState,
                    finish,
                    detailsViewModel,
                    sendPageSuccess,
                    showInform,
                    snackBarHostState,
                    detail,
                    informShown
                )
            }
        }
    }
}

/**
 * Same sequence as moveOnFromExperience, for the work preference page. Nothing happens while the
 * flag is false.
 */
fun moveOnFromWorkPreference(
    workPreferencesProgressToNextPage: Boolean,
    scope: CoroutineScope,
    pagerState: PagerState,
    preferenceViewModel: UpdateWorkPreferenceViewModel,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit
) {
    if (workPreferencesProgressToNextPage) {
        scope.launch {
            val lastPage = pagerState.currentPage == pagerState.pageCount - 1
            if (lastPage) {
                preferenceViewModel.resetProgress()
                finish()
            } else {
                // The scroll completes before resetProgress, so the flag stays true for the length
                // of the animation.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                preferenceViewModel.resetProgress()
                sendPageSuccess()
            }
        }
    }
}

/**
 * Attached to the pager so that user gestures cannot change pages sideways.
 */
private val HorizontalScrollConsumer = object: NestedScrollConnection {
    // Post-scroll and post-fling defer to the interface defaults, which consume nothing.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource) = super.onPostScroll(consumed, available, source)
    // Claims the whole horizontal part of each drag before the pager can use it. For example, an
    // available offset of (30, 12) returns (30, 0), consuming 30 horizontally and leaving 12
    // vertical.
    override fun onPreScroll(available: Offset, source: NestedScrollSource)
    = available.copy(y = 0f)


    override suspend fun onPostFling(consumed: Velocity, available: Velocity)
    = super.onPostFling(consumed, available)


    // Same rule for flings: horizontal velocity is consumed, vertical velocity passes through.
    override suspend fun onPreFling(available: Velocity)
    = available.copy(y = 0f)
}

/**
 * Mirror of HorizontalScrollConsumer: it consumes the vertical part of drags and flings and leaves
 * the horizontal part.
 */
private val VerticalScrollConsumer = object: NestedScrollConnection {
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ) = super.onPostScroll(consumed, available, source)

    // For example, an available offset of (30, 12) returns (0, 12).
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return available.copy(x = 0f)
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity)
            = super.onPostFling(consumed, available)


    override suspend fun onPreFling(available: Velocity)
            = available.copy(x = 0f)
}

/**
 * With disabled false the modifier chain is returned unchanged; by default it blocks horizontal
 * user scrolling.
 */
fun Modifier.disabledHorizontalPointerInputScroll(
    disabled: Boolean = true
): Modifier =
    if (disabled) this.nestedScroll(connection = HorizontalScrollConsumer) else this

/**
 * Builds the content for one pager slot from the page type at that index. A null type, or a
 * missing question or application page, leaves the slot empty.
 */
@Composable
private fun WizardPageForIndex(
    index: Int,
    pageManager: WizardPageListManager,
    applicationPage: WizardApplicationPage?,
    questionPage: WizardQuestionPage?,
    fragmentManager: FragmentManager,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    workPreferenceChildHandler: UpdateWorkPreferenceChildHandler,
    experienceViewModel: UpdateExperienceViewModel,
    experiencePreferenceChildHandler: UpdateExperiencePreferenceChildHandler,
    personalDetailsViewModel: UpdatePersonalDetailsViewModel,
    detailsChildHandler: UpdatePersonalDetailsChildHandler,
    addSkillsViewModel: AddSkillsViewModel,
    documentViewModel: DocumentViewModel,
    learnMoreClicked: () -> Unit,
) {
    // The index is the pager's page number. The same pageManager mapping drives the title, the
    // page-change report and handleNextClick, so all of them agree on what each index holds.
    val pageToShow = pageManager.getPageAtIndex(index)
    when (pageToShow) {
        PageType.SplashScreen -> SplashScreen()

        // Fragment-backed pages are hosted through fragmentManager with a fixed tag for each page
        // kind, so the question and application fragments use different tags.
        PageType.QuestionsPage -> questionPage?.let {
            WizardPageCompose(
                modifier = Modifier.fillMaxSize(),
                page = it.questionFragment,
                fragmentManager = fragmentManager,
                tag = "QuestionPage",
            )
        }

        PageType.DefaultApplicationPage -> applicationPage?.let {
            WizardPageCompose(
                modifier = Modifier.fillMaxSize(),
                page = it.applicationFragment,
                fragmentManager = fragmentManager,
                tag = "ApplicationPage",
            )
        }

        // finish is a no-op here because the wizard advances through the progressToNextPage flag;
        // back only clears the submission state.
        PageType.PersonalDetails -> UpdatePersonalDetailsScreen(
            viewModel = personalDetailsViewModel,
            handler = detailsChildHandler,
            onBackPress = { personalDetailsViewModel.clearSubmissionState() },
            finish = {},
            learnMoreClicked = learnMoreClicked,
        )

        PageType.NextRolePreference -> UpdateNextRolePreferenceScreen(
            viewModel = workPreferenceViewModel,
            childHandler = workPreferenceChildHandler,
            onBackPress = { workPreferenceViewModel.clearSubmissionState() },
            finish = {},
        )

        // The four finish arguments are ignored; finishing just clears the experience submission
        // state.
        PageType.WorkExperience -> UpdateExperienceScreen(
            viewModel = experienceViewModel,
            handler = experiencePreferenceChildHandler,
            finish = { _, _, _, _ -> experienceViewModel.clearSubmissionState() },
            onBackPress = {},
        )

        // The skills and CV pages have no progress flag, so handleNextClick moves the pager for
        // them directly.
        PageType.Skills -> AddSkillsSectionScreen(
            viewModel = addSkillsViewModel,
            onBackPress = {},
        )

        PageType.CV -> UploadCVScreen(
            viewModel = documentViewModel,
            onBackPress = {},
        )

        null -> {}
    }
}

/**
 * Decides what next or finish does for the current page. Pages without a form scroll or finish
 * right away. Form pages only start a save or progression, and the pager is moved later by the
 * effects in WizardViewPager.
 */
private suspend fun handleNextClick(
    pageManager: WizardPageListManager,
    pagerState: PagerState,
    workPreferenceViewModel: UpdateWorkPreferenceViewModel,
    experienceViewModel: UpdateExperienceViewModel,
    detailsViewModel: UpdatePersonalDetailsViewModel,
    sendPageSuccess: () -> Unit,
    finish: () -> Unit,
    startPageProgression: (PageType) -> Unit,
) {
    when (pageManager.getPageAtIndex(pagerState.currentPage)) {
        PageType.SplashScreen, PageType.DefaultApplicationPage, PageType.Skills, PageType.CV -> {
            // With pageCount 4, currentPage 3 is last, so sendPageSuccess runs before finish; on
            // earlier pages the scroll completes before sendPageSuccess.
            val lastPage = pagerState.currentPage == pagerState.pageCount - 1
            if (lastPage) {
                sendPageSuccess()
                finish()
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                sendPageSuccess()
            }
        }
        // No scrolling here; the pager moves only when the pageType effect in WizardViewPager sees
        // a new non-null pageType.
        PageType.QuestionsPage -> startPageProgression(PageType.QuestionsPage)
        // Whether the pager advances depends on the personal details progress flag observed by
        // MoveOnFromPersonalDetails, not on this call.
        PageType.PersonalDetails -> detailsViewModel.save()
        // The pager advances only when the work preference progressToNextPage flag changes to
        // true.
        PageType.NextRolePreference -> workPreferenceViewModel.saveNextRole()
        // The pager advances only when the experience progressToNextPage flag changes to true.
        PageType.WorkExperience -> experienceViewModel.save()
        // An index with no page type makes the button do nothing.
        null -> {}
    }
}
