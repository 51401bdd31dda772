package nz.co.fenrevel.feature.search.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import nz.co.fenrevel.common.component.DataContainer
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.fenrevel.activity.dialog.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions.isAccessibilitySettingEnabled
import nz.norbenex.FragmentContainerBottomSheet

/**
 * All lookups share the tags "bottomSheet" for the sheet and "dialogFilters" for its content, so
 * findBottomSheet and findBaseFilterDialog see what showDialog created.
 */
object SearchFilterDialogs {

    /**
     * Show the [Fragment] [fragment] inside a [FragmentContainerBottomSheet]
     * [appContext] must be an application context.
     * [FragmentContainerBottomSheet] will search for a previously created
     * [FragmentContainerBottomSheet] if one is not assigned to [bottomSheet]
     */
    @JvmStatic
    @JvmOverloads
    fun showDialog(
        fragment: Fragment,
        parentFragmentManager: FragmentManager,
        appContext: Context,
        caption: String? = null,
        apiResponseStateProvider: APIResponseStateProvider? = null,
        filterDialogListener: FilterDialogListener? = null,
        searchInfoProvider: SearchInfoProvider? = null,
        animate: Boolean = true,
        bottomSheet: FragmentContainerBottomSheet? = null,
    ) {
        // Transactions can only commit to an activity that is not yet saved.
        if (parentFragmentManager.isStateSaved) return

        // Precedence: an explicit bottomSheet, then one already in parentFragmentManager under
        // "bottomSheet", then a new sheet. Only the new-sheet path applies caption, provider
        // arguments and a SheetResumeObserver.
        bottomSheet?.let {
            it.initForAccessibility(
                appContext,
                filterDialogListener
            )

            // Load the target fragment into the bottom sheet.
            it.setContent(
                fragment,
                "dialogFilters",
                animate && !appContext.isAccessibilitySettingEnabled()
            )

            // An explicit return from showDialog, so the ?: fallback is skipped even though let
            // would otherwise yield Unit.
            return
        } ?: run {
            // Look for a previously shown FragmentContainerBottomSheet (e.g. when orientation changed), or else create one.
            findBottomSheet(parentFragmentManager)?.let {
                // Apply the proper accessibility behaviour.
                it.initForAccessibility(
                    appContext,
                    filterDialogListener
                )

                // Load the target fragment into the bottom sheet.
                it.setContent(
                    fragment,
                    "dialogFilters",
                    animate && !appContext.isAccessibilitySettingEnabled()
                )

                return
            } ?: run {
                // No existing bottom sheet.
                val newSheet = initializeBottomSheet(appContext, parentFragmentManager)

                caption?.let {
                    newSheet.primaryFooterButtonText = it
                }

                // Load the target fragment into the bottom sheet.
                newSheet.setContent(fragment, "dialogFilters", animate = false,)

                // Apply the proper accessibility behaviour.
                newSheet.initForAccessibility(appContext, filterDialogListener)

                SearchFilterDialog.SheetResumeObserver(
                    bottomSheet = newSheet,
                    apiResponseStateProvider = apiResponseStateProvider,
                    filterDialogListener = filterDialogListener,
                    searchInfoProvider = searchInfoProvider
                )
            }

        }

    }

    fun initializeBottomSheet(
        appContext: Context,
        parentFragmentManager: FragmentManager
    ): FragmentContainerBottomSheet {
        val sheet = FragmentContainerBottomSheet()

        sheet.initForAccessibility(appContext)

        val resources = appContext.resources

        sheet.enableFooter(resources)

        // The tag must stay "bottomSheet" for findBottomSheet to locate this sheet later.
        sheet.show(parentFragmentManager, "bottomSheet")
        return sheet
    }

    // Provide special handling to make accessibility Talkback controls work in search filter dialogs.
    fun FragmentContainerBottomSheet.initForAccessibility(appContext: Context, filterDialogListener: FilterDialogListener? = null) {
        // With accessibility off the show listener is set to null, clearing any forced expanded
        // behaviour from an earlier call.
        setOnShowListener(
            if (appContext.isAccessibilitySettingEnabled()) {
                DialogInterface.OnShowListener {
                    (this.dialog as BottomSheetDialog).behavior.apply {
                        // Prevent transition from expanded to collapsed state (required or else collapsed state content
                        // will overlay what user is interacting with while browsing in expanded state).
                        skipCollapsed = true
                        // Cause sheet to show the expanded state immediately when displayed.
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            } else {
                null
            }
        )
        // Replaced on each call; with a null filterDialogListener dismissing does nothing extra.
        setOnDismissListener {
            filterDialogListener?.onDismiss()
        }
    }

    @JvmStatic
    fun FragmentContainerBottomSheet.enableFooter(
        resources: Resources,
        footerButtonText: String? = null
    ) {
        setShowFooter(true)
        primaryFooterButtonText = footerButtonText
            ?: resources.getString(R.string.button_view_results)
        // Allowing state loss lets the footer dismiss the sheet even after the host's state was
        // saved.
        primaryFooterButtonClickListener = this::dismissAllowingStateLoss
    }

    @JvmStatic
    fun onNewFragmentAttachedToParent(fragmentManager: FragmentManager, fragment: Fragment) {
        // Any other fragment attached to the parent closes the filter sheet; the sheet itself and
        // DataContainer fragments leave it open.
        if (fragment !is FragmentContainerBottomSheet && fragment !is DataContainer) {
            findBottomSheet(fragmentManager)?.dismiss()
        }
    }

    @JvmStatic
    fun findBottomSheet(parentFragmentManager: FragmentManager): FragmentContainerBottomSheet? {
        return parentFragmentManager.findFragmentByTag("bottomSheet") as? FragmentContainerBottomSheet
    }

    @JvmStatic
    fun findBaseFilterDialog(parentFragmentManager: FragmentManager): BaseFilterDialog? = try {
        val dialogFilterFragment: Fragment? =
            findBottomSheet(parentFragmentManager)?.childFragmentManager?.findFragmentByTag(
                "dialogFilters"
            )
        // Returns null if there is no sheet, no "dialogFilters" fragment, or it is not a
        // BaseFilterDialog.
        if (dialogFilterFragment is BaseFilterDialog) {
            dialogFilterFragment
        } else {
            null
        }
    } catch (ise: IllegalStateException) {
        LogUtil.logException(Log.INFO, "LocationDialog", ise)
        null
    }

    /**
     * Set the state of the [BottomSheetDialog] shown by this fragment's parent [BottomSheetDialogFragment].
     * @param state: [BottomSheetBehavior] state for the [BottomSheetDialog]
     */
    @JvmStatic
    fun Fragment.setBottomSheetState(state: Int) {
        // Has no effect unless the direct parent is a BottomSheetDialogFragment whose dialog is a
        // BottomSheetDialog.
        val dialog = (parentFragment as? BottomSheetDialogFragment)?.dialog as? BottomSheetDialog
        dialog?.behavior?.state = state
    }

    @JvmStatic
    fun FragmentContainerBottomSheet.hideClearButton() {
        // The text is set to empty and the click listener to null, so the secondary footer button
        // shows no label and does nothing on tap.
        setSecondaryFooterButtonText("")
        secondaryFooterButtonClickListener = null
    }

    @JvmStatic
    fun FragmentContainerBottomSheet.showClearButton(action: () -> Unit) {
        val text = resources.getString(R.string.clear)
        setSecondaryFooterButtonText(text)
        secondaryFooterButtonClickListener = action
    }
}
