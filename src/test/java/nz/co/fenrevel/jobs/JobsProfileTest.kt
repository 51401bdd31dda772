package nz.co.fenrevel.jobs

import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.job
import nz.co.fenrevel.common.analytics.eventlogger.DebugEventLogger
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.feature.jobs.profile.JobsProfileActivity
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.runtime.tap
import nz.co.fenrevel.jobs.JobsApp.Companion.descendants
import nz.co.fenrevel.jobs.document.JobsDocumentsActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.details.compose.profilehome.JobsProfileHomeActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.viewmodel.AddSkillsViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The jobs profile from the jobs home's profile pill: the member's profile from the folder, the tier
 * breakdown its tier row opens, its experience and skills sections with their edit actions, the
 * documents its CV cell's add opens, and its personal details editor as the profile is made anew from
 * saved state; the work preference editor the jobs home's profile card opens as the next step; and the
 * older profile screen the privacy options open, whose skills dialog asks before adding a skill the
 * suggestions lack.
 */
@RunWith(RobolectricTestRunner::class)
class JobsProfileTest {

    @Test
    fun `the profile pill opens the member's profile, whose tier row opens the tier breakdown`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        jobs.waitForTexts(main) { "Site carpenter" in it }
        jobs.click(main, jobs.app.getString(R.string.job_profile_pill))
        val profile = jobs.follow(main, JobsProfileHomeActivity::class.java)
        val shown = jobs.waitForTexts(profile) { jobs.app.getString(R.string.profile_tier) in it }
        println("Profile shows: $shown")
        assertTrue("the profile shows the member's name", "Mere Kahu" in shown)

        jobs.click(profile, jobs.app.getString(R.string.profile_tier))
        val dialog = profile.supportFragmentManager.findFragmentByTag("tiers_break_down") as DialogFragment
        jobs.idle()
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val tiers = dialog.requireView().descendants().filterIsInstance<ViewRootForTest>()
            .flatMap { (it as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all() }
            .mapNotNull { with(jobs) { it.text() } }.toList()
        println("Tier breakdown shows: $tiers")
        dialog.dismiss()
        jobs.idle()

        // The sections below the fold, as the member scrolls to them.
        val list = jobs.nodes(profile).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(5)
        val experience = jobs.waitForTexts(profile) { it.containsAll(listOf("Carpenter", "Apprentice builder")) }
        println("Experience shows: $experience")
        jobs.nodes(profile).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        val skills = jobs.waitForTexts(profile) { it.containsAll(listOf("Framing", "Joinery")) }
        println("Skills show: $skills")
        println("Requests: ${jobs.paths()}")

        assertTrue("the breakdown lists the three tiers", listOf(R.string.bronze_explanation_bold, R.string.silver_explanation_bold, R.string.gold_explanation_bold)
            .all { res -> tiers.any { jobs.app.getString(res) in it } })
        assertTrue("the breakdown offers to improve the profile", jobs.app.getString(R.string.improve_my_job_profile) in tiers)
        assertTrue("the profile shows the member's experiences", experience.containsAll(listOf("Carpenter", "Apprentice builder")))
        assertTrue("each experience has its edit action", experience.count { it == jobs.app.getString(R.string.edit_work_experience) } == 2)
        assertTrue("the profile shows the member's skills", skills.containsAll(listOf("Framing", "Joinery")))
        assertTrue("the skills have their add action", jobs.app.getString(R.string.add_skills) in skills)

        // The profile has no CV: the CV cell's add opens the documents under their toolbar, whose up arrow closes them.
        jobs.nodes(profile).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(8)
        jobs.click(profile, jobs.app.getString(R.string.profile_details_empty_state_cv_call_to_action))
        val documents = jobs.follow(profile, JobsDocumentsActivity::class.java)
        val listed = jobs.waitForTexts(documents) { "Mere Kahu CV.pdf" in it }
        val toolbar = documents.findViewById<Toolbar>(R.id.toolbar)
        println("Documents show: $listed, under a toolbar ${toolbar.height} px high")
        assertTrue("the documents list the member's CV", "Mere Kahu CV.pdf" in listed)
        assertTrue("the toolbar shows the title", jobs.app.getString(R.string.title_add_cv_document) in listed)
        assertTrue("the toolbar sits above the list", toolbar.bottom <= documents.findViewById<android.view.View>(R.id.fragmentFrameLayout).top)
        tap(toolbar.descendants().filterIsInstance<ImageButton>().single())
        assertTrue("the up arrow closes the documents", documents.isFinishing)
    }

    @Test
    fun `the work preference editor the profile card's next step opens shows the member's saved work types`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        // The member's silver profile has its work preference as the next step: the card's button opens its editor,
        // which loads the profile from the server.
        val next = jobs.app.getString(R.string.jobs_home_add_work_preference_button)
        jobs.waitForTexts(main) { next in it }
        jobs.click(main, next)
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val dialog = main.supportFragmentManager.all().single { it.tag == "update_personal_work_preference" } as DialogFragment
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        fun editor() = dialog.requireView().also { jobs.idle() }.descendants().filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { (it as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all() }
            .mapNotNull { with(jobs) { it.text() } }.toList()
        val twoSelected = jobs.app.getString(R.string.number_selected, 2)
        runCatching { jobs.waitUntil { twoSelected in editor() } }
        val shown = editor()
        println("The work preference editor shows: $shown; requests: ${jobs.paths()}")
        assertTrue("the work type row counts the member's full-time and permanent", twoSelected in shown)
        dialog.dismiss()
        jobs.idle()
    }

    @Test
    fun `personal details saved after the profile is made anew with their editor open reload the profile`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        jobs.waitForTexts(main) { "Site carpenter" in it }
        jobs.click(main, jobs.app.getString(R.string.job_profile_pill))
        // The profile started as follow() starts it, its controller kept so the screen can turn.
        val started = shadowOf(main).peekNextStartedActivityForResult()?.intent ?: shadowOf(main).nextStartedActivity
        val screen = Robolectric.buildActivity(JobsProfileHomeActivity::class.java, started).setup()
        jobs.waitForTexts(screen.get()) { "Edit Personal Details" in it }
        jobs.click(screen.get(), "Edit Personal Details")

        // The system ends the profile with the editor open over it and makes both anew from their saved state.
        val saved = Bundle()
        screen.pause().saveInstanceState(saved).stop().destroy()
        val profile = Robolectric.buildActivity(JobsProfileHomeActivity::class.java, started).setup(saved).get()
        jobs.idle()
        val dialog = profile.supportFragmentManager.findFragmentByTag("update_personal_details") as DialogFragment
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        fun editor() = dialog.requireView().descendants().filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { (it as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all() }
        jobs.waitUntil { editor().any { with(jobs) { it.text() } == jobs.app.getString(R.string.button_finish) } }
        val asked = jobs.paths().size
        var node: SemanticsNode? = editor().first { with(jobs) { it.text() } == jobs.app.getString(R.string.button_finish) }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        jobs.waitUntil { !dialog.isAdded }
        // The save's requests end with its activation; a reload asks for the member's profiles again after it.
        fun reloaded() = "GET /v1/Jobs/Profiles.json" in jobs.paths().drop(asked).dropWhile { it != "POST /v1/Jobs/Profiles/901/Properties.json" }
        runCatching { jobs.waitUntil(5_000) { reloaded() } }
        println("After the save: ${jobs.paths().drop(asked)}")
        assertTrue("the saved details reach the profile, which reloads", reloaded())
    }

    @Test
    fun `a skill added from the skills section that the stand-in answers badly leaves the skills screen open with the member's skills`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        jobs.click(main, jobs.app.getString(R.string.homescreen_link_to_vertical_button_jobs))
        jobs.waitForTexts(main) { "Site carpenter" in it }
        jobs.click(main, jobs.app.getString(R.string.job_profile_pill))
        val profile = jobs.follow(main, JobsProfileHomeActivity::class.java)
        jobs.waitForTexts(profile) { jobs.app.getString(R.string.profile_tier) in it }
        jobs.nodes(profile).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!.invoke(7)
        jobs.waitForTexts(profile) { it.containsAll(listOf("Framing", "Joinery")) }
        jobs.click(profile, jobs.app.getString(R.string.add_skills))
        val dialog = profile.supportFragmentManager.findFragmentByTag("update_skill") as DialogFragment

        // The skills screen and its suggestions stand in windows of their own (a dialog, a popup) over the screens.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        fun shown() = WindowManagerGlobal.getInstance().also { jobs.idle() }.let { w -> w.viewRootNames.map { w.getRootView(it) } }
            .filter { it.isShown && it !in listOf(main.window.decorView, profile.window.decorView) }.flatMap { it.descendants() }.filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() }.flatMap { (it as RootForTest).semanticsOwner.unmergedRootSemanticsNode.all() }
        // The member taps the search field, types the start of a skill and picks the suggestion.
        jobs.waitUntil { shown().any { SemanticsActions.SetText in it.config } }
        shown().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shown().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Roof"))
        jobs.waitUntil { shown().any { with(jobs) { it.text() } == "Roofing" } }

        // The add's answer (POST/v1/Jobs/Profiles/901/Skills.json) is no skill response: reading it throws. An error
        // a coroutine leaves uncaught is only printed here (the app would stop), so the wait for the add's end names it.
        val uncaught = CopyOnWriteArrayList<String>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> uncaught += "${thread.name}: $e"; handler?.uncaughtException(thread, e) }
        // The add's coroutine is launched in the screen's view model scope; the wait ends once it has ended.
        val scope = ViewModelProvider(dialog)[AddSkillsViewModel::class.java].viewModelScope.coroutineContext.job
        val before = scope.children.toList()
        var node: SemanticsNode? = shown().first { with(jobs) { it.text() } == "Roofing" }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        val done = runCatching { jobs.waitUntil { "POST /v1/Jobs/Profiles/901/Skills.json" in jobs.paths() && scope.children.all { it in before } } }
        Thread.setDefaultUncaughtExceptionHandler(handler)
        done.getOrThrow()
        val skills = shown().mapNotNull { with(jobs) { it.text() } }
        println("The skills screen shows: $skills; uncaught: $uncaught")
        assertTrue("the app goes on: $uncaught", uncaught.isEmpty())
        assertTrue("the skills screen stays open", dialog.isAdded && dialog.dialog!!.isShowing)
        assertTrue("it shows the member's skills", skills.containsAll(listOf("Framing", "Joinery")))
        dialog.dismiss()
        jobs.idle()
    }

    @Test
    fun `answering No to adding a skill the suggestions lack logs the No answer`() {
        jobs.signIn()
        val main = jobs.start() as BottomNavigationActivity
        // My FenreVel's settings, its privacy options, and their jobs profile button.
        val bar = main.findViewById<BottomNavigationView>(R.id.bottomBar)
        bar.selectedItemId = bar.menu.getItem(3).itemId
        fun laidOut(id: Int) = main.findViewById<View>(id)?.let { it.isShown && it.width > 0 } == true
        jobs.waitUntil { laidOut(R.id.settingsButton) }
        tap(main.findViewById(R.id.settingsButton))
        jobs.waitUntil { laidOut(R.id.privacyOptionsCell) }
        tap(main.findViewById(R.id.privacyOptionsCell))
        // The page waits on its data-sharing choice under a progress dialog.
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        jobs.waitUntil { main.supportFragmentManager.all().none { it.tag == "dialog_progress" } && laidOut(R.id.jobsProfileButton) }
        shadowOf(main).nextStartedActivityForResult // the launcher's start of the main screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the page slides in; the finger taps once it rests
        tap(main.findViewById(R.id.jobsProfileButton))
        val profile = jobs.follow(main, JobsProfileActivity::class.java)
        jobs.scrollFor(profile) { "Framing" in it }
        val skills = profile.window.decorView.descendants().first { it.id == R.id.skillsChipGroup }.parent.parent as View
        skills.findViewById<View>(R.id.addImageButton).performClick()
        jobs.idle()
        val dialog = profile.supportFragmentManager.fragments.single { it is DialogFragment } as DialogFragment

        // The member types a skill the suggestions don't hold, presses the keyboard's done and answers No.
        val field = dialog.requireView().findViewById<EditText>(R.id.addSkillsAutoCompleteEditText)
        field.setText("Bricklaying")
        field.onEditorAction(EditorInfo.IME_ACTION_DONE)
        jobs.idle()
        val prompt = dialog.childFragmentManager.fragments.single { it is DialogFragment } as DialogFragment
        val logged = DebugEventLogger.ALL_LOGGED_EVENTS.size
        (prompt.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        fun answers() = DebugEventLogger.ALL_LOGGED_EVENTS.drop(logged).map { it.event.originatingEvent }
            .filterIsInstance<Event.Jobs.ButtonClicked>().map { it.buttonName }.filter { it.startsWith("skill_add_attempt") }
        jobs.waitUntil { answers().isNotEmpty() }
        println("The No answer logs: ${answers()}")
        assertEquals(listOf("skill_add_attempt_no"), answers())
        dialog.dismiss()
        jobs.idle()
    }

    companion object {
        lateinit var jobs: JobsApp

        @BeforeClass
        @JvmStatic
        fun startServer() {
            jobs = JobsApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = jobs.close()
    }
}
