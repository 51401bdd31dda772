/*
 * Shows and edits the signed-in member's details: profile photo, name, contact details, account
 * and address sections. The hosting fragment injects its collaborators, gets an activity-scoped
 * view model, inflates a layout with a toolbar and a ComposeView, and fills the ComposeView with a
 * Compose screen that observes the view model's LiveData state. Screen events go three ways. Most
 * edits start separate change screens, region and district picks and photo changes go through the
 * view model, and dialog visibility and snackbars live in a remembered UI state holder. The
 * profile is reloaded on every resume.
 */
package nz.co.fenrevel.feature.account.mydetails

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.feature.account.AccountBaseFragment
import nz.co.fenrevel.feature.account.R
import nz.co.fenrevel.feature.account.api.AccountConfig
import nz.co.fenrevel.feature.account.api.AccountListener
import nz.co.fenrevel.feature.account.changeemail.ChangeEmailFragment
import nz.co.fenrevel.feature.account.changename.ChangeNameFragment
import nz.co.fenrevel.feature.account.changepassword.ChangePasswordFragment
import nz.co.fenrevel.feature.account.changephone.ChangePhoneFragment
import nz.co.fenrevel.feature.account.databinding.AccountDetailsFragmentBinding
import nz.co.fenrevel.feature.account.di.getAccountComponent
import nz.co.fenrevel.feature.account.mydetails.model.MyDetailsViewModel
import nz.co.fenrevel.feature.account.mydetails.ui.AccountDetails
import nz.co.fenrevel.feature.account.mydetails.ui.AddressDetails
import nz.co.fenrevel.feature.account.mydetails.ui.LocationSelectorDialog
import nz.co.fenrevel.feature.account.mydetails.ui.MemberDetails
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsUIStateHolder
import nz.co.fenrevel.fenrevel.feature.account.mydetails.ui.MyDetailsViewState
import nz.co.fenrevel.feature.account.mydetails.ui.MyFenreVelSection
import nz.co.fenrevel.feature.account.mydetails.ui.PersonalDetails
import nz.co.fenrevel.feature.account.mydetails.ui.ProfilePicture
import nz.co.fenrevel.feature.account.mydetails.ui.rememberMyDetailsUIState
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.theme.FenreVelTheme
import nz.co.fenrevel.fenrevel.ui.R as UiR
import nz.norbenex.compose.theme.TangramTheme

/**
 * Fragment that hosts the my-details screen; collaborators are field-injected in onCreate, so none
 * of the injected fields may be read before that call.
 */
@Instrumented
class MyDetailsFragment : AccountBaseFragment() {
    @Inject
    lateinit var accountConfig: AccountConfig

    @Inject
    lateinit var poiNavigator: POINavigator

    @Inject
    lateinit var accountListener: AccountListener

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MyDetailsViewModel>

    /**
     * Contract used to pick a photo; its String input is the title passed in
     * choosePhotoForProfilePic and its result is null when nothing is picked.
     */
    @Inject
    lateinit var photoPickerContract: ActivityResultContract<String, Uri?>

    /**
     * Only assigned in onViewCreated, so choosePhotoForProfilePic must not run before the view
     * exists.
     */
    private lateinit var photoPicker: ActivityResultLauncher<String>

    /**
     * Assigned in onCreateView; getToolbar and onViewCreated read it, so both depend on the view
     * having been created.
     */
    lateinit var binding: AccountDetailsFragmentBinding

    private lateinit var viewModel: MyDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next line needs viewModelFactory.
        getAccountComponent(requireContext().applicationContext).inject(this)
        // Scoped to the activity rather than the fragment, so the same view model instance is
        // shared with anything else in that activity asking for this class and outlives this
        // fragment's view.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MyDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDetailsFragmentBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying the
            // Compose UI to this fragment's view rather than to the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenreVelTheme {
                    // Passed down so the click handlers can start the change screens from the
                    // activity.
                    val activity = requireActivity()
                    MyDetailsScreen(
                        activity,
                        viewModel,
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the app bar by the status bar height so the toolbar sits below it; the insets are
        // returned unchanged so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarLayout.accountAppbar) { v, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.updatePadding(
                top = statusBarInsets.top,
            )

            insets
        }

        setTitle(R.string.account_my_details_title)
        // Reports a screen view each time the view is created.
        accountListener.trackMyDetailsScreen()

        // Registered here, before the fragment is started as the Activity Result API requires. A
        // null URI means no photo was chosen and is ignored; otherwise the view model uploads or
        // applies it.
        photoPicker = registerForActivityResult(photoPickerContract) { uri: Uri? ->
            uri?.run { viewModel.updateProfilePicture(this) }
        }
    }

    /**
     * Binds view model state, the account config flags and the UI state holder to
     * MyDetailsScreenContent, and turns screen events into navigation, view model calls or dialog
     * flag changes.
     */
    @Composable
    private fun MyDetailsScreen(
        activity: Activity,
        model: MyDetailsViewModel
    ) {
        val uiState = rememberMyDetailsUIState()

        // Starts from MyDetailsViewState.empty until the LiveData emits, then recomposes on each
        // new value.
        val viewState by model.viewStateLiveData.observeAsState(initial = MyDetailsViewState.empty)
        // Keyed on the message, so the snackbar launches again only when the message value
        // changes; an equal message emitted twice in a row does not restart the effect.
        LaunchedEffect(viewState.snackMessage) {
            collectSnackMessage(viewState, uiState)
        }

        PaddingValues(top = 8.dp)

        MyDetailsScreenContent(
            scaffoldState = uiState.scaffoldState,
            viewState = viewState,
            addressSectionsVisible = accountConfig.isAddressSectionsVisible,
            addressSectionTitle = accountConfig.addressSectionTitle,
            editAddressEnabled = accountConfig.isEditAddressEnabled,
            canChangeAvatar = accountConfig.canChangeAvatar,
            scrollState = uiState.scrollState,
            openRegionDialog = uiState.openRegionDialog,
            openDistrictDialog = uiState.openDistrictDialog,
            poiSavedPlacesEnabled = accountConfig.isPOISavedPlacesEnabled(),
            onProfilePictureClick = this@MyDetailsFragment::choosePhotoForProfilePic,
            onAddressClick = { accountListener.onAddressClick(activity) },
            onEmailClick = { ChangeEmailFragment.start(activity) },
            onPasswordClick = { ChangePasswordFragment.start(activity) },
            onNameClick = { ChangeNameFragment.startEditName(activity) },
            onGenderClick = { ChangeNameFragment.startEditGender(activity) },
            onMobileClick = { ChangePhoneFragment.startEditMobile(activity) },
            onLandlineClick = { ChangePhoneFragment.startEditLandline(activity) },
            onRegionClick = { uiState.openRegionDialog = true },
            onPoiSavedPlacesClick = {
                poiNavigator.showPoiSavedPlaces(
                    parentFragmentManager
                )
            },
            onRegionSelected = {
                model.selectSellingRegion(it)
                uiState.openDistrictDialog = true
            },
            onDistrictSelected = {
                model.saveSellingDistrict(it)
                uiState.openDistrictDialog = false
                uiState.openRegionDialog = false
            },
            onDismissDialogs = {
                uiState.openDistrictDialog = false
                uiState.openRegionDialog = false
            }
        )
    }

    /**
     * Scaffold padding is not used; the column applies its own 8dp top padding instead, which the
     * lint suppression allows.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    private fun MyDetailsScreenContent(
        scaffoldState: ScaffoldState,
        viewState: MyDetailsViewState?,
        addressSectionsVisible: Boolean,
        @StringRes addressSectionTitle: Int,
        editAddressEnabled: Boolean,
        canChangeAvatar: Boolean,
        scrollState: ScrollState,
        openRegionDialog: Boolean,
        openDistrictDialog: Boolean,
        poiSavedPlacesEnabled: Boolean,
        onProfilePictureClick: () -> Unit,
        onAddressClick: () -> Unit,
        onEmailClick: () -> Unit,
        onPasswordClick: () -> Unit,
        onNameClick: () -> Unit,
        onGenderClick: () -> Unit,
        onMobileClick: () -> Unit,
        onLandlineClick: () -> Unit,
        onRegionClick: () -> Unit,
        onPoiSavedPlacesClick: () -> Unit,
        onRegionSelected: (Int) -> Unit,
        onDistrictSelected: (Int) -> Unit,
        onDismissDialogs: () -> Unit
    ) {
        // The scaffold's snackbar host is where launchSnackBar messages from the UI state holder
        // appear.
        Scaffold(
            scaffoldState = scaffoldState,
            snackbarHost = { SnackbarHost(hostState = it) },
            backgroundColor = TangramTheme.colors.TGSurface,
        ) {
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .padding(top = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both dialogs can be composed at once; the district dialog is declared after the
                // region dialog. With a null view state, each dialog shows loading with no items.
                if (openRegionDialog) {
                    // Items are reported by an Int id, which onRegionSelected passes on to the
                    // view model.
                    LocationSelectorDialog(
                        heading = stringResource(id = R.string.select_region),
                        isLoading = viewState?.isSellerLocationsLoading ?: true,
                        dialogItems = viewState?.regionLocations ?: emptyList(),
                        onDialogCloseClicked = { onDismissDialogs() },
                        onItemClicked = { onRegionSelected(it) }
                    )
                }

                if (openDistrictDialog) {
                    LocationSelectorDialog(
                        heading = stringResource(id = R.string.select_closest_town),
                        isLoading = viewState?.isSellerLocationsLoading ?: true,
                        dialogItems = viewState?.districtLocations ?: emptyList(),
                        onDialogCloseClicked = { onDismissDialogs() },
                        onItemClicked = { onDistrictSelected(it) }
                    )
                }

                // While isProfilePictureLoading is true a spinner replaces the photo; a null view
                // state counts as not loading.
                ProfilePicture(
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        if (viewState?.isProfilePictureLoading == true) {
                            CircularProgressIndicator(
                                color = TangramTheme.colors.TGPrimary
                            )
                        } else {
                            // Coil loads memberPhoto, crops it to a circle, crossfades it in and
                            // shows the avatar drawable as placeholder while loading.
                            Image(
                                painter = rememberAsyncImagePainter(
                                    ImageRequest.Builder(LocalContext.current)
                                        .data(viewState?.memberPhoto)
                                        .crossfade(true)
                                        .placeholder(UiR.drawable.avatar)
                                        .transformations(CircleCropTransformation())
                                        .build()
                                ),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    },
                    hasSecondaryBadge = canChangeAvatar,
                    onClick = onProfilePictureClick
                )
                // Null fields become empty strings. For example, a member id of 42 shows as "42",
                // and no view state shows "".
                MemberDetails(
                    nickName = viewState?.nickname ?: "",
                    memberId = viewState?.memberId?.toString() ?: ""
                )

                MyFenreVelSection(sectionName = stringResource(R.string.account_my_details_account_heading)) {
                    AccountDetails(viewState?.email, onEmailClick, onPasswordClick)
                }

                MyFenreVelSection(sectionName = stringResource(R.string.account_my_details_personal_heading)) {
                    PersonalDetails(
                        viewState?.name,
                        viewState?.gender,
                        viewState?.mobile,
                        viewState?.landline,
                        onNameClick,
                        onGenderClick,
                        onMobileClick,
                        onLandlineClick
                    )
                }

                // The whole address section depends on config. Its title comes from a config
                // string resource, travel time rows on the POI saved places flag, and address rows
                // on the edit address flag.
                if (addressSectionsVisible) {
                    MyFenreVelSection(sectionName = stringResource(addressSectionTitle)) {
                        AddressDetails(
                            address = viewState?.address,
                            sellingLocation = viewState?.closestDistrict,
                            showTravelTime = poiSavedPlacesEnabled,
                            showAddresses = editAddressEnabled,
                            onAddressCellClick = onAddressClick,
                            onSellingLocationCellClick = onRegionClick,
                            onTravelTimeCellClick = onPoiSavedPlacesClick
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads from binding, so this is only valid after onCreateView has run.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbarLayout.toolbar
    }

    /**
     * Shows the view state's snack message, if any, on the screen's scaffold.
     */
    private fun collectSnackMessage(viewState: MyDetailsViewState, uiState: MyDetailsUIStateHolder) {
        // A null message does nothing; otherwise the holder shows it on the scaffold's snackbar
        // host.
        viewState.snackMessage?.let { uiState.launchSnackBar(it) }
    }

    /**
     * Launches the injected picker contract with a localized title as its input; the result
     * arrives in the callback registered in onViewCreated.
     */
    private fun choosePhotoForProfilePic() {
        val title = getString(R.string.sell_select_photo)
        photoPicker.launch(title)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including on return from the change screens this screen starts,
        // so the observed state picks up their edits.
        viewModel.reloadProfile()
    }
}
