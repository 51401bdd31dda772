package nz.co.fenrevel.favourites.updatefavourites

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.favourites.R
import nz.co.fenrevel.favourites.api.NotificationHandlerFavourites
import nz.co.fenrevel.favourites.updatefavourites.di.getFavouritesComponent
import nz.co.fenrevel.fenrevel.databinding.UpdateFavouritesDialogNewBinding
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.norbenex.Chip

/**
 * Bottom sheet that lets the user pick the email and, where favourite push is enabled, the push
 * frequency of a favourite, or remove it. Each pick is sent to the view model as soon as its chip
 * is checked, and each outcome is passed to the caller as the "update_favourite_result" fragment
 * result.
 */
@Instrumented
class UpdateFavouriteFrequencyDialogFragment :
    BottomSheetDialogFragmentWithHeight(),
    ScaffoldView<
        UpdateFavouritesState,
        UpdateFavouritesEvent,
        UpdateFavouritesViewState,
        UpdateFavouritesViewEvent,
        UpdateFavouritesViewModel> {

    private var binding: UpdateFavouritesDialogNewBinding? = null

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<UpdateFavouritesViewModel>

    override lateinit var viewModel: UpdateFavouritesViewModel

    private lateinit var notificationHandler: NotificationHandlerFavourites

    @Inject
    fun setNotificationHandlerFavourites(notificationHandler: NotificationHandlerFavourites) {
        this.notificationHandler = notificationHandler
    }

    private var isPermissionGranted = false

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created. Push is enabled and registered whatever the user answers; only
     * isPermissionGranted reflects the answer.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        isPermissionGranted = it
        notificationHandler.setPushNotificationsEnabled(true)
        notificationHandler.register()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before any view model lookup.
        requireContext().getFavouritesComponent().inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdateFavouritesViewModel::class.java]
        // Throws IllegalStateException if the fragment was not built with its arguments builder.
        viewModel.onViewShown(getUpdateFavouriteParams())
    }

    /**
     * Shows why notifications are needed when the permission is not granted yet.
     */
    private fun checkPermissions() {
        val result = requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
        if (result == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true
        } else {
            showNotificationPermissionSnackbar()
        }
    }

    /**
     * A snackbar over the sheet explaining the notification permission. Where the user has denied
     * it before, or the system can't ask at run time, its action opens the settings instead.
     */
    private fun showNotificationPermissionSnackbar() {
        val openSettings = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        dialog?.window?.decorView?.let { decorView ->
            val anchorView = decorView.findViewById<View>(R.id.anchorView)
            Snackbar.make(decorView, R.string.favourites_rationale_message, Snackbar.LENGTH_LONG)
                .setAnchorView(anchorView)
                .setAction(
                    if (openSettings) R.string.favourites_rationale_open_settings
                    else R.string.favourites_rationale_enable
                ) { handlePermissions(openSettings) }
                .show()
        }
    }

    /**
     * Asks for the notification permission, or opens the notification settings: the system's for
     * this app from API 26, else the app's own notifications screen.
     */
    private fun handlePermissions(openSettings: Boolean) {
        if (!openSettings) {
            if (notificationHandler.isPermissionRequestable()) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                dismiss()
                notificationHandler.startNotificationFragment(requireActivity())
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationHandler.openSystemNotificationAppSettings(requireContext())
            } else {
                dismiss()
                notificationHandler.startNotificationFragment(requireActivity())
            }
        }
    }

    override fun onViewEvent(viewEvent: UpdateFavouritesViewEvent) {
        // The same key names the result and its bundle entry.
        setFragmentResult("update_favourite_result", bundleOf("update_favourite_result" to viewEvent))
    }

    override fun onViewStateChanged(oldViewState: UpdateFavouritesViewState?, newViewState: UpdateFavouritesViewState) {
        when (newViewState) {
            is ShowLoading -> Unit
            is ShowUpdateFavourites -> {
                val data = newViewState.data
                binding?.apply {
                    header.title.text = data.title
                    // A chip the user already checked is kept when a later state arrives.
                    if (notificationHandler.isFavouritePushEnabled() && chipGroupPush.checkedChipIds.isEmpty()) {
                        setCurrentlySelectedPushOption(data.selectedIndexPush)
                    }
                    if (chipGroupEmail.checkedChipIds.isEmpty()) {
                        setCurrentlySelectedEmailOption(data.selectedIndexEmail)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UpdateFavouritesDialogNewBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return
        setupView(savedInstanceState) {
            binding.header.closeButton.setOnClickListener { dismiss() }
            // The title is filled in from the view state.
            binding.header.title.text = ""
            binding.removeFavouriteCta.setOnClickListener {
                viewModel.onRemoveFavouritesClicked()
            }
            if (notificationHandler.isFavouritePushEnabled()) {
                setupPushChipGroupListener()
                binding.instantPushLayout.isVisible = true
            }
            setupEmailChipGroupListener()
            isPermissionGranted = notificationHandler.isPermissionGranted()
        }
    }

    private fun setupEmailChipGroupListener() {
        binding?.chipGroupEmail?.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                val chip = group.findViewById<Chip>(checkedIds.first())
                // The chip tag holds the frequency's position among the option values.
                viewModel.onEmailFrequencyChanged(chip.tag.toString().toInt())
                viewModel.syncFavouriteEmailFrequency()
                setChipClickabilityState(group.children, chip)
            }
        }
    }

    private fun setupPushChipGroupListener() {
        binding?.chipGroupPush?.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                val chip = group.findViewById<Chip>(checkedIds.first())
                // Picking instant push without the permission asks for it; the pick is kept.
                if (chip.tag.toString() == PushFrequency.INSTANT.intValue.toString() && !isPermissionGranted) {
                    checkPermissions()
                }
                viewModel.onPushFrequencyChanged(chip.tag.toString().toInt())
                viewModel.syncFavouritePushFrequency()
                setChipClickabilityState(group.children, chip)
            }
        }
    }

    private fun setCurrentlySelectedEmailOption(selectedIndex: Int) = binding?.apply {
        chipGroupEmail.clearCheck()
        when (selectedIndex) {
            EmailFrequency.NONE.intValue -> chipNone.isChecked = true
            EmailFrequency.DAILY.intValue -> chipDaily.isChecked = true
            EmailFrequency.EVERY_3_DAYS.intValue -> chipEvery3Days.isChecked = true
            EmailFrequency.WEEKLY.intValue -> chipWeekly.isChecked = true
            // An unknown frequency leaves every chip unchecked.
            else -> Unit
        }
    }

    private fun setCurrentlySelectedPushOption(selectedIndex: Int) = binding?.apply {
        chipGroupPush.clearCheck()
        when (selectedIndex) {
            PushFrequency.NONE.intValue -> chipNonePush.isChecked = true
            PushFrequency.INSTANT.intValue -> chipInstantPush.isChecked = true
            else -> Unit
        }
    }

    /**
     * The checked chip can't be tapped again, so the group never ends up with no pick.
     */
    private fun setChipClickabilityState(chips: Sequence<View>, selectedChip: Chip) {
        chips.forEach { it.isClickable = it != selectedChip }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun getTheme(): Int = R.style.UpdateFavouritesBottomSheetDialog

    companion object
}
