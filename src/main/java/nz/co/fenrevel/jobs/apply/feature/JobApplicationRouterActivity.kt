/*
 * Routes a member into a job application: it reads the listing, search query id and optional
 * third-party URL from the launch intent, hands them to the presenter, and acts as the presenter's
 * view. The presenter answers by asking for either the single-step application screen or the
 * profile wizard, and both paths finish this activity straight away. With a third-party URL, the
 * single-step path opens no screen and only returns that URL to the caller as an OK result. A
 * blocking progress dialog, found again by its tag, covers the presenter's wait.
 */
package nz.co.fenrevel.jobs.apply.feature

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterActivity
import nz.co.fenrevel.jobs.apply.R
import nz.co.fenrevel.jobs.apply.dagger.JobApplicationComponent
import nz.co.fenrevel.jobs.apply.dagger.jobApplicationComponent
import nz.co.fenrevel.jobs.apply.feature.singlestep.JobApplicationActivity
import nz.co.fenrevel.jobs.common.data.JobListing
import nz.co.fenrevel.jobs.profile.legacy.feature.wizard.compose.WizardActivityCompose
import nz.co.fenrevel.wrapper.model.JobProfile

class JobApplicationRouterActivity :
    MVPPresenterActivity<JobApplicationRouterPresenter, JobApplicationRouterPresenter.JobApplicationRouterView, JobApplicationComponent>(),
    JobApplicationRouterPresenter.JobApplicationRouterView  {

    @Inject
    internal lateinit var presenter: JobApplicationRouterPresenter

    override val mvpPresenter: JobApplicationRouterPresenter
        get() = presenter

    override val mvpView: JobApplicationRouterPresenter.JobApplicationRouterView
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listing extra is required: both startForResult helpers put it, and a missing one
        // throws here. This runs on every onCreate, recreation included, so render runs again
        // then.
        presenter.render(
            intent.getParcelableExtra<JobListing>(ARG_LISTING)!!,
            intent.getStringExtra(ARG_SEARCH_QUERY_ID),
            intent.getStringExtra(ARG_THIRD_PARTY_URL),
        )
    }

    override fun startSingleStepJobApplication(listing: JobListing, searchQueryId: String?, thirdPartyUrl: String?) {
        // With no third-party URL the in-app application screen opens; otherwise the caller gets
        // RESULT_OK carrying job_applied set to false and the URL under the same key it was passed
        // in with.
        if (thirdPartyUrl == null) {
            JobApplicationActivity.start(this, listing, searchQueryId)

        } else {
            setResult(
                Activity.RESULT_OK,
                Intent()
                    .putExtra("job_applied", false)
                    .putExtra(ARG_THIRD_PARTY_URL, thirdPartyUrl),
            )
        }

        // Reached on both branches, so the router never stays open behind the application screen
        // or after setting its result.
        finish()
    }

    override fun startMultiStepJobApplication(listing: JobListing, profile: JobProfile, searchQueryId: String?, thirdPartyUrl: String?) {
        // A third-party URL means no in-app submit, so the wizard gets no intro page and stays out
        // of the application flow. The wizard loads the member's profile itself.
        val wizardPageHandler = if (thirdPartyUrl == null) {
            JobApplicationWizardIntroPage(listing, searchQueryId)
        } else {
            null
        }

        startActivity(
            WizardActivityCompose.getWizardIntent(
                this,
                wizardPageHandler,
                inApplicationFlow = thirdPartyUrl == null,
                thirdPartyUrl = thirdPartyUrl,
                listingId = listing.listingId,
            ).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
        )
        // The router finishes as soon as the wizard starts, so it never stays on the back stack;
        // the wizard's result goes to whoever started the router for a result.
        finish()
    }

    /**
     * Not cancellable, so the member cannot dismiss it while the presenter waits; the tag must
     * match the one hideLoadingBlocking looks up.
     */
    override fun showLoadingBlocking() {
        ProgressDialogFragment.show(
            supportFragmentManager,
            title = null,
            message = getString(R.string.please_wait),
            isCancellable = false,
            tag = "dialog_progress",
        )
    }

    /**
     * Does nothing when no fragment holds that tag.
     */
    override fun hideLoadingBlocking() {
        supportFragmentManager.findFragmentByTag("dialog_progress")
            ?.let { it as DialogFragment }
            ?.dismiss()
    }

    override fun createComponent(): JobApplicationComponent = jobApplicationComponent

    /**
     * Bridges the generic DaggerComponent overload to the typed one; a component of any other type
     * fails the cast.
     */
    override fun inject(component: DaggerComponent) = inject(component as JobApplicationComponent?)

    fun inject(component: JobApplicationComponent?) {
        component?.inject(this)
    }

    companion object {
        private const val ARG_LISTING = "listing"
        private const val ARG_SEARCH_QUERY_ID = "search_query_id"
        private const val ARG_THIRD_PARTY_URL = "third_party_url"

        /**
         * Both helpers put the same three extras that onCreate reads back; only the fragment
         * variant defaults the third-party URL to null.
         */
        @JvmStatic
        fun startForResult(activity: Activity, listing: JobListing, searchQueryId: String?, requestCode: Int, thirdPartyUrl: String?) {
            Intent(activity, JobApplicationRouterActivity::class.java).run {
                putExtra(ARG_LISTING, listing)
                putExtra(ARG_SEARCH_QUERY_ID, searchQueryId)
                putExtra(ARG_THIRD_PARTY_URL, thirdPartyUrl)
                activity.startActivityForResult(this, requestCode)
            }
        }

        fun startForResult(fragment: Fragment, listing: JobListing, searchQueryId: String?, requestCode: Int, thirdPartyUrl: String? = null) {
            Intent(fragment.context, JobApplicationRouterActivity::class.java).run {
                putExtra(ARG_LISTING, listing)
                putExtra(ARG_SEARCH_QUERY_ID, searchQueryId)
                putExtra(ARG_THIRD_PARTY_URL, thirdPartyUrl)
                fragment.startActivityForResult(this, requestCode)
            }
        }
    }
}
