/*
 * Runs the personal registration as a pager of four pages, keyed by the ids in pages. onCreate
 * builds and injects the registration component, publishes the presenter's model as a sticky
 * event, and wires Next to the validateScreen of the page on screen. Each PageValidatedEvent on
 * the bus becomes a position and a page count for the presenter. The presenter answers through the
 * view methods here, which move the pager, switch Next off and on, or open the confirmation. The
 * bus subscription and the presenter's view are both live only between onStart and onStop.
 */
package nz.co.fenrevel.common.registration.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.registration.dagger.getRegistrationComponent
import nz.co.fenrevel.common.registration.R
import nz.co.fenrevel.common.registration.adapter.PersonalRegistrationPagerAdapter
import nz.co.fenrevel.common.registration.dagger.RegistrationComponent
import nz.co.fenrevel.common.registration.dagger.RegistrationComponentHolder
import nz.co.fenrevel.common.registration.dependency.ProgressCallback
import nz.co.fenrevel.common.registration.event.PageValidatedEvent
import nz.co.fenrevel.common.registration.event.RegistrationModelEvent
import nz.co.fenrevel.common.registration.fragment.RegistrationBaseFragment
import nz.co.fenrevel.common.registration.presenter.PersonalRegistrationPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The personal registration: email, name, username and location pages in a pager. Next validates
 * the page shown; the membership is created once the last page is valid.
 */
@Instrumented
class PersonalRegistrationActivity :
    AppCompatActivity(),
    RegistrationComponentHolder,
    PersonalRegistrationPresenter.PersonalRegistrationView {

    @Inject
    lateinit var presenter: PersonalRegistrationPresenter

    @Inject
    lateinit var eventBus: EventBus

    @JvmField
    @Inject
    var progressCallback: ProgressCallback? = null

    /**
     * Exposed through RegistrationComponentHolder; only this activity sets it, in onCreate, and it
     * is null before that.
     */
    override var registrationComponent: RegistrationComponent? = null
        private set

    /**
     * Page ids in pager order. pages[position] turns a position into an id and indexOf turns an id
     * back into a position; an id not in the array gives -1.
     */
    private val pages = intArrayOf(0, 1, 2, 3)

    private lateinit var viewPager: ViewPager
    private lateinit var nextButton: View

    override val activity: AppCompatActivity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before the next line, because presenter and eventBus are lateinit and throw if
        // read before injection.
        registrationComponent = getRegistrationComponent(this).also { it.inject(this) }
        // Posted as sticky, so a subscriber that registers after this post still receives the
        // latest model.
        eventBus.postSticky(RegistrationModelEvent(presenter.model))
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_registration_activity)

        viewPager = findViewById(R.id.viewPager)
        nextButton = findViewById(R.id.nextButton)
        viewPager.adapter = PersonalRegistrationPagerAdapter(supportFragmentManager, pages)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Tells the newly shown page that it is displayed; nothing happens if its fragment
                // can't be found.
                currentPage()?.presenter?.pageDisplayed()
                presenter.onPageDisplayed(pages[position])
            }
        })
        // Next only asks the page to validate; moving on waits for the PageValidatedEvent handled
        // below.
        nextButton.setOnClickListener { currentPage()?.presenter?.validateScreen() }
        // Routed through the dispatcher, so the on-screen back button and system back share the
        // callback below.
        findViewById<View>(R.id.backButton).setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        onBackPressedDispatcher.addCallback(this) {
            // Back moves one page back, e.g. from position 2 to 1, and leaves the activity only
            // from the first page.
            if (viewPager.currentItem > 0) {
                viewPager.currentItem = viewPager.currentItem - 1
            } else {
                finish()
            }
        }

        // The opening page is announced here once; a recreated activity skips it.
        if (savedInstanceState == null) {
            presenter.onPageDisplayed(pages[0])
        }
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the activity is stopped are not delivered to onPageValidated, and
        // the presenter has no view at that time.
        eventBus.register(this)
        presenter.attachView(this)
    }

    override fun onStop() {
        // Undoes onStart in reverse order.
        presenter.detachView()
        eventBus.unregister(this)
        super.onStop()
    }

    @Subscribe
    fun onPageValidated(event: PageValidatedEvent) {
        // Passes the page's position and the page count, e.g. page id 3 gives (3, 4), and the
        // presenter decides from these what follows.
        presenter.onPageValidated(pages.indexOf(event.page), pages.size)
    }

    override fun showPage(page: Int) {
        // Changing the item fires onPageSelected above, which announces the new page.
        viewPager.currentItem = page
    }

    override fun showLoading() {
        // Keeps Next off while a request runs, so validation can't be started again in the
        // meantime.
        nextButton.isEnabled = false
    }

    override fun hideLoading() {
        nextButton.isEnabled = true
    }

    override fun showConfirmation(firstName: String, email: String) {
        // Finishing after starting the confirmation means back can't return to the filled-in form.
        ConfirmationActivity.start(this, firstName, email)
        finish()
    }

    /** The page fragment the pager shows, by the tag FragmentPagerAdapter gives it. */
    private fun currentPage(): RegistrationBaseFragment<*, *, *>? =
        supportFragmentManager.findFragmentByTag("android:switcher:${viewPager.id}:${viewPager.currentItem}")
            /**
             * The safe cast gives null when no fragment has that tag or the fragment is of another
             * type.
             */
            as? RegistrationBaseFragment<*, *, *>

    @Instrumented
    companion object {
        // @JvmStatic lets Java callers call PersonalRegistrationActivity.start directly.
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PersonalRegistrationActivity::class.java))
        }
    }
}
