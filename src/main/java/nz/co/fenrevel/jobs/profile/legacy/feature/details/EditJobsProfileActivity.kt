/*
 * Edits an existing jobs profile and is opened through start. Two intent extras drive what the
 * hosted fragment does once creation completes: one asks it to continue or create a profile, the
 * other gives the sections to reload.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EditJobsProfileActivity : BaseJobsProfileActivity() {

    /**
     * Runs after onCreate, so the base class has already looked up the fragment by this point.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A missing extra defaults to false, so the create step runs only when a caller asks for
        // it.
        if (intent.getBooleanExtra(KEY_CREATE_PROFILE, false)) {
            fragment?.continueOrCreateProfile()
        }

        // Skips the reload when the extra is absent.
        intent.getIntArrayExtra(KEY_SECTIONS_TO_VIEW)?.let {
            fragment?.reload(it)
        }
    }

    /**
     * This screen closes itself rather than sending the user to log in.
     */
    override fun requireLogin() {
        finish()
    }

    override fun getActivity(): FragmentActivity = this

    companion object {
        private const val KEY_CREATE_PROFILE = "continueOrCreateProfile"
        private const val KEY_SECTIONS_TO_VIEW = "defaultSections"

        /**
         * The new activity's stack placement comes from the calling activity, since the intent
         * carries no extra flags.
         */
        fun start(activity: Activity, sections: IntArray, continueOrCreateProfile: Boolean = false) {
            val intent = Intent(activity, EditJobsProfileActivity::class.java)
            intent.putExtra(KEY_CREATE_PROFILE, continueOrCreateProfile)
            intent.putExtra(KEY_SECTIONS_TO_VIEW, sections)
            activity.startActivity(intent)
        }
    }
}
