package nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites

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
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldView
import nz.co.fenrevel.scaffoldx.retain.retained
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.config.searchSubConfig
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.UpdateFavouritesDialogNewBinding
import nz.co.fenrevel.fenrevel.feature.favourites.searches.updatefavourites.di.UpdateFavouritesComponent
import nz.co.fenrevel.fenrevel.fragment.account.NotificationsFragment
import nz.co.fenrevel.fenrevel.gcm.NotificationHandler
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import nz.norbenex.Chip

/**
 * Bottom sheet that lets the user pick email and, when instant push is enabled for them, push
 * frequency for a favourite search; picks are sent to the view model as soon as a chip is checked.
 */
class UpdateFavouriteFrequencyDialogFragment :
    BottomSheetDialogFragmentWithHeight(),
    ScaffoldView<UpdateFavouritesState, UpdateFavouritesEvent, UpdateFavouritesViewState, UpdateFavouritesViewEvent, UpdateFavouritesViewModel> {

    /**
     * Built through retained, so the same component is reused rather than rebuilt each time the
     * fragment is recreated.
     */
    private val component: UpdateFavouritesComponent by retained {
        DaggerInjectionUtil.getApplicationComponent(context)
            .updateFavouritesComponentBuilder
            .build()
    }

    private var binding: UpdateFavouritesDialogNewBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<UpdateFavouritesViewModel>
    override lateinit var viewModel: UpdateFavouritesViewModel

    @Inject
    lateinit var config: RemoteConfig

    @Inject
    lateinit var notificationHandler: NotificationHandler

    private var isPermissionGranted = false

    /**
     * Read once when the fragment instance is created, so a member change while the sheet is open
     * is not picked up here.
     */
    private val memberId = FenreVelApp.instance.sessionManager.memberId

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is created.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        isPermissionGranted = it
        // Push is enabled and registration runs whatever the user answered; only
        // isPermissionGranted reflects the answer.
        notificationHandler.setPushNotificationsEnabled(true)
        notificationHandler.register()
    }

    /**
     * Called when the fragment is first created.
     *
     * In this method, the dependency injection component is built and injected into the fragment.
     * The view model is then initialized.
     *
     * @param savedInstanceState The saved instance state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before viewModelFactory is read on the
        // next lines, or the lateinit properties throw.
        component.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[UpdateFavouritesViewModel::class.java]

        // Reads the fragment arguments, which throws if the params were not attached by the
        // arguments builder.
        viewModel.onViewShown(updateFavouriteParams)
    }

    /**
     * Checks for notification permissions and, if they are not granted, displays a Snackbar informing
     * the user about the purpose of the permissions, prompting them to grant the necessary permissions
     * for receiving notifications.
     */
    private fun checkPermissions() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions this
        // check can still report it as not granted.
        val result = requireContext().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
        if (result == PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = true
        } else {
            showNotificationPermissionSnackbar()
        }
    }

    /**
     * Displays a Snackbar informing the user about the purpose of the notification permissions,
     * prompting them to grant the necessary permissions for receiving notifications.
     * If the user has previously denied the permissions, the Snackbar includes an action to
     * open the app settings and grant the permissions manually.
     */
    private fun showNotificationPermissionSnackbar() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // When a rationale should be shown the user has denied once already, so the action sends
        // them to settings instead of asking again.
        val shouldShowRequestRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        // The snackbar is attached to the dialog window so it draws above the sheet; if the dialog
        // or window is gone nothing is shown.
        dialog
            ?.window
            ?.decorView
            ?.let { decorView ->
                val anchorView = decorView.findViewById<View>(R.id.anchorView)
                Snackbar.make(decorView, R.string.favourites_rationale_message, Snackbar.LENGTH_LONG)
                    .setAnchorView(anchorView)
                    .setAction(
                        if (shouldShowRequestRationale) {
                            R.string.favourites_rationale_open_settings
                        } else {
                            R.string.favourites_rationale_enable
                        },
                    ) { handlePermissions(shouldShowRequestRationale) }
                    .show()
            }
    } else {
        // Below API 33 the permission cannot be requested at runtime, so the action always takes
        // the settings path.
        dialog
            ?.window
            ?.decorView
            ?.let { decorView ->
                val anchorView = decorView.findViewById<View>(R.id.anchorView)
                Snackbar.make(decorView, R.string.favourites_rationale_message, Snackbar.LENGTH_LONG)
                    .setAnchorView(anchorView)
                    .setAction(R.string.favourites_rationale_open_settings) { handlePermissions(true) }
                    .show()
            }
    }

    /**
     * Handles the permission logic for notifications.
     * Depending on the parameter, it either opens the app settings to allow the user to manually
     * grant the permission or requests the permission itself.
     *
     * @param ifShouldShowRequestRationaleThenOpenAppSettings Determines whether to request
     * permission directly or open the app settings.
     */
    private fun handlePermissions(ifShouldShowRequestRationaleThenOpenAppSettings: Boolean) = if (!ifShouldShowRequestRationaleThenOpenAppSettings) {
        // If the system will no longer show the prompt, the sheet closes and the in-app
        // notifications screen opens instead.
        if (notificationHandler.isPermissionRequestable()) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            dismiss()
            NotificationsFragment.start(requireActivity())
        }
    } else {
        // System per-app notification settings are opened only on API 26 and up; older versions
        // fall back to the in-app screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationHandler.openSystemNotificationAppSettings(this)
        } else {
            dismiss()
            NotificationsFragment.start(requireActivity())
        }
    }

    /**
     * Passes view events for updating favourites on as a fragment result.
     *
     * @param viewEvent The view event to be handled.
     */
    override fun onViewEvent(viewEvent: UpdateFavouritesViewEvent) {
        // Key and bundle entry use the same name; the listener in the host must read that exact
        // key.
        setFragmentResult("update_favourite_result", bundleOf("update_favourite_result" to viewEvent))
    }

    /**
     * Handles changes in the view state.
     *
     * @param oldViewState The old view state.
     * @param newViewState The new view state.
     */
    override fun onViewStateChanged(oldViewState: UpdateFavouritesViewState?, newViewState: UpdateFavouritesViewState) {
        when (newViewState) {
            is ShowLoading -> Unit
            is ShowUpdateFavourites -> {
                val showUpdateFavourites = newViewState.data
                binding?.apply {
                    header.title.setText(showUpdateFavourites.title)

                    // Push chips are filled in only when instant push is on for this member,
                    // matching when the push layout is made visible.
                    if (searchSubConfig(config).isInstantPushEnabledForUser(memberId)) {
                        // Skipped once a chip is checked so a later state, such as after rotation,
                        // does not overwrite the user's current pick.
                        if (!chipGroupPush.hasAlreadySelectedOption()) {
                            setCurrentlySelectedPushOption(selectedIndex = showUpdateFavourites.selectedIndexPush)
                        }
                    }
                    if (!chipGroupEmail.hasAlreadySelectedOption()) {
                        setCurrentlySelectedEmailOption(selectedIndex = showUpdateFavourites.selectedIndexEmail)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = UpdateFavouritesDialogNewBinding.inflate(inflater, container, false)
        .also {
            binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Leaves early if the binding is already cleared, so no listeners are attached to a
        // missing view.
        val binding = this.binding ?: return

        setupView(savedInstanceState) {
            // Setup the bottom sheet header UI
            binding.apply {
                header.apply {
                    closeButton.setOnClickListener { dismiss() }

                    // Cleared here; the title is filled in from the view state
                    title.setText("")
                }

                // Setup button to remove a search from favourites
                removeFavouriteCta.setOnClickListener {
                    viewModel.onRemoveFavouritesClicked()
                }

                if (searchSubConfig(config).isInstantPushEnabledForUser(memberId)) {
                    setupPushChipGroupListener()
                    instantPushLayout.isVisible = true
                }

                setupEmailChipGroupListener()

                // Refreshed on each view creation so a permission granted in settings is seen when
                // the sheet is rebuilt.
                isPermissionGranted = notificationHandler.isPermissionGranted()
            }
        }
    }

    internal fun setupEmailChipGroupListener() {
        binding?.chipGroupEmail?.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                val checkedId = checkedIds.first()
                val chip = group.findViewById<Chip>(checkedId)
                // The chip tag holds the frequency int; a tag that is not an integer throws here.
                viewModel.onEmailFrequencyChanged(chip.tag.toString().toInt())
                viewModel.syncFavouriteEmailFrequency()
                setEmailChipClickabilityState(chip)
            }
        }
    }

    internal fun setupPushChipGroupListener() {
        binding?.chipGroupPush?.setOnCheckedStateChangeListener { group, checkedIds ->
            if (checkedIds.isNotEmpty()) {
                val checkedId = checkedIds.first()
                val chip = group.findViewById<Chip>(checkedId)
                // Picking instant without permission shows the prompt, but the choice is still
                // saved below.
                if (chip.tag.toString() == PushFrequency.INSTANT.intValue.toString() && !isPermissionGranted) {
                    checkPermissions()
                }
                viewModel.onPushFrequencyChanged(chip.tag.toString().toInt())
                viewModel.syncFavouritePushFrequency()
                setPushChipClickabilityState(chip)
            }
        }
    }

    private fun setCurrentlySelectedEmailOption(selectedIndex: Int) = binding?.apply {
        // Cleared first so only one chip ends up checked; checking a chip then fires the group
        // listener, which also syncs the value.
        chipGroupEmail.clearCheck()
        when (selectedIndex) {
            EmailFrequency.NONE.intValue -> {
                chipNone.isChecked = true
            }

            EmailFrequency.DAILY.intValue -> {
                chipDaily.isChecked = true
            }

            EmailFrequency.EVERY_3_DAYS.intValue -> {
                chipEvery3Days.isChecked = true
            }

            EmailFrequency.WEEKLY.intValue -> {
                chipWeekly.isChecked = true
            }

            // An unknown value leaves every chip unchecked, so hasAlreadySelectedOption stays
            // false and a later state may still fill it in.
            EmailFrequency.UNKNOWN.intValue -> {
                // don't do anything
            }
        }
    }

    private fun setCurrentlySelectedPushOption(selectedIndex: Int) = binding?.apply {
        chipGroupPush.clearCheck()
        when (selectedIndex) {
            PushFrequency.NONE.intValue -> {
                chipNonePush.isChecked = true
            }

            PushFrequency.INSTANT.intValue -> {
                chipInstantPush.isChecked = true
            }

            PushFrequency.UNKNOWN.intValue -> {
                // don't do anything
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Scaffold state is saved before super so it is part of the same bundle.
        saveState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * Called when the fragment's view is being destroyed; clears the binding.
     */
    override fun onDestroyView() {
        // Cleared in onDestroyView so the binding does not outlive the view it was inflated for.
        binding = null
        super.onDestroyView()
    }

    /**
     * Sets the clickability state for email chips within the dialog fragment.
     *
     * This method iterates through the children of the `chipGroupEmail` view and makes every
     * chip clickable except the selected one.
     *
     * @param selectedChip The chip that was selected, and should not be clickable.
     */
    private fun setEmailChipClickabilityState(selectedChip: Chip) = binding?.apply {
        // The checked chip is made unclickable so tapping it again cannot uncheck it and leave the
        // group with no pick.
        chipGroupEmail.children.forEach { childView ->
            childView.isClickable = childView != selectedChip
        }
    }

    /**
     * Sets the clickability state for push notification chips within the dialog fragment.
     *
     * This method iterates through the children of the `chipGroupPush` view and makes every
     * chip clickable except the selected one.
     *
     * @param selectedChip The chip that was selected, and should not be clickable.
     */
    private fun setPushChipClickabilityState(selectedChip: Chip) = binding?.apply {
        chipGroupPush.children.forEach { childView ->
            childView.isClickable = childView != selectedChip
        }
    }

    override fun getTheme(): Int = R.style.UpdateFavouritesBottomSheetDialog

    companion object
}
