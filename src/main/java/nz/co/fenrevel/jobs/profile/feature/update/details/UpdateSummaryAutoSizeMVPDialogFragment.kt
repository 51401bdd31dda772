/*
 * Shows a dialog where the user edits a profile summary and saves it, acting as the view half of
 * an MVP pair with UpdateSummaryPresenter. Both show functions build the dialog with newInstance,
 * register a fragment-result listener on the host's fragment manager and then show the dialog in
 * that same manager. After the presenter reports a successful save, finishWithResult posts the
 * summary under the shared request key, and the host's listener receives it. On first creation the
 * presenter is seeded from the arguments, or told to load the profile when no basics were passed;
 * after recreation the presenter's own saved state supplies these values instead.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.MergeProfileUpdateSummaryBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.details.ProfileDetailsDialogFragmentCallback
import nz.co.fenrevel.jobs.profile.feature.details.RefreshDetailsListener
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.wrapper.model.JobProfileBasics

/**
 * Supplies the presenter, view and Dagger component to the generic base class, and implements the
 * view interface itself so that getMVPView can return this.
 */
class UpdateSummaryAutoSizeMVPDialogFragment :
    AutoSizeMVPDialogFragment<UpdateSummaryPresenter, UpdateSummaryPresenter.UpdateSummaryView, UpdatePersonalDetailsComponent>(),
    UpdateSummaryPresenter.UpdateSummaryView {
    /**
     * Called after a successful save, just before the dialog closes. It is set only through
     * setCallback, so it is not stored in the arguments bundle.
     */
    private var callback: ProfileDetailsDialogFragmentCallback? = null
    /**
     * Holds the binding only between onViewCreated and onDestroyView; it is null outside that
     * span.
     */
    private var _binding: MergeProfileUpdateSummaryBinding? = null

    /**
     * Nullable view of the binding, so every caller tolerates a destroyed view instead of
     * crashing.
     */
    private val binding: MergeProfileUpdateSummaryBinding?
        get() = _binding

    @Inject
    internal lateinit var presenter: UpdateSummaryPresenter

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    fun setCallback(callback: ProfileDetailsDialogFragmentCallback?) {
        this.callback = callback
    }

    /**
     * Returns the typed text with surrounding whitespace removed, so "  hello  " becomes "hello".
     * It returns null once the view is gone.
     */
    override fun getSummary(): String? = binding?.summaryEditText?.text?.trim()?.toString()

    override fun getMergeLayoutRes(): Int = R.layout.merge_profile_update_summary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MergeProfileUpdateSummaryBinding.bind(view)
        // A null bundle means this is a fresh creation. After recreation, profileId and
        // profileBasics come back through the presenter's saved state, so re-seeding is skipped.
        if (savedInstanceState == null) {
            presenter.profileId = requireArguments().getInt(ARG_PROFILE_ID)
            // This argument is present only when newInstance received non-null basics. Without it,
            // the presenter loads the profile itself, and that load also sets profileId.
            val profileBasics = arguments?.getParcelable(ARG_PROFILE_BASIC_DETAILS) as JobProfileBasics?
            if (profileBasics == null) presenter.getSummaryFromBackEnd() else presenter.profileBasics = profileBasics
            analyticsLogger.sendOpenScreenEvent("profileUpdateSummary")
        }
        // The save action is wired on every view creation, including recreation, because the
        // listener belongs to the new view.
        setButtons(getString(R.string.button_save), {
            analyticsLogger.sendButtonClickEvent(
                "profileUpdateSummary",
                "profile-save",
                ProfileGenericClickAction
            )
            save()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so it shows whatever basics are known by then. If a backend
        // load is still pending, the summary shown is null until updateContent fills it in.
        presenter.renderSummary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast on attach because showError casts the host activity to BaseFenreVelActivity.
        if (context !is BaseFenreVelActivity) throw ClassCastException("$context must implement ${BaseFenreVelActivity::class.java.name}")
    }

    /**
     * Used for the first render: it sets the toolbar title and the text. updateContent below
     * changes only the text.
     */
    override fun showContent(summary: String?) {
        updateToolbar(R.string.profile_details_add_summary)
        binding?.summaryEditText?.setText(summary)
    }

    override fun updateContent(summary: String?) {
        binding?.summaryEditText?.setText(summary)
    }

    override fun showError(throwable: Throwable) {
        errorManager.handleError(activity as BaseFenreVelActivity, throwable)
    }

    override fun showGenericError() {
        view?.let { Snackbar.make(it, getString(R.string.error_generic), Snackbar.LENGTH_SHORT).show() }
    }

    override fun hideSavingDialog() = hideProgressDialog()

    /**
     * The result goes to this dialog's parent fragment manager, which is the manager that show
     * registered the listener on. The result is posted first, then the callback runs, then the
     * dialog closes.
     */
    override fun finishWithResult(summary: String?) {
        setFragmentResult(REQUEST_KEY_UPDATE_SUMMARY, bundleOf(BUNDLE_KEY_SUMMARY to summary))
        callback?.onDismissDialog()
        dismissDialog()
    }

    private fun save() {
        // Hides the keyboard before the presenter reads the field and starts saving.
        view?.let { KeyboardUtil.hideKeyboard(activity, it) }
        presenter.saveSummary()
    }

    override fun inject(component: UpdatePersonalDetailsComponent?) {
        component?.inject(this)
    }

    override fun createComponent(): UpdatePersonalDetailsComponent = getProfileUpdatePersonalDetailsComponent(this)

    override fun getPresenter(): UpdateSummaryPresenter = presenter

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getMVPView(): UpdateSummaryPresenter.UpdateSummaryView = this

    /**
     * Hosts that implement this receive the saved summary. Hosts that do not implement it fall
     * back to RefreshDetailsListener.
     */
    interface SummaryUpdateListener {
        fun onSummaryUpdated(summary: String?)
    }

    companion object {
        private const val ARG_PROFILE_ID = "profileId"
        private const val ARG_PROFILE_BASIC_DETAILS = "basicDetails"
        private const val BUNDLE_KEY_SUMMARY = "summaryBundle"
        private const val REQUEST_KEY_UPDATE_SUMMARY = "updateSummary"

        fun show(
            profileId: Int,
            basicDetails: JobProfileBasics?,
            fragment: Fragment,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialogFragment = newInstance(profileId, basicDetails, callback)
            // The listener is registered before the dialog is shown and is tied to the host's
            // lifecycle. If the host implements neither listener interface, the result is ignored.
            fragment.childFragmentManager.setFragmentResultListener(REQUEST_KEY_UPDATE_SUMMARY, fragment) { _, bundle ->
                val summary = bundle.getString(BUNDLE_KEY_SUMMARY)
                if (fragment is SummaryUpdateListener) {
                    fragment.onSummaryUpdated(summary)
                } else if (fragment is RefreshDetailsListener) {
                    fragment.refreshPage()
                }
            }
            dialogFragment.show(fragment.childFragmentManager, tag)
        }

        fun show(
            profileId: Int,
            basicDetails: JobProfileBasics?,
            activity: FragmentActivity,
            tag: String,
            callback: ProfileDetailsDialogFragmentCallback?,
        ) {
            val dialogFragment = newInstance(profileId, basicDetails, callback)
            // Same flow as the Fragment overload, but it uses the activity's support fragment
            // manager for both the listener and the dialog.
            activity.supportFragmentManager.setFragmentResultListener(REQUEST_KEY_UPDATE_SUMMARY, activity) { _, bundle ->
                val summary = bundle.getString(BUNDLE_KEY_SUMMARY)
                if (activity is SummaryUpdateListener) {
                    activity.onSummaryUpdated(summary)
                } else if (activity is RefreshDetailsListener) {
                    activity.refreshPage()
                }
            }
            dialogFragment.show(activity.supportFragmentManager, tag)
        }

        fun newInstance(
            profileId: Int,
            basicDetails: JobProfileBasics?,
            callback: ProfileDetailsDialogFragmentCallback?
        ): UpdateSummaryAutoSizeMVPDialogFragment {
            val fragment = UpdateSummaryAutoSizeMVPDialogFragment()
            val args = Bundle()
            args.putInt(ARG_PROFILE_ID, profileId)
            // Null basics are left out of the bundle rather than stored as null. onViewCreated
            // relies on that absence to trigger a backend load.
            basicDetails?.let { args.putParcelable(ARG_PROFILE_BASIC_DETAILS, it) }
            fragment.arguments = args
            fragment.setCallback(callback)
            return fragment
        }
    }
}
