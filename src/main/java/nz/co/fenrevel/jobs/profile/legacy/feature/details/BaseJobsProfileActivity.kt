/*
 * Hosts the profile details screen. It inflates a layout that already holds a
 * ProfileDetailsFragment, looks that fragment up after inflation and exposes it to subclasses.
 * Dependencies come from a JobsProfileComponent obtained through getProfileComponent and injected
 * into this activity. The class also tracks whether it is paused, maps the up button to finishing
 * with RESULT_OK, and sets titles on the fragment's behalf.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.JobsProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.ActivityProfileDetailsBinding
import nz.co.fenrevel.login.api.LoginNavigator

@Instrumented
abstract class BaseJobsProfileActivity : DaggerActivity(), BaseFenreVelActivity, ProfileDetailsFragment.Callback {

    private lateinit var binding: ActivityProfileDetailsBinding

    /**
     * Set in onPause and cleared in onResume, so isPaused reflects the current lifecycle state.
     */
    private var paused: Boolean = false

    override fun isPaused(): Boolean = paused

    lateinit var loginNavigator: LoginNavigator
        @Inject set


    var fragment: ProfileDetailsFragment? = null
        private set

    /**
     * Accepts null and then skips injection, which leaves loginNavigator uninitialised until
     * something else sets it.
     */
    open fun inject(component: JobsProfileComponent?) {
        component?.inject(this)
    }

    /**
     * The nullable cast passes null through unchanged but throws ClassCastException if the
     * component is some other non-null type.
     */
    override fun inject(component: DaggerComponent) {
        inject(component as JobsProfileComponent?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe cast leaves fragment null if the layout has no such id or the id holds another
        // type, so every later use must allow for null.
        fragment = supportFragmentManager.findFragmentById(R.id.profileDetailsFragment) as? ProfileDetailsFragment
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        // The flag is set before the superclass runs its pause logic, so anything that checks
        // isPaused during that logic already sees true.
        paused = true
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up navigation always reports RESULT_OK with an empty Intent to the caller before
            // finishing.
            setResult(Activity.RESULT_OK, Intent())
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun setToolbarTitle(titleStringRes: Int, vararg formatArgs: Any?) {
        // Resolves the string resource with the given format arguments and sets it as the activity
        // title.
        title = getString(titleStringRes, *formatArgs)
    }

    override fun createComponent(): JobsProfileComponent {
        return this.getProfileComponent()
    }

    companion object

}
