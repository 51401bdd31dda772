/*
 * Shows the account's profile details and sends each row to the screen that edits it. The fragment
 * is injected and gets its ContactDetailsViewModel in onCreate. In onActivityCreated it attaches
 * the LiveData observers and click listeners, and only then, in onStart, does it call
 * viewModel.init, so every published value already has an observer. Picking the closest district
 * is a two-round exchange: the view model emits localities, a radio dialog reports the choice to
 * itemSelected, and the same happens for districts. A new profile photo comes from a
 * camera-or-gallery chooser, and the view model uploads it while a progress dialog waits for a
 * success or error event.
 */
package nz.co.fenrevel.fenrevel.feature.account.contactdetails

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.presenter.util.StringUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialogFragment
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener
import nz.co.fenrevel.fenrevel.activity.sell.ImageHelper
import nz.co.fenrevel.fenrevel.analytics.Screen
import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.feature.account.changename.ChangeNameFragment
import nz.co.fenrevel.fenrevel.feature.account.changepassword.ChangePasswordFragment
import nz.co.fenrevel.fenrevel.feature.account.changephone.ChangePhoneFragment
import nz.co.fenrevel.fenrevel.feature.address.manage.ManageAddressesFragment
import nz.co.fenrevel.fenrevel.feature.addressverification.AddressVerificationFragment
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.account.ChangeEmailFragment
import nz.co.fenrevel.fenrevel.manager.wrapper.DialogWrapperErrorAction
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager
import nz.co.fenrevel.fenrevel.util.observeNonNull
import nz.co.fenrevel.fenrevel.util.SnackbarUtil
import nz.co.fenrevel.fenrevel.util.glide.GlideApp
import nz.norbenex.ListItem
import javax.inject.Inject

/**
 * Implements GenericRadioDialogListener so that the region and town dialogs, which name this
 * fragment as their target, can report a choice through itemSelected.
 */
class ContactDetailsFragment : BaseFragment(), GenericRadioDialogListener {

    /**
     * Set by inject(); onCreate reads this factory, so injection has to happen before it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ContactDetailsViewModel>
    private lateinit var viewModel: ContactDetailsViewModel
    /**
     * Read once in onActivityCreated to decide whether the address verification row is shown at
     * all.
     */
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var errorManager: WrapperErrorManager

    @Inject
    lateinit var analytics: Analytics

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetched through ViewModelProviders with this fragment as owner, so the same instance is
        // returned to a recreated fragment and its state outlives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.contact_details_fragment, container, false)
    }

    @SuppressLint("PrivateResource")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().setTitle(R.string.account_my_details_title)

        // Every new photo value reloads the image, circle-cropped; the avatar drawable shows while
        // it loads and also replaces a load that fails.
        observeNonNull(viewModel.profilePhoto, this) { photo ->
            GlideApp.with(this)
                    .load(photo)
                    .circleCrop()
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(requireView().profilePhotoImageView)
        }

        requireView().profilePhotoImageView.setOnClickListener {
            choosePhotoForProfilePic()
        }

        observeNonNull(viewModel.nickname, this) { nickname ->
            requireView().nicknameTextView.text = nickname
        }

        observeNonNull(viewModel.memberId, this) { memberId ->
            requireView().memberNumberTextView.text = getString(R.string.account_my_details_member_number, memberId)
        }

        // The email row shows the observed value through a setText method reference, and a tap
        // opens the email editor.
        requireView().emailCell.let { listItem ->
            observeNonNull(viewModel.email, this, listItem::setText)
            listItem.setOnClickListener {
                ChangeEmailFragment.start(requireActivity())
            }
        }
        requireView().passwordCell.setOnClickListener {
            ChangePasswordFragment.start(requireActivity())
        }
        requireView().nameCell.let { listItem ->
            observeNonNull(viewModel.name, this, listItem::setText)
            listItem.setOnClickListener {
                ChangeNameFragment.startEditName(requireActivity())
            }
        }
        // Gender is edited through ChangeNameFragment, by its gender entry point rather than the
        // name one.
        requireView().genderCell.let { listItem ->
            observeNonNull(viewModel.gender, this, listItem::setText)
            listItem.setOnClickListener {
                ChangeNameFragment.startEditGender(requireActivity())
            }
        }
        // The mobile row hides whenever StringUtil.emptyString reports the number empty, so an
        // empty value gives GONE and "021…" gives VISIBLE.
        observeNonNull(viewModel.mobile, this) { mobile ->
            requireView().mobileCell.let {
                it.text = mobile
                it.visibility = if (StringUtil.emptyString(mobile)) View.GONE else View.VISIBLE
            }
        }
        // This listener is set no matter what the mobile value is, but a GONE row takes no taps,
        // so it only matters while a number is shown.
        requireView().mobileCell.setOnClickListener {
            ChangePhoneFragment.startEditMobile(requireActivity())
        }
        // The row is made visible and given its observer and click listener only when the flag is
        // on; with it off, nothing here touches the row.
        if (appConfig.misc.isAddressVerificationEnabled) {
            requireView().addressVerificationCell.let { listItem ->
                listItem.visibility = View.VISIBLE
                observeNonNull(viewModel.isAddressVerified, this) { isAddressVerified ->
                    if (isAddressVerified) {
                        requireView().addressVerificationCell.text = getString(R.string.account_my_details_address_verified)
                    } else {
                        requireView().addressVerificationCell.text = getString(R.string.account_my_details_become_address_verified)
                    }
                }
                listItem.setOnClickListener {
                    AddressVerificationFragment.start(requireActivity())
                }
            }
        }
        observeNonNull(viewModel.landline, this) { landline ->
            requireView().landlineCell.let {
                it.text = landline
                it.visibility = if (StringUtil.emptyString(landline)) View.GONE else View.VISIBLE
            }
        }
        requireView().landlineCell.setOnClickListener {
            ChangePhoneFragment.startEditLandline(requireActivity())
        }
        // With an address present, the label moves above it and the address becomes the main text;
        // with an empty one, the label alone is the main text and the above-text is cleared.
        observeNonNull(viewModel.address, this) { address ->
            if (!StringUtil.emptyString(address)) {
                requireView().addressCell.let {
                    it.setAboveText(getString(R.string.account_my_details_address))
                    it.text = address
                }
            } else {
                requireView().addressCell.let {
                    it.setAboveText(null)
                    it.text = getString(R.string.account_my_details_address)
                }
            }
        }
        requireView().addressCell.setOnClickListener {
            ManageAddressesFragment.start(requireActivity())
        }
        observeNonNull(viewModel.closestDistrict, this) { closestDistrict ->
            requireView().locationCell.text = closestDistrict
        }
        requireView().locationCell.setOnClickListener {
            // This starts the region-then-town flow; the view model answers through selectLocality
            // and later selectDistrict.
            viewModel.beginClosestDistrictSelection()
        }
        observeNonNull(viewModel.selectLocality, this) { callbackData ->
            showRegionSelectDialog(callbackData.localities)
        }
        observeNonNull(viewModel.selectDistrict, this) { callbackData ->
            showClosestTownSelectDialog(callbackData.districts)
        }
        // Hides any progress dialog from a district save or photo upload, then shows an error
        // dialog built from the response and throwable, tagged "LOAD_ERROR" in the child fragment
        // manager.
        observeNonNull(viewModel.onApiError, this) { callbackData ->
            hideProgressDialog()
            errorManager.message(
                    requireActivity(),
                    callbackData.response,
                    callbackData.throwable
            ).show(DialogWrapperErrorAction(
                    requireContext(), childFragmentManager, "LOAD_ERROR"
            ))
        }
        // Success of the district save shown after itemSelected; the snackbar text comes from the
        // callback data.
        observeNonNull(viewModel.onSaveClosestTownSucceeded, this) { callbackData ->
            hideProgressDialog()
            SnackbarUtil.showSnackbar(requireView(), callbackData.message)
        }
        // Ends the progress dialog that onActivityResult opened before the upload.
        observeNonNull(viewModel.onProfilePicUploadSucceeded, this) { callbackData ->
            hideProgressDialog()
            SnackbarUtil.showSnackbar(requireView(), R.string.account_my_details_profile_pic_uploaded)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after the observers from onActivityCreated exist, so whatever init
        // publishes reaches them.
        viewModel.init(AndroidResourceResolver(requireContext()))
        analytics.track(Screen.ScreenView.MyDetails)
    }

    /**
     * The "locality_selected" tag comes back to itemSelected and tells this dialog's answer apart;
     * the target fragment is how the dialog finds this listener.
     */
    private fun showRegionSelectDialog(list: ArrayList<GenericCheckableDialogItem>) {
        GenericRadioAlertDialogFragment.newInstance(
                getString(R.string.select_region),
                null, list, true, "locality_selected").apply {
            setTargetFragment(this@ContactDetailsFragment, 0)
            show(requireFragmentManager(), "localities_dialog")
        }
    }

    /**
     * Same as the region dialog, but tagged "district_selected" so itemSelected starts the save.
     */
    private fun showClosestTownSelectDialog(list: ArrayList<GenericCheckableDialogItem>) {
        GenericRadioAlertDialogFragment.newInstance(
                getString(R.string.select_closest_town),
                null, list, true, "district_selected").apply {
            setTargetFragment(this@ContactDetailsFragment, 0)
            show(requireFragmentManager(), "localities_dialog")
        }
    }

    /**
     * Both branches cast item.value to Int, so a dialog item with another value type throws here.
     * Choosing a locality only moves on to the district list, with no progress dialog. Choosing a
     * district saves, and the progress stays up until the view model reports success or an API
     * error. Any other tag is ignored.
     */
    override fun itemSelected(item: GenericCheckableDialogItem, tag: Any) {
        if (tag == "locality_selected") {
            viewModel.selectLocality(item.value as Int)
        } else if (tag == "district_selected") {
            showProgressDialog()
            viewModel.selectDistrict(item.value as Int)
        }
    }

    /**
     * Builds one chooser with the gallery picker as its main option and a camera capture as an
     * extra initial option. The capture is told to write into the "image.tmp" file URI, which
     * onActivityResult reads back.
     */
    private fun choosePhotoForProfilePic() {
        //Capture from camera intent
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //We expect a file to be created for the image
        val filePath = ImageHelper.getFileUri(context, "image.tmp")
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, filePath)
        //pick only mode
        val pickIntent = Intent()
        pickIntent.type = "image/*"
        pickIntent.action = Intent.ACTION_GET_CONTENT
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)

        //The final chooser dialog
        val chooserIntent = Intent.createChooser(pickIntent, getString(R.string.sell_select_photo))
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent))
        // Request code 220 has to match the check in onActivityResult, or the picked image is
        // never handled.
        requireActivity().startActivityForResult(chooserIntent, 220)
    }

    /**
     * A gallery pick returns its content URI in data. A camera capture that used EXTRA_OUTPUT may
     * return no data, so the code falls back to the "image.tmp" file the camera wrote.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, returnedIntent: Intent?) {
        if (requestCode == 220) {
            if (resultCode == Activity.RESULT_OK) { //Might be a capture image result
                showProgressDialog()
                // Either the returned URI or the temp file goes to updateProfilePicture, whose
                // outcome arrives as onProfilePicUploadSucceeded or onApiError.
                val source = returnedIntent?.data ?: ImageHelper.getFile(requireActivity(), "image.tmp")
                viewModel.updateProfilePicture(requireContext(), source)
            } else {
                //Image selection cancelled, perhaps there was a capture image temp file left behind
                if (returnedIntent?.data == null) {
                    val file = ImageHelper.getFile(requireActivity(), "image.tmp")
                    // The Boolean from delete() is ignored, so a missing file is simply a no-op.
                    file.delete()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Opens SimpleToolbarFragmentActivity through BottomNavigationActivity.startFragment. The
         * extras name this fragment class, the soft-input mode and the light-background theme for
         * the host to apply.
         */
        fun start(context: Context) {
            val intent = Intent(context, SimpleToolbarFragmentActivity::class.java)
            intent.putExtra("fragment_class_to_attach", ContactDetailsFragment::class.java)
            intent.putExtra("window_soft_input_mode", WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
            intent.putExtra("theme_resource_id", R.style.Theme_FenreVel_LightBackground)
            BottomNavigationActivity.startFragment(context, intent)
        }
    }
}

// View accessors of layout contact_details_fragment (formerly synthetic view properties)
private val android.view.View.profilePhotoImageView: android.widget.ImageView get() = findViewById(R.id.profilePhotoImageView)
/**
 * Each accessor calls findViewById on the view it is read from, here always requireView(), so
 * every read makes a new lookup and nothing is cached.
 */
private val android.view.View.nicknameTextView: android.widget.TextView get() = findViewById(R.id.nicknameTextView)
private val android.view.View.memberNumberTextView: android.widget.TextView get() = findViewById(R.id.memberNumberTextView)
private val android.view.View.emailCell: nz.norbenex.ListItem get() = findViewById(R.id.emailCell)
private val android.view.View.passwordCell: nz.norbenex.ListItem get() = findViewById(R.id.passwordCell)
private val android.view.View.nameCell: nz.norbenex.ListItem get() = findViewById(R.id.nameCell)
private val android.view.View.genderCell: nz.norbenex.ListItem get() = findViewById(R.id.genderCell)
private val android.view.View.mobileCell: nz.norbenex.ListItem get() = findViewById(R.id.mobileCell)
private val android.view.View.addressVerificationCell: nz.norbenex.ListItem get() = findViewById(R.id.addressVerificationCell)
private val android.view.View.landlineCell: nz.norbenex.ListItem get() = findViewById(R.id.landlineCell)
private val android.view.View.addressCell: nz.norbenex.ListItem get() = findViewById(R.id.addressCell)
private val android.view.View.locationCell: nz.norbenex.ListItem get() = findViewById(R.id.locationCell)
