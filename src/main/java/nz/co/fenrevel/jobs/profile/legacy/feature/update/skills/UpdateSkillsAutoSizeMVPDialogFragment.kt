/*
 * Runs a dialog that edits a profile's job skills: current skills appear as removable chips, and
 * an autocomplete field adds new ones. The companion's show builds the arguments, and
 * onViewCreated hands them to the presenter on first creation only; onActivityCreated then wires
 * the field and asks the presenter to render. The presenter reports back through the view methods:
 * updateSkills rebuilds the chips, onSkillAdded and onSkillDeleted go to the listener found in
 * onCreate, and the error methods show toasts or snackbars. The binding exists only between
 * onViewCreated and onDestroyView, so every use of it is null-safe.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.update.skills

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.R as CommonR
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.legacy.dagger.getUpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.MergeProfileUpdateSkillsBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.legacy.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.legacy.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.legacy.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

@Instrumented
class UpdateSkillsAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment(),
    UpdateSkillsPresenter.UpdateSkillsView,
    MessageDialogFragment.OnDialogButtonClickListener,
    SkillsAutoCompleteAdapter.Callback {

    /**
     * This and the next three injected fields are filled when inject(UpdateSkillsComponent) runs
     * with a non-null component.
     */
    @Inject
    internal lateinit var profileManager: ProfileManager

    @Inject
    internal lateinit var presenter: UpdateSkillsPresenter

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    private var _binding: MergeProfileUpdateSkillsBinding? = null
    /**
     * Nullable getter, so any view work reached after onDestroyView quietly does nothing.
     */
    private val binding get() = _binding

    /**
     * Set once in onCreate; added and deleted skills are forwarded here.
     */
    private var listener: OnSkillsChangedListener? = null

    override fun inject(component: DaggerComponent) {
        // A component of another type throws ClassCastException here; a null one reaches the
        // overload below and injects nothing.
        inject(component as UpdateSkillsComponent?)
    }

    /**
     * Hands out the presenter's current skill list, or null when the arguments held no list.
     */
    override fun getExcludeList(): List<JobSkill>? = presenter.skillList

    override val mergeLayoutRes: Int get() = R.layout.merge_profile_update_skills

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = targetFragment
        val activity = this.activity
        // The target fragment is checked first, so it wins when both it and the activity implement
        // the listener; if neither does, creation fails with ClassCastException.
        val foundListener = when {
            target is OnSkillsChangedListener -> target
            activity is OnSkillsChangedListener -> activity
            else -> throw ClassCastException(
                "Activity: $activity, or target fragment: $target must implement ${OnSkillsChangedListener::class.java.name}"
            )
        }
        listener = foundListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MergeProfileUpdateSkillsBinding.bind(view)

        // On recreation the arguments are not read again and the open-screen event is not sent a
        // second time.
        if (savedInstanceState == null) {
            // A missing list argument leaves skillList null.
            presenter.skillList = arguments?.getParcelableArrayList<JobSkill>(ARG_SKILL_LIST)?.toList()
            // requireArguments throws when no arguments were set; a missing profile id reads as 0.
            presenter.profileId = requireArguments().getInt(ARG_PROFILE_ID)

            analyticsLogger.sendOpenScreenEvent(ANALYTICS_SCREEN_NAME)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val doneString = getString(R.string.button_done)
        // The done button only logs, hides the keyboard and dismisses.
        val doneButtonClick = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent(
                ANALYTICS_SCREEN_NAME,
                "profile-save",
                ProfileGenericClickAction
            )

            hideKeyboard()
            dismissDialog()
        }

        updateToolbar(R.string.profile_details_add_skills)
        setButtons(doneString, doneButtonClick)

        val context = requireContext()
        val adapter = SkillsAutoCompleteAdapter(context, profileManager, this)
        binding?.addSkillsAutoCompleteEditText?.apply {
            // Suggestions start once three characters are typed.
            threshold = 3
            setAdapter(adapter)

            // Forces the keyboard open only when focus arrives and the list is known to be empty;
            // a null list does not count as empty.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus && presenter.skillList?.isEmpty() == true) {
                    // show the keyboard while no skills have been added yet
                    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }

            onItemClickListener = AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                analyticsLogger.sendClickEvent(ANALYTICS_SCREEN_NAME, "profile-add-skill-from-search")

                // The position refers to the adapter's current suggestions. The field is cleared
                // afterwards so the next search starts blank.
                val selectedSkill = adapter.getItemAt(position)
                presenter.addSkill(selectedSkill)
                binding?.addSkillsAutoCompleteEditText?.text?.clear()
            }
            // Returning true for the done action consumes it; other actions return false and keep
            // their default handling.
            setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    analyticsLogger.sendButtonClickEvent(
                        ANALYTICS_SCREEN_NAME,
                        "profile-skills-keyboard-done",
                        ProfileGenericClickAction
                    )

                    // Trimmed input, so "  Java " is matched as "Java" against at most the first
                    // five current suggestions.
                    val currentInputText = text.trim().toString()
                    val first5Skills = adapter.getFirstFiveSkillSuggestions()
                    presenter.tryAddSkillMatchingUserInput(currentInputText, first5Skills)
                    true
                } else {
                    false
                }
            }
        }

        // Runs after the listeners are set up, so the first chips appear through updateSkills.
        presenter.renderSkills()
    }

    override fun updateSkills(skillList: List<JobSkill>?) {
        // Rebuilds all chips on each call; a null list leaves the group empty.
        binding?.skillsChipGroup?.removeAllViews()

        skillList?.forEach {
            binding?.skillsChipGroup?.addView(createChipView(it))
        }
    }

    override fun showAddNewSkillDialog(newSkill: String) {
        val title = getString(R.string.add_new_skill_dialog_title)
        val content = getString(R.string.add_new_skill_dialog_body, newSkill)
        // The tag routes the button clicks back to onPositiveButtonClick and
        // onNegativeButtonClick.
        MessageDialogFragment.show(
            this,
            title,
            content,
            "Ok",
            "No Thanks",
            ADD_NON_EXISTING_SKILL_DIALOG_TAG
        )
    }

    override fun showLoadingBlocking() {
        showProgressDialog()
    }

    override fun hideLoadingBlocking() {
        hideProgressDialog()
    }

    override fun showGenericError() {
        Toast.makeText(context, getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
    }

    override fun showDuplicateSkillError() {
        Toast.makeText(context, R.string.error_duplicate_skill, Toast.LENGTH_SHORT).show()
    }

    override fun showError(throwable: Throwable) {
        // The cast throws if the fragment has no activity or its activity is of another type.
        errorManager.handleError<Any>(activity as BaseFenreVelActivity, throwable)
    }

    override fun onSkillAdded(jobSkill: JobSkill) {
        listener?.onSkillAdded(jobSkill)
    }

    override fun onSkillDeleted(jobSkill: JobSkill) {
        listener?.onSkillDeleted(jobSkill)
    }

    override fun showDeleteSkillGenericError() {
        showMessage(getString(R.string.delete_skill_generic_error))
    }

    private fun createChipView(jobSkill: JobSkill): Chip {
        // The chip is built on a themed wrapper of the context, so it takes its styling from that
        // theme.
        val chip = Chip(ContextThemeWrapper(context, CommonR.style.Theme), null, 0)
        chip.isCloseIconVisible = true
        chip.isClickable = true
        chip.setCloseIconResource(R.drawable.vd_chip_cancel)
        chip.text = jobSkill.name

        val closeIconSelector = ContextCompat.getColorStateList(chip.context, R.color.skill_chip_icon_color_selector)
        chip.closeIconTint = closeIconSelector

        val backgroundStateSelector = ContextCompat.getColorStateList(chip.context,
            R.color.skill_chip_background_color_selector)
        chip.chipBackgroundColor = backgroundStateSelector

        // Removal goes through the presenter, which then reports back through updateSkills and
        // onSkillDeleted.
        chip.setOnCloseIconClickListener {
            presenter.removeSkill(jobSkill)

            analyticsLogger.sendButtonClickEvent(
                "profile",
                "profile-delete-skill",
                ProfileGenericClickAction
            )
        }

        return chip
    }

    private fun showMessage(message: String) {
        // Uses a Snackbar while the fragment has a view and falls back to a Toast when it has
        // none.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
        } ?: Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideKeyboard() {
        binding?.root?.let { KeyboardUtil.hideKeyboard(activity, it) }
    }

    /**
     * Unlike the item-click path, this also calls renderSkills itself after adding.
     */
    override fun addSkillSuggestionMatch(selectedSkill: SkillSuggestion) {
        presenter.addSkill(selectedSkill)
        binding?.addSkillsAutoCompleteEditText?.text?.clear()

        presenter.renderSkills()
    }

    /**
     * Only the add-new-skill dialog is handled, and only for analytics; other tags are ignored.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        when (dialogTag) {
            ADD_NON_EXISTING_SKILL_DIALOG_TAG -> {
                analyticsLogger.sendSkillAddAttemptYesEvent(ANALYTICS_SCREEN_NAME)
            }
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        when (dialogTag) {
            ADD_NON_EXISTING_SKILL_DIALOG_TAG -> {
                analyticsLogger.sendSkillAddAttemptNoEvent(ANALYTICS_SCREEN_NAME)
            }
        }
    }

    /**
     * This and the next three methods are the hooks the MVP base class uses to get the component,
     * the view and the presenter.
     */
    override fun createComponent(): UpdateSkillsComponent {
        return getUpdateSkillsComponent()
    }

    override fun getMVPView(): UpdateSkillsAutoSizeMVPDialogFragment {
        return this
    }

    fun inject(component: UpdateSkillsComponent?) {
        component?.inject(this)
    }

    override fun getPresenter(): UpdateSkillsPresenter {
        return presenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the views outlive neither this callback nor the next
        // onViewCreated.
        _binding = null
    }

    companion object {
        private const val ANALYTICS_SCREEN_NAME = "profileAddSkills"

        private const val ARG_PROFILE_ID = "profileId"
        private const val ARG_SKILL_LIST = "skillList"
        private const val ADD_NON_EXISTING_SKILL_DIALOG_TAG = "addNonExistingSkill"

        fun show(
            fragment: Fragment,
            tag: String,
            profileId: Int,
            skillList: List<JobSkill>?
        ) {
            val dialog = newInstance(profileId, skillList)
            // The target fragment is what onCreate checks first for OnSkillsChangedListener.
            dialog.setTargetFragment(fragment, 0)
            // requireFragmentManager throws if the calling fragment is not attached.
            dialog.show(fragment.requireFragmentManager(), tag)
        }

        private fun newInstance(
            profileId: Int?,
            skillList: List<JobSkill>?
        ): UpdateSkillsAutoSizeMVPDialogFragment {
            val updateSkillsDialog = UpdateSkillsAutoSizeMVPDialogFragment()
            val bundle = Bundle().apply {
                // A null id stores no key, so onViewCreated then reads 0.
                profileId?.let { putInt(ARG_PROFILE_ID, it) }
                // Copied into an ArrayList because the bundle stores parcelable lists only in that
                // type.
                skillList?.let { putParcelableArrayList(ARG_SKILL_LIST, ArrayList(it)) }
            }
            updateSkillsDialog.arguments = bundle
            return updateSkillsDialog
        }
    }

    /**
     * Implemented by the target fragment or host activity to hear about each skill added or
     * deleted.
     */
    interface OnSkillsChangedListener {
        fun onSkillAdded(jobSkill: JobSkill)

        fun onSkillDeleted(jobSkill: JobSkill)
    }
}
