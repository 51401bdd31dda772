/*
 * Edits a job profile's basic details in a dialog that a presenter drives. newInstance packs the
 * profile id, the optional existing details and an optional banner text into the arguments, and
 * onViewCreated hands the first two to the presenter. onActivityCreated wires the click handlers
 * and then asks the presenter to render, which leads back into showContent and setLocationName.
 * Saving hides the keyboard and checks the two name fields, then lets the presenter read the form
 * through getUpdatedDetails; finishWithResult reports to the listener and dismisses. The view
 * binding exists only between onViewCreated and onDestroyView, so every access goes through
 * nullable calls.
 */
package nz.co.fenrevel.jobs.profile.feature.update.details

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.common.util.BrowserUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.dagger.getProfileUpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.databinding.MergeProfileUpdatePersonalDetailsBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.feature.selection.location.LocationSelectionAutoSizeMVPDialogFragment.OnLocationSelectedListener
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.feature.update.details.UpdatePersonalDetailsPresenter.UpdatePersonalDetailsView
import nz.co.fenrevel.jobs.profile.feature.update.details.di.UpdatePersonalDetailsComponent
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment
import nz.co.fenrevel.jobs.profile.ui.WizardPage
import nz.co.fenrevel.wrapper.model.JobLocation
import nz.co.fenrevel.wrapper.model.JobProfileBasics
import nz.co.fenrevel.wrapper.model.PhoneNumber

/**
 * Dialog page for editing a profile's basic details; results go to a PersonalDetailsUpdateListener
 * found in onCreate, and onAttach rejects any host activity that is not a BaseFenreVelActivity.
 */
class UpdatePersonalDetailsAutoSizeMVPDialogFragment : AutoSizeMVPDialogFragment<UpdatePersonalDetailsPresenter, UpdatePersonalDetailsView, UpdatePersonalDetailsComponent>(), UpdatePersonalDetailsView,
    OnLocationSelectedListener, WizardPage {

    /**
     * Set in onViewCreated and cleared in onDestroyView; outside that window it is null, and UI
     * updates made then are silently skipped.
     */
    private var _binding: MergeProfileUpdatePersonalDetailsBinding? = null
    private val binding get() = _binding

    /**
     * Receives the saved details; onCreate looks for it on the target fragment first, then on the
     * host activity.
     */
    interface PersonalDetailsUpdateListener {
        fun onDetailsUpdated(personalDetails: JobProfileBasics)
    }

    @Inject
    internal lateinit var presenter: UpdatePersonalDetailsPresenter

    @Inject
    internal lateinit var errorManager: JobsProfileErrorManager

    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    /**
     * Assigned in onCreate, before any view callback, so finishWithResult can call it directly.
     */
    private lateinit var updatePersonalDetailsListener: PersonalDetailsUpdateListener

    override fun getMergeLayoutRes(): Int = R.layout.merge_profile_update_personal_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parent = targetFragment
        val parentActivity = activity

        // The target fragment wins when both it and the activity implement the listener; if
        // neither does, creation fails at once with a ClassCastException naming both.
        updatePersonalDetailsListener = when {
            parent is PersonalDetailsUpdateListener -> parent
            parentActivity is PersonalDetailsUpdateListener -> parentActivity
            else -> throw ClassCastException("Activity: $parentActivity, or target fragment: $parent must implement ${PersonalDetailsUpdateListener::class.java.name}")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = MergeProfileUpdatePersonalDetailsBinding.bind(view)

        // Arguments are pushed into the presenter and the open-screen event is logged only when
        // there is no saved state, so a restore does neither again.
        if (savedInstanceState == null) {
            // basicDetails is absent from the arguments when newInstance got null, so
            // profileBasics becomes null, which showContent treats as adding new details.
            presenter.profileBasics = requireArguments().getParcelable("basicDetails")
            presenter.profileId = requireArguments().getInt("profileId")
            analyticsLogger.sendOpenScreenEvent("profileUpdatePersonalDetails")
        }

        // The banner views are made visible only when bannerText was supplied; show() always
        // leaves it null.
        requireArguments().getString("bannerText")?.let {
            binding?.bannerTextView?.text = it
            binding?.bannerImage?.visibility = View.VISIBLE
            binding?.bannerTextView?.visibility = View.VISIBLE
            binding?.bannerSeparator?.visibility = View.VISIBLE
        }

        // The click is logged before save runs validation, so the event is sent even when
        // validation then fails.
        setButtons(
            positiveButtonText = getString(R.string.button_save),
            onPositiveButtonClickListener = {
                analyticsLogger.sendButtonClickEvent("profileUpdatePersonalDetails", "profile-save")
                save()
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Opens the location picker with this fragment as its target; the choice comes back
        // through onLocationSelected.
        binding?.locationButtonSelector?.setOnDefaultClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdatePersonalDetails", "profile-personal-details-location")
            LocationSelectionAutoSizeMVPDialogFragment.show(this, "pick_location")
        }
        // The email field and its text both log the same click event and do nothing else; only
        // changeEmailButton leads anywhere, opening an external email edit page in a custom tab.
        binding?.fakeEmailButton?.setOnClickListener {
            analyticsLogger.sendClickEvent("profileUpdatePersonalDetails", "profile-personal-details-email-text")
        }
        binding?.changeEmailTextView?.setOnClickListener {
            analyticsLogger.sendClickEvent("profileUpdatePersonalDetails", "profile-personal-details-email-text")
        }
        binding?.changeEmailButton?.setOnClickListener {
            analyticsLogger.sendButtonClickEvent("profileUpdatePersonalDetails", "profile-personal-details-email")
            BrowserUtil.openUrlWithCustomTab(
                requireActivity(),
                "https://www.marketplace.example/MyAccount/EmailEdit.aspx",
                true,
                R.color.colorAccent
            )
        }
        // Runs after all listeners are attached, so anything the render triggers finds the views
        // fully wired.
        presenter.renderProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is BaseFenreVelActivity) {
            throw ClassCastException(
                String.format("%s %s %s", context.toString(), " must implement ", BaseFenreVelActivity::class.java.name)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view be released while the fragment itself may stay
        // alive.
        _binding = null
    }

    /**
     * Stops at the first failing field: a first name of only spaces sets that error and returns
     * false before the last name is looked at, so a blank last name is reported on the next
     * attempt.
     */
    fun validate(): Boolean {
        if (binding?.firstNameEditText?.text.toString().isBlank()) {
            binding?.firstNameEditText?.error = getString(R.string.error_first_name_required)
            return false
        }
        if (binding?.lastNameEditText?.text.toString().isBlank()) {
            binding?.lastNameEditText?.error = getString(R.string.error_last_name_required)
            return false
        }
        return true
    }

    override fun save(onSuccess: (() -> Unit)?) {
        // The keyboard is hidden even if validation then fails.
        view?.let { KeyboardUtil.hideKeyboard(activity, it) }

        if (validate()) {
            // onSuccess is passed through as given; the save button passes none.
            presenter.saveDetails(onSuccess)
        }
    }

    override fun showContent(profileBasics: JobProfileBasics?) {
        // A null profile means adding details, a present one means editing, and that picks the
        // toolbar title.
        updateToolbar(if (profileBasics != null) R.string.profile_details_edit_details else R.string.profile_details_add_basic_details)

        with(binding) {
            this?.firstNameEditText?.setText(profileBasics?.firstName)
            this?.lastNameEditText?.setText(profileBasics?.lastName)
            this?.jobTitleEditText?.setText(profileBasics?.label)
            this?.emailEditText?.setText(profileBasics?.email)

            // Phone fields are filled only when a phone exists; otherwise they keep whatever text
            // they already hold.
            profileBasics?.phone?.let {
                this?.phonePrefixEditText?.setText(it.prefix)
                this?.phoneNumberEditText?.setText(it.number)
            }
        }
        // The location label is filled separately, through setLocationName.
        presenter.getLocationName()
    }

    override fun setLocationName(locationName: String) {
        binding?.locationButtonSelector?.setSelectedText(locationName)
    }

    /**
     * Builds the details from the form, trimming names and job title but not email or phone;
     * website, summary, picture and links are copied unchanged from the existing details. Example:
     * first name " X ", last name "Y" and no existing details give key "X profile", name "X Y" and
     * location JobLocation(null, null, "NZ").
     */
    override fun getUpdatedDetails(existingProfileBasics: JobProfileBasics?) = JobProfileBasics(
        key = existingProfileBasics?.key ?: String.format("%s profile", binding?.firstNameEditText?.text?.toString()?.trim()),
        name = String.format("%s %s", binding?.firstNameEditText?.text?.toString()?.trim(), binding?.lastNameEditText?.text?.toString()?.trim()),
        firstName = binding?.firstNameEditText?.text?.toString()?.trim() ?: "",
        lastName = binding?.lastNameEditText?.text?.toString()?.trim() ?: "",
        label = binding?.jobTitleEditText?.text.toString().trim(),
        email = binding?.emailEditText?.text.toString(),
        phone = PhoneNumber(binding?.phonePrefixEditText?.text?.toString(), binding?.phoneNumberEditText?.text.toString()),
        website = existingProfileBasics?.website,
        summary = existingProfileBasics?.summary,
        picture = existingProfileBasics?.picture,
        location = existingProfileBasics?.location ?: JobLocation(null, null, "NZ"),
        links = existingProfileBasics?.links
    )

    override fun showSavingDialog() {
        showProgressDialog(getString(R.string.please_wait))
    }

    override fun hideSavingDialog() {
        hideProgressDialog()
    }

    /**
     * Reports before dismissing, so the listener gets the result while the dialog is still
     * attached.
     */
    override fun finishWithResult(basicDetails: JobProfileBasics) {
        updatePersonalDetailsListener.onDetailsUpdated(basicDetails)
        dismissDialog()
    }

    override fun showError(throwable: Throwable) {
        // onAttach has already made sure the activity is a BaseFenreVelActivity.
        errorManager.handleError(activity as BaseFenreVelActivity, throwable)
    }

    /**
     * Callback from the picker opened in onActivityCreated; the presenter takes the chosen item.
     */
    override fun onLocationSelected(item: MultiLevelItem) {
        presenter.updateLocation(item)
    }

    override fun inject(component: UpdatePersonalDetailsComponent?) {
        component?.inject(this)
    }

    override fun createComponent() = getProfileUpdatePersonalDetailsComponent()

    override fun getPresenter() = presenter

    override fun getMVPView() = this

    /**
     * This page takes no payload from the wizard and hands none back.
     */
    override fun willShow(payload: Parcelable?) {}

    override fun getPayload(): Parcelable? = null

    companion object {

        /**
         * Shows the dialog with no banner; since onCreate prefers the target fragment, the target
         * receives the result if it implements PersonalDetailsUpdateListener.
         */
        fun show(profileId: Int, basicDetails: JobProfileBasics?, target: Fragment, tag: String) {
            val dialog = newInstance(profileId, basicDetails)
            dialog.setTargetFragment(target, 0)
            dialog.show(target.requireFragmentManager(), tag)
        }

        fun newInstance(profileId: Int, basicDetails: JobProfileBasics?, bannerText: String? = null, hideNavigation: Boolean = false) =
            UpdatePersonalDetailsAutoSizeMVPDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("profileId", profileId)
                    // Left out rather than stored as null when absent; getParcelable then returns
                    // null on read.
                    basicDetails?.let { putParcelable("basicDetails", it) }
                    putString("bannerText", bannerText)
                    putBoolean("hideNavigation", hideNavigation)
                }
            }
    }
}
