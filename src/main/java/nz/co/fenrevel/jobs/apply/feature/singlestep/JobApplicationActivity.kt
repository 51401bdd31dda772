/*
 * Hosts the single-step job application. On first creation it reads the listing and search query
 * id from the launching intent and adds a JobApplicationFragment to the container. When the
 * listener reports the application as sent, it finishes with RESULT_OK and a job_applied extra.
 * start launches it with FLAG_ACTIVITY_FORWARD_RESULT, so that result reaches whoever started the
 * calling activity for a result. It also reports pause state through isPaused and passes activity
 * results on to the fragment it created.
 */
package nz.co.fenrevel.jobs.apply.feature.singlestep

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.apply.dagger.jobApplicationComponent
import nz.co.fenrevel.jobs.apply.databinding.ActivityJobApplicationBinding
import nz.co.fenrevel.jobs.apply.feature.redesigned.JobApplicationFragment
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.common.interfaces.listeners.OnJobApplicationUpdateListener

@Instrumented
class JobApplicationActivity : DaggerActivity(), OnJobApplicationUpdateListener, BaseFenreVelActivity {

    private var fragment: Fragment? = null
    private lateinit var binding: ActivityJobApplicationBinding

    override fun inject(component: DaggerComponent) {
        // A component of another type makes this cast throw; a null component is skipped by inject
        // below.
        inject(component as JobApplicationComponent?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityJobApplicationBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.visibility = View.GONE

        // When the activity is restored, the fragment manager re-adds the fragment itself and the
        // fragment field is left null.
        if (savedInstanceState == null) {
            // A missing listing extra makes this cast throw.
            val listing = intent.getParcelableExtra<JobListing>("listing") as JobListing
            fragment = JobApplicationFragment.newInstance(
                    listing,
                    intent.getStringExtra("search_query_id")
            )

            supportFragmentManager.beginTransaction().add(R.id.container, fragment!!).commit()
        }
    }

    /**
     * Set in onPause before super and cleared after super.onResume; isPaused returns it to the
     * update listener.
     */
    private var paused = false

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onSupportNavigateUp(): Boolean {
        val isUpSupported = super.onSupportNavigateUp()
        // If super cannot navigate up, the activity finishes and true is returned; otherwise
        // false.
        if (!isUpSupported) finish()
        return !isUpSupported
    }

    override fun onJobApplicationSent(callNextPage: Boolean) {
        // callNextPage is not read; every sent application gives the same result.
        val intent = Intent().putExtra("job_applied", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun isPaused(): Boolean = paused

    companion object {
        /**
         * Opens the single-step application for [listing] in place of [activity], which routes
         * to it: the application's result goes to whoever started [activity] for a result.
         */
        fun start(activity: Activity, listing: JobListing, searchQueryId: String?) {
            activity.startActivity(
                Intent(activity, JobApplicationActivity::class.java)
                    .putExtra("listing", listing)
                    .putExtra("search_query_id", searchQueryId)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
        }
    }

    val activity: JobApplicationActivity
        get() = this

    /**
     * Does nothing for this screen.
     */
    override fun requireLogin() {
    }

    override fun createComponent(): JobApplicationComponent {
        return jobApplicationComponent
    }

    fun inject(component: JobApplicationComponent?) {
        component?.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards only to a fragment created in this instance's onCreate.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }
}
