/*
 * Shows a dialog where the user edits the profile summary and saves it through
 * UpdateSummaryPresenter. The show overloads register a fragment-result listener under
 * "updateSummary" on the manager the dialog is shown on, so a successful save reaches the host as
 * a String under "summaryBundle". On first creation the view passes profileId to the presenter and
 * either gives it the supplied basics or asks it to load them from the backend. The presenter then
 * drives the dialog through the UpdateSummaryView methods to fill the text, show errors or close.
 * The host activity must be a BaseFenreVelActivity.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfileUpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.MergeProfileUpdateSummaryBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.legacy.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.legacy.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.UpdateSummaryPresenter.UpdateSummaryView
import nz.co.fenrevel.jobs.profile.legacy.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.legacy.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.wrapper.model.JobProfileBasics

@Instrumented
class UpdateSummaryAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment(), UpdateSummaryView {

    private var binding: MergeProfileUpdateSummaryBinding? = null

    companion object {
        fun show(
            profileId: Int,
            basicDetails: JobProfileBasics?,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val newFragment = newInstance(profileId, basicDetails, callback)
            // The listener goes on the same manager the dialog is shown on, because
            // setFragmentResult in finishWithResult posts to the dialog's parent manager; with the
            // activity as lifecycle owner, results are only delivered while it is started.
            activity.supportFragmentManager.setFragmentResultListener(
                "updateSummary",
                activity
            ) { _, bundle ->
                val summaryBundle = bundle.getString("summaryBundle")
                // A host that implements both interfaces only gets onSummaryUpdated; a host that
                // implements neither never sees the result.
                if (activity is SummaryUpdateListener) {
                    activity.onSummaryUpdated(summaryBundle)
                } else if (activity is RefreshDetailsListener) {
                    (activity as RefreshDetailsListener).refreshPage()
                }
            }
            newFragment.show(activity.supportFragmentManager, tag)
        }

        fun show(
            profileId: Int,
            basicDetails: JobProfileBasics?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?
        ) {
            val newFragment = newInstance(profileId, basicDetails, callback)
            // Same flow as the activity overload, but the child manager and the fragment's
            // lifecycle are used, so the listener goes away when that fragment is destroyed.
            fragment.childFragmentManager.setFragmentResultListener(
                "updateSummary",
                fragment
            ) { _, bundle ->
                val summaryBundle = bundle.getString("summaryBundle")
                if (fragment is SummaryUpdateListener) {
                    fragment.onSummaryUpdated(summaryBundle)
                } else if (fragment is RefreshDetailsListener) {
                    (fragment as RefreshDetailsListener).refreshPage()
                }
            }
            newFragment.show(fragment.childFragmentManager, tag)
        }

        /**
         * profileId is always stored, but basicDetails only when non-null; onViewCreated reads a
         * missing entry as a request to fetch the basics from the backend.
         */
        fun newInstance(
            profileId: Int,
            basicDetails: JobProfileBasics?,
            callback: ProfileDetailsDialogFragmentCallback?
        ): UpdateSummaryAutoSizeMVPDialogFragment {
            val fragment = UpdateSummaryAutoSizeMVPDialogFragment()

            val bundle = Bundle()
            bundle.putInt("profileId", profileId)

            if (basicDetails != null) bundle.putParcelable("basicDetails", basicDetails)

            fragment.arguments = bundle
            // The callback is held in a plain field rather than in the arguments, so a fragment
            // recreated by the system has a null callback.
            fragment.setCallback(callback)
            return fragment
        }
    }

    @Inject
    internal lateinit var presenter: UpdateSummaryPresenter

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    private var callback: ProfileDetailsDialogFragmentCallback? = null

    fun setCallback(callback: ProfileDetailsDialogFragmentCallback?) {
        this.callback = callback
    }

    override fun getSummary(): String? {
        // Leading and trailing whitespace is dropped, so "  Nurse  " saves as "Nurse"; null once
        // the view is gone.
        return binding?.summaryEditText?.text?.trim()?.toString()
    }

    override val mergeLayoutRes: Int get() {
        return R.layout.merge_profile_update_summary
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MergeProfileUpdateSummaryBinding.bind(view)
        // These steps run only on first creation. After recreation the presenter's fields come
        // from its restored state, and the backend is not queried again.
        if (savedInstanceState == null) {
            presenter.profileId = requireArguments().getInt("profileId")
            val basicDetails = arguments?.getParcelable<JobProfileBasics>("basicDetails")
            if (basicDetails == null) {
                presenter.getSummaryFromBackEnd()
            } else {
                presenter.profileBasics = basicDetails
            }
            analyticsLogger.sendOpenScreenEvent("profileUpdateSummary")
        }
        // The save button logs the click before saving, so a click is counted even if the save
        // then fails.
        setButtons(
            getString(R.string.button_save),
            {
                analyticsLogger.sendButtonClickEvent(
                    "profileUpdateSummary",
                    "profile-save",
                    ProfileGenericClickAction
                )
                save()
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the basics are still loading from the backend, this shows a null summary, and
        // updateContent fills the text later.
        presenter.renderSummary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // showError casts the activity to BaseFenreVelActivity, so any other host fails here at
        // attach time instead.
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(context.toString() + " must implement " +
                BaseFenreVelActivity::class.java.name)
        }
    }

    override fun showContent(summary: String?) {
        updateToolbar(R.string.profile_details_add_summary)
        binding?.summaryEditText?.setText(summary)
    }

    override fun updateContent(summary: String?) {
        binding?.summaryEditText?.setText(summary)
    }

    override fun showError(throwable: Throwable) {
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    override fun showGenericError() {
        // The Snackbar needs a view to attach to, so no message is shown once the view is
        // destroyed.
        view?.let {
            Snackbar.make(it, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun hideSavingDialog() {
        hideProgressDialog()
    }

    override fun finishWithResult(summary: String?) {
        // The result is posted before the dialog is dismissed, so the host's listener still
        // receives it.
        setFragmentResult("updateSummary", bundleOf("summaryBundle" to summary))
        callback?.onDismissDialog()
        dismissDialog()
    }

    private fun save() {
        // The keyboard is hidden first; the presenter then reads the text back through getSummary.
        view?.let { KeyboardUtil.hideKeyboard(activity, it) }
        presenter.saveSummary()
    }

    interface SummaryUpdateListener {
        fun onSummaryUpdated(summary: String?)
    }

    override fun inject(component: DaggerComponent) {
        // A component of any other type makes this cast throw, and a null component injects
        // nothing, leaving the lateinit fields unset.
        inject(component as UpdatePersonalDetailsComponent?)
    }

    fun inject(component: UpdatePersonalDetailsComponent?) {
        component?.inject(this)
    }

    override fun createComponent(): UpdatePersonalDetailsComponent {
        return getProfileUpdatePersonalDetailsComponent()
    }

    override fun getPresenter(): UpdateSummaryPresenter {
        return presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding turns the view-touching callbacks into no-ops while the presenter
        // still outlives the view.
        binding = null
    }

    override fun getMVPView(): UpdateSummaryView {
        return this
    }
}
