/*
 * Edits the job profile. start() launches it with the sections to open and an optional flag to
 * continue or create the profile. Once creation is done, it passes these intent extras to the
 * hosted fragment, and it finishes itself when login is required.
 */
package nz.co.fenrevel.jobs.profile.feature.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class EditJobsProfileActivity : BaseJobsProfileActivity() {

    companion object {

        private const val CONTINUE_OR_CREATE_EXTRA = "continueOrCreateProfile"
        private const val SECTIONS_EXTRA = "defaultSections"

        fun start(activity: Activity, sections: IntArray, continueOrCreateProfile: Boolean = false) {
            val intent = Intent(activity, EditJobsProfileActivity::class.java).apply {
                putExtra(CONTINUE_OR_CREATE_EXTRA, continueOrCreateProfile)
                putExtra(SECTIONS_EXTRA, sections)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Runs after onCreate has looked up the fragment. continueOrCreateProfile is called before
     * reload.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Continue or create the profile if requested
        if (intent.getBooleanExtra(CONTINUE_OR_CREATE_EXTRA, false)) {
            fragment?.continueOrCreateProfile()
        }

        // Should we start with a specific list of sections open?
        val startOpenSections = intent.getIntArrayExtra(SECTIONS_EXTRA)
        // Nothing is reloaded when the sections extra is absent, although start() always puts one.
        startOpenSections?.let { fragment?.reload(startOpenSections) }
    }

    override fun requireLogin() {
        finish()
    }

    override fun getActivity(): FragmentActivity = this
}
