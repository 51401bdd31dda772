/*
 * Dialog where the user builds a profile's skill list as removable chips. The host passes a
 * profile id and the current skills as arguments; the presenter owns the list and pushes it back
 * through updateSkills. Typed text feeds a SkillsAutoCompleteAdapter built on ProfileManager;
 * picking a suggestion, pressing Done or closing a chip hands the change to the presenter.
 * Presenter callbacks for added and deleted skills are forwarded to a listener resolved in
 * onCreate. Order matters: onCreate resolves the listener, onViewCreated binds and seeds the
 * presenter, onActivityCreated wires the input and renders, and onDestroyView drops the binding.
 */
package nz.co.fenrevel.jobs.profile.feature.update.skills

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar

import javax.inject.Inject

import nz.co.fenrevel.common.R.style
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.dialog.MessageDialogFragment
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.analytics.ProfileGenericClickAction
import nz.co.fenrevel.jobs.profile.dagger.getUpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.databinding.MergeProfileUpdateSkillsBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.update.skills.di.UpdateSkillsComponent
import nz.co.fenrevel.jobs.profile.manager.ProfileManager
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.wrapper.model.JobSkill
import nz.co.fenrevel.wrapper.model.SkillSuggestion

/**
 * Dialog fragment to add skills to the employee profile.
 */
class UpdateSkillsAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment<UpdateSkillsPresenter,
        UpdateSkillsPresenter.UpdateSkillsView,
        UpdateSkillsComponent>(),
    UpdateSkillsPresenter.UpdateSkillsView,
        MessageDialogFragment.OnDialogButtonClickListener,
        SkillsAutoCompleteAdapter.Callback {

    /**
     * Host callback: the dialog relays each onSkillAdded and onSkillDeleted from the presenter to
     * it unchanged.
     */
    interface OnSkillsChangedListener {
        fun onSkillAdded(jobSkill: JobSkill)
        fun onSkillDeleted(jobSkill: JobSkill)
    }

    override fun getMVPView(): UpdateSkillsAutoSizeMVPDialogFragment = this

    /**
     * Read live from the presenter for the SkillsAutoCompleteAdapter.Callback contract, so it
     * reflects every add and remove made so far.
     */
    override val excludeList: List<JobSkill>?
        get() = presenter.getSkillList()

    /**
     * MergeProfileUpdateSkillsBinding.bind in onViewCreated expects the view inflated from this
     * layout.
     */
    override val mergeLayoutRes: Int
        get() = R.layout.merge_profile_update_skills

    /**
     * These fields are filled in by inject(component); being lateinit, reading any of them before
     * injection throws.
     */
    @field:Inject
    internal lateinit var presenter: UpdateSkillsPresenter

    @field:Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @field:Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @field:Inject
    internal lateinit var profileManager: ProfileManager

    /**
     * Set once in onCreate and never reset, so it is non-null for the rest of the dialog's life.
     */
    private var listener: OnSkillsChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calling activity or target fragment must implement OnSkillsChangedListener
        val targetFragment = targetFragment
        val activity = activity
        // The target fragment wins when both it and the activity implement the listener; if
        // neither does, creation fails, so the dialog can't run without a receiver for skill
        // changes.
        listener = targetFragment as? OnSkillsChangedListener
            ?: activity as? OnSkillsChangedListener
                    ?: throw ClassCastException("Activity: $activity, or target fragment: $targetFragment must implement ${OnSkillsChangedListener::class.java.name}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = MergeProfileUpdateSkillsBinding.bind(view)

        // Seeding runs only on first creation, so a recreated dialog neither reloads the
        // presenter's list from the original arguments nor logs the open event again.
        if (savedInstanceState == null) {
            // The key is absent when newInstance got a null list, so the presenter then receives
            // null rather than an empty list.
            presenter.setSkillList(arguments?.getParcelableArrayList<JobSkill>(ARG_PROFILE_SKILL_LIST)?.toList())
            // getInt returns 0 if the id was never put; show always passes one.
            presenter.profileId = requireArguments().getInt(ARG_PROFILE_ID)
            analyticsLogger.sendOpenScreenEvent(EVENT_ADD_SKILLS)
        }
    }

    /**
     * Runs after onViewCreated has set _binding, so the binding lookups below find the views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val positiveString = getString(R.string.button_done)
        // Done only logs, hides the keyboard and dismisses; skill changes have already reached the
        // listener one at a time.
        val clickListener = View.OnClickListener {
            analyticsLogger.sendButtonClickEvent(EVENT_ADD_SKILLS, EVENT_PROFILE_SAVE, ProfileGenericClickAction)
            hideKeyboard()
            dismissDialog()
        }
        updateToolbar(R.string.profile_details_add_skills)
        setButtons(positiveString, clickListener)

        val context = requireContext()
        val adapter = SkillsAutoCompleteAdapter(context, profileManager, this)

        binding?.addSkillsAutoCompleteEditText?.apply {
            // Suggestions start on the third character: "Jav" filters, "Ja" does not.
            threshold = 3
            setAdapter(adapter)

            setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    // Show the keyboard straight away while there are no skills yet
                    if (presenter.getSkillList()?.size == 0) {
                        with(dialog) {
                            this?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                        }
                    }
                }
            }

            onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                analyticsLogger.sendClickEvent(EVENT_ADD_SKILLS, EVENT_PROFILE_ADD_SKILL_FROM_SEARCH)
                // Clearing the text afterwards leaves the field empty for the next search.
                presenter.addSkill(adapter.getItemAt(position))
                binding?.addSkillsAutoCompleteEditText?.text?.clear()
            }

            setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    analyticsLogger.sendButtonClickEvent(EVENT_ADD_SKILLS, EVENT_PROFILE_SKILLS_KEYBOARD_DONE, ProfileGenericClickAction)
                    // Surrounding spaces are dropped, e.g. " kotlin " becomes "kotlin", and the
                    // presenter gets the adapter's first five suggestions to match against;
                    // returning true consumes Done so the IME's default action doesn't run.
                    presenter.tryAddSkillMatchingUserInput(text.trim().toString(), adapter.getFirstFiveSkillSuggestions())
                    true
                }
                else {
                    false
                }
            }
        }

        presenter.renderSkills()
    }

    /**
     * Rebuilds the chips from scratch, one per skill; a null or empty list leaves the group empty.
     */
    override fun updateSkills(skillList: List<JobSkill>?) {
        binding?.skillsChipGroup?.removeAllViews()

        if (!skillList.isNullOrEmpty()) {
            skillList.forEach { skill ->
                binding?.skillsChipGroup?.addView(createChipView(skill))
            }
        }
    }

    /**
     * Its buttons come back through onPositiveButtonClick and onNegativeButtonClick, which
     * recognise this dialog by DIALOG_ADD_NEW_SKILL.
     */
    override fun showAddNewSkillDialog(newSkill: String) {
        MessageDialogFragment.show(this,
            getString(R.string.add_new_skill_dialog_title),
            getString(R.string.add_new_skill_dialog_body, newSkill),
            "Ok",
            "No Thanks",
            DIALOG_ADD_NEW_SKILL)
    }

    /**
     * Each chip captures its own skill, so its close icon removes exactly that entry via the
     * presenter.
     */
    private fun createChipView(skill: JobSkill): Chip =
        Chip(ContextThemeWrapper(context, style.Theme), null, 0).apply {
            isCloseIconVisible = true
            isClickable = true
            setCloseIconResource(R.drawable.vd_chip_cancel)
            text = skill.name
            closeIconTint = ContextCompat.getColorStateList(context, R.color.skill_chip_icon_color_selector)
            chipBackgroundColor = ContextCompat.getColorStateList(context, R.color.skill_chip_background_color_selector)
            setOnCloseIconClickListener {
                presenter.removeSkill(skill)
                analyticsLogger.sendButtonClickEvent(EVENT_PROFILE, EVENT_PROFILE_DELETE_SKILL, ProfileGenericClickAction)
            }
        }

    /**
     * Snackbar needs a view to attach to, so before the view exists or after it is destroyed a
     * Toast is used instead.
     */
    private fun showMessage(message: String) {
        val view = view
        if (view != null)
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
        else
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideKeyboard() {
        binding?.root?.let {
            KeyboardUtil.hideKeyboard(activity, it)
        }
    }

    /**
     * Adds the matched suggestion, clears the input and asks the presenter to redraw the chips.
     */
    override fun addSkillSuggestionMatch(selectedSkill: SkillSuggestion) {
        presenter.addSkill(selectedSkill)
        binding?.addSkillsAutoCompleteEditText?.text?.clear()
        presenter.renderSkills()
    }

    /**
     * Both button handlers just log an answer for the add-new-skill dialog and ignore any other
     * tag.
     */
    override fun onPositiveButtonClick(dialogTag: String) {
        if (dialogTag == DIALOG_ADD_NEW_SKILL) {
            analyticsLogger.sendSkillAddAttemptYesEvent(EVENT_ADD_SKILLS)
        }
    }

    override fun onNegativeButtonClick(dialogTag: String) {
        if (dialogTag == DIALOG_ADD_NEW_SKILL) {
            analyticsLogger.sendSkillAddAttemptNoEvent(EVENT_ADD_SKILLS)
        }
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
        // Assumes the host activity is a BaseFenreVelActivity; any other activity throws a
        // ClassCastException here.
        errorManager.handleError(activity as BaseFenreVelActivity, throwable)
    }

    /**
     * Presenter events pass straight to the host listener.
     */
    override fun onSkillAdded(jobSkill: JobSkill) {
        listener?.onSkillAdded(jobSkill)
    }

    override fun onSkillDeleted(jobSkill: JobSkill) {
        listener?.onSkillDeleted(jobSkill)
    }

    override fun showDeleteSkillGenericError() {
        showMessage(getString(R.string.delete_skill_generic_error))
    }

    override fun getPresenter(): UpdateSkillsPresenter = presenter

    override fun createComponent(): UpdateSkillsComponent = getUpdateSkillsComponent()

    override fun inject(component: UpdateSkillsComponent?) {
        component?.inject(this)
    }

    /**
     * All binding access uses ?., so view calls arriving after this step do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Backing field set in onViewCreated and cleared in onDestroyView; code reads it through
     * binding.
     */
    private var _binding: MergeProfileUpdateSkillsBinding? = null
    private val binding: MergeProfileUpdateSkillsBinding?
        get() = _binding

    companion object {
        private const val ARG_PROFILE_SKILL_LIST = "skillList"
        private const val ARG_PROFILE_ID = "profileId"
        private const val DIALOG_ADD_NEW_SKILL = "addNonExistingSkill"
        private const val EVENT_ADD_SKILLS = "profileAddSkills"
        private const val EVENT_PROFILE = "profile"
        private const val EVENT_PROFILE_SAVE = "profile-save"
        private const val EVENT_PROFILE_DELETE_SKILL = "profile-delete-skill"
        private const val EVENT_PROFILE_ADD_SKILL_FROM_SEARCH = "profile-add-skill-from-search"
        private const val EVENT_PROFILE_SKILLS_KEYBOARD_DONE = "profile-skills-keyboard-done"

        /**
         * Setting the target fragment lets onCreate find the caller as listener;
         * requireFragmentManager throws if the caller isn't attached.
         */
        fun show(fragment: Fragment, tag: String, profileId: Int, skillList: List<JobSkill>?) {
            newInstance(profileId, skillList).apply {
                setTargetFragment(fragment, 0)
            }.show(fragment.requireFragmentManager(), tag)
        }

        /**
         * A null skill list leaves its key out; the list is copied into an ArrayList because
         * putParcelableArrayList takes only that type.
         */
        private fun newInstance(profileId: Int?, skillList: List<JobSkill>?) =
                UpdateSkillsAutoSizeMVPDialogFragment().apply {
                    val args = Bundle()

                    profileId?.let {
                        args.putInt(ARG_PROFILE_ID, it)
                    }

                    skillList?.let {
                        args.putParcelableArrayList(ARG_PROFILE_SKILL_LIST, it.toCollection(ArrayList()))
                    }

                    arguments = args
                }
    }
}
