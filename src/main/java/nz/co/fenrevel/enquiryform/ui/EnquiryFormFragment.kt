/*
 * Hosts the enquiry form in a bottom sheet whose content is drawn with Compose. onCreate injects
 * the fragment, gets an AppraisalViewModel through the injected factory and, on a fresh start
 * only, loads the listing and the property files flags from the arguments. The composable then
 * collects the view model's state and renders AppraisalBottomSheet, passing each user action back
 * to a view model method. Screen changes and error messages come from the view model as one-shot
 * values that the composable acts on and then tells the view model to consume. The arguments
 * bundle must be set, as start does, before the fragment is created.
 */
package nz.co.fenrevel.enquiryform.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import nz.co.fenrevel.addresspicker.viewmodel.AddressPickerViewModel
import nz.co.fenrevel.chassis.extensions.collectAsStateWithLifecycle
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.enquiryform.R
import nz.co.fenrevel.enquiryform.api.EnquiryFormCallback
import nz.co.fenrevel.enquiryform.di.getEnquiryFormComponent
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalScreen
import nz.co.fenrevel.enquiryform.viewmodel.AppraisalViewModel
import nz.co.fenrevel.chassis.Async
import nz.norbenex.compose.theme.TangramTheme

/**
 * The enquiry form, shown as a bottom sheet over the listing: it asks for the member's contact
 * details when some are missing, then the enquiry (and, if wanted, an appraisal request), and
 * confirms once it is sent. Open it with [start].
 */
class EnquiryFormFragment : BottomSheetDialogFragment() {

    /**
     * Filled by inject in onCreate; the factory hands over the injected view model the first time
     * the provider asks for it.
     */
    @Inject
    internal lateinit var appraisalViewModelViewModelFactory: ViewModelFactory<AppraisalViewModel>

    @Inject
    internal lateinit var addressPickerViewModelFactory: ViewModelFactory<AddressPickerViewModel>

    /**
     * Set in onCreate, before any view exists, so the composable can always read it.
     */
    private lateinit var viewModel: AppraisalViewModel

    /**
     * Set by [start]; not kept across recreation, as it is no parcelable.
     */
    private var enquiryFormCallback: EnquiryFormCallback? = null

    /**
     * Read from the bundle on every access: requireArguments throws IllegalStateException when no
     * bundle was set, and requireNotNull throws IllegalArgumentException with this message when
     * the parcel is missing.
     */
    private val args: EnquiryFormFragmentArgs
        get() = requireNotNull(requireArguments().getParcelable(ARGS)) { "EnquiryFormFragment opened without its arguments" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the lateinit factory read on the next line throws if
        // it is not yet assigned.
        getEnquiryFormComponent(requireContext()).inject(this)
        // Scoped to this fragment, so a recreated fragment gets the same view model instance back
        // with its state.
        viewModel = ViewModelProvider(this, appraisalViewModelViewModelFactory)[AppraisalViewModel::class.java]
        // The view model keeps its state across recreation, so the data is loaded only once.
        if (savedInstanceState == null) {
            // Copied once, so the bundle is read a single time for all four values below.
            val args = args
            viewModel.loadInitialData(
                listing = args.listing,
                defaultMessage = args.defaultMessage,
                unlockPropertyFiles = args.propertyFilesRequestData.unlockPropertyFiles,
                isHavingActualPropertyFiles = args.propertyFilesRequestData.isHavingActualPropertyFiles,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view's lifecycle is destroyed, so state collection
        // stops with the view rather than with the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            TangramTheme {
                EnquiryFormContent()
            }
        }
    }

    @androidx.compose.runtime.Composable
    private fun EnquiryFormContent() {
        // Recomposes each time the view model publishes a new state.
        val state by viewModel.collectAsStateWithLifecycle()
        // The screen actually on show lives here and is saved across recreation, because the view
        // model's own screen value is cleared after each request.
        var currentScreen by rememberSaveable { mutableStateOf(AppraisalScreen.UNINITIALIZED) }
        // Chooses the property files wording for the confirmation texts and the success picture
        // below.
        val unlockPropertyFiles = args.propertyFilesRequestData.unlockPropertyFiles

        // The view model's screen is a one-shot request: it is shown, then cleared.
        LaunchedEffect(state.screenState) {
            val requested = state.screenState
            // UNINITIALIZED means there is no pending request, which includes right after
            // consumeScreenState clears it; the effect then reruns with that value and does
            // nothing.
            if (requested != AppraisalScreen.UNINITIALIZED) {
                currentScreen = requested
                viewModel.consumeScreenState()
                // Fires once per request, only on the move to the confirmation screen; after
                // recreation the callback is null, so the caller is not told.
                if (requested == AppraisalScreen.CONFIRMATION) {
                    enquiryFormCallback?.onEnquirySent()
                }
            }
        }

        // A failed request's message is shown once.
        val statusMessage = state.statusTriggerRevealMessage
        // Resolved here because stringResource can only be called in composition, not inside the
        // effect.
        val errorText = stringResource(R.string.enquiry_error)
        LaunchedEffect(statusMessage) {
            // Only a Success triggers the toast; if it carries a null message, the generic error
            // text is shown instead.
            if (statusMessage is Async.Success) {
                Toast.makeText(requireContext(), statusMessage() ?: errorText, Toast.LENGTH_LONG).show()
                // Cleared after showing, so the same message is not toasted a second time.
                viewModel.consumeStatusMessage()
            }
        }

        // Both steps are disabled while a request is loading, and the enquiry step also needs
        // allowAppraisalRequest; the address is shown but cannot be edited here.
        AppraisalBottomSheet(
            currentScreen = currentScreen,
            info = state.contactInfo,
            appraisalAddress = state.userAddress,
            contactOptions = viewModel.contactOptions,
            timeFrameOptions = viewModel.timeframeOptions,
            isAddressEditable = false,
            confirmationMainMessage = stringResource(
                if (unlockPropertyFiles) R.string.property_files_confirmation_title else R.string.appraisal_confirmation_title
            ),
            confirmationSubMessage = stringResource(
                if (unlockPropertyFiles) R.string.property_files_confirmation_message else R.string.appraisal_confirmation_message
            ),
            confirmationDetail = null,
            isContactEnabled = !state.isLoading,
            isEnquiryEnabled = state.allowAppraisalRequest && !state.isLoading,
            enquiry = state.enquiryDataState,
            // The property files request confirms with its request-sent picture; an enquiry with
            // its "enquiry sent" header.
            isSuccess = unlockPropertyFiles,
            agentName = state.listing?.agency?.name,
            onEnquiryChanged = { viewModel.setEnquiryData(it) },
            onTapAddress = {},
            onNavigate = { viewModel.navigateTo(it) },
            onContactInfoTapNext = { viewModel.saveContactInfoAndNavigate(it) },
            onTapSendEnquiry = { viewModel.sendEnquiry(it) },
            onHideBottomSheet = { dismissAllowingStateLoss() },
            onAppraisalToggled = { viewModel.setAppraisalFormToggled(it) },
            onMessageChanged = { viewModel.updateMessage(it) },
        )
    }

    companion object {
        /**
         * The key under which start stores the arguments and the args getter reads them.
         */
        private const val ARGS = "enquiry_form_args"

        /**
         * The form for the given listing; show it with a fragment manager.
         */
        @JvmStatic
        @JvmOverloads
        fun start(
            args: EnquiryFormFragmentArgs,
            enquiryFormCallback: EnquiryFormCallback? = null,
        ): EnquiryFormFragment = EnquiryFormFragment().apply {
            // The arguments survive recreation; the callback assigned next does not.
            arguments = bundleOf(ARGS to args)
            this.enquiryFormCallback = enquiryFormCallback
        }
    }
}
