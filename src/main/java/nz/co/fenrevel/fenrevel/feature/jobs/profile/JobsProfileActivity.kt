/*
 * Hosts the jobs profile screen on the legacy base activity and, once setup has finished, chooses
 * which profile action its fragment should open. Callers build the launching Intent through the
 * companion helpers, and onPostCreate reads the extras they put. Login is started with
 * REQUEST_CODE, and any result that comes back with that code reloads the fragment. Closing the
 * details dialog ends the screen with RESULT_OK.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.jobs.profile.legacy.feature.details.BaseJobsProfileActivity
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.wrapper.model.CallToActionType
import nz.co.fenrevel.wrapper.model.CallToActionType.*

@Instrumented
class JobsProfileActivity : BaseJobsProfileActivity(), ProfileDetailsDialogFragmentCallback
{

    override fun onDismissDialog()
    {
        // The result is set before finish so that the calling activity gets RESULT_OK rather than
        // the default cancelled result.
        setResult(RESULT_OK)
        finish()
    }

    override fun getActivity(): FragmentActivity = this

    override fun onPostCreate(savedInstanceState: Bundle?)
    {
        super.onPostCreate(savedInstanceState)
        // This flag takes precedence: when it is true, the call to action extra is never read,
        // even if newIntent put both extras in.
        val continueOrCreateProfile = intent.getBooleanExtra("continueOrCreateProfile", false)
        if (continueOrCreateProfile)
        {
            fragment?.continueOrCreateProfile()
        } else
        {
            if (intent.hasExtra("callToActionType"))
            {
                // NONE is only a read fallback, since the key is known to exist here. NONE and any
                // other type without its own branch below fall through to continueOrCreateProfile.
                val type = CallToActionType.fromInt(intent.getIntExtra("callToActionType", NONE.intValue))
                // The extra is removed once read, so a later onPostCreate that sees this same
                // Intent does not open the action again.
                intent.removeExtra("callToActionType")

                when (type)
                {
                    // Each branch calls one fragment method, and nothing happens if the fragment
                    // is null.
                    ADD_WORK_EXPERIENCE, ADD_MORE_WORK_EXPERIENCE ->
                    {
                        fragment?.addExperience(this)
                    }
                    ADD_WORK_PREFERENCES ->
                    {
                        fragment?.editWorkPreferences(this)
                    }
                    ADD_ROLE_PREFERENCES ->
                    {
                        fragment?.editRolePreferences(this)
                    }
                    ADD_CV ->
                    {
                        fragment?.addCv()
                    }
                    ADD_EDUCATION ->
                    {
                        fragment?.addEducation()
                    }
                    ADD_SUMMARY ->
                    {
                        fragment?.editSummary(this)
                    }
                    EDIT_DETAILS ->
                    {
                        fragment?.editDetails()
                    }
                    ADD_SKILLS ->
                        fragment?.editSkills(this)
                    else ->
                    {
                        fragment?.continueOrCreateProfile()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result with code 100, such as the login started in requireLogin, reloads the
        // fragment whatever its result code, so a cancelled login still reloads.
        if(requestCode == REQUEST_CODE)
        {
            fragment?.reload()
        }
    }

    override fun requireLogin()
    {
        loginNavigator.start(this, REQUEST_CODE, false, null, false)
    }

    companion object
    {
        // Shared by requireLogin and onActivityResult, so the two must stay in step.
        const val REQUEST_CODE = 100

        private val defaultSections = intArrayOf(1, 2, 4, 3, 5, 6, 7, 8, 9)

        // Only the call to action extra is put here. The absent flag reads as false, so
        // onPostCreate takes the call to action branch.
        fun start(activity: Activity, callToActionType: CallToActionType) = activity.startActivity(
            Intent(activity, JobsProfileActivity::class.java).apply {
                putExtra("callToActionType", callToActionType.intValue)
            }
        )
        fun start(activity: Activity, continueOrCreateProfile: Boolean = false) = activity.startActivity(
            newIntent(activity, continueOrCreateProfile)
        )

        fun newIntent(activity: Activity, continueOrCreateProfile: Boolean = false,
                      callToActionType: CallToActionType? = null): Intent =
            Intent(activity, JobsProfileActivity::class.java).apply {
                callToActionType?.let { putExtra("callToActionType", it.intValue) }
                putExtra("continueOrCreateProfile", continueOrCreateProfile)
            }

    }

}
