/*
 * Base activity that hosts a ProfileDetailsFragment inflated from its layout, injects its
 * dependencies from the job profile component, and tracks whether it is paused. Subclasses get the
 * fragment reference, which onCreate finds by id, and the up-button handling, which sets RESULT_OK
 * with an empty intent before finishing.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.JobsProfileComponent
import nz.co.fenrevel.jobs.profile.dagger.getProfileComponent
import nz.co.fenrevel.jobs.profile.databinding.ActivityProfileDetailsBinding
import nz.co.fenrevel.login.api.LoginNavigator

abstract class BaseJobsProfileActivity : DaggerActivity(), BaseFenreVelActivity, ProfileDetailsFragment.Callback {

    private lateinit var binding: ActivityProfileDetailsBinding

    var fragment: ProfileDetailsFragment? = null
        private set

    @Inject
    lateinit var loginNavigator: LoginNavigator

    private var paused: Boolean = false

    /**
     * The framework passes a general DaggerComponent, and the cast routes it to the
     * profile-specific overload. A non-null component of another type throws ClassCastException.
     */
    override fun inject(component: DaggerComponent?) {
        inject(component as JobsProfileComponent?)
    }

    override fun createComponent(): JobsProfileComponent = getProfileComponent(this)

    fun inject(component: JobsProfileComponent?) {
        // Does nothing for a null component, which leaves loginNavigator unset.
        component?.inject(this)
    }

    override fun setToolbarTitle(titleStringRes: Int, vararg formatArgs: Any?) {
        title = this.getString(titleStringRes, *formatArgs)
    }

    @SuppressLint("Registered")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The as? cast leaves fragment null when the layout holds no ProfileDetailsFragment under
        // this id, so users of fragment go through ?.
        fragment = supportFragmentManager.findFragmentById(R.id.profileDetailsFragment) as? ProfileDetailsFragment
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        // The flag is set before super.onPause() and cleared only after super.onResume(), so
        // isPaused reads true for the whole span between them.
        paused = true
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            setResult(RESULT_OK, Intent())
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun isPaused() = paused
}
