/*
 * Shows a filter fragment inside one bottom sheet that is registered in a fragment manager under a
 * fixed tag, and reuses that sheet when it is already present. showDialog either builds a new
 * sheet through initializeBottomSheet and then fills it and attaches the filter dialog, or swaps
 * new content into the sheet it finds. The lookup helpers find the sheet by its tag, then find the
 * filter fragment by tag in the sheet's child fragment manager. The remaining extensions set up
 * the footer buttons, the accessibility expansion, the dismiss callback and the sheet's behaviour
 * state.
 */
package nz.co.fenrevel.fenrevel.activity.dialog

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
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.activity.dialog.filter.SearchFilterDialog
import nz.co.fenrevel.fenrevel.fragment.BaseFilterDialog
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions.isAccessibilitySettingEnabled
import nz.norbenex.FragmentContainerBottomSheet

object SearchFilterDialogs {
    private const val DIALOG_FILTERS = "dialogFilters"
    private const val BOTTOM_SHEET = "bottomSheet"
    const val LOG_TAG = "SearchFilterDialogs"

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
        bottomSheet: FragmentContainerBottomSheet? = null
    ) {
        // Fragment transactions made after state is saved throw IllegalStateException, so the
        // request is dropped silently here.
        if (parentFragmentManager.isStateSaved) return

        // A sheet passed in by the caller takes precedence over the tag lookup.
        val currentBottomSheet = bottomSheet ?: findBottomSheet(parentFragmentManager)

        if (currentBottomSheet == null) {
            initializeBottomSheet(appContext, parentFragmentManager)
                .apply {
                    caption?.let { captionText = it }
                    // A new sheet always gets its content without animation; only the reuse branch
                    // below can animate.
                    setContent(fragment, DIALOG_FILTERS, false)
                    // Called again so that the dismiss listener carries filterDialogListener,
                    // since initializeBottomSheet passed none.
                    initForAccessibility(appContext, filterDialogListener)
                }.also { newBottomSheet ->
                    SearchFilterDialog.attachFilterDialog(
                        newBottomSheet,
                        apiResponseStateProvider,
                        filterDialogListener,
                        searchInfoProvider
                    )
                }
        } else {
            currentBottomSheet.run {
                initForAccessibility(appContext, filterDialogListener)
                // Animates only when asked to and the accessibility setting is off; for example,
                // animate = true with the setting on gives false.
                setContent(fragment, DIALOG_FILTERS, animate && !appContext.isAccessibilitySettingEnabled())
            }
        }
    }

    /**
     * Dismisses any existing filter bottom sheet when a new fragment that is neither a
     * [FragmentContainerBottomSheet] nor a [DataContainer] is attached.
     */
    @JvmStatic
    fun onNewFragmentAttachedToParent(fragmentManager: FragmentManager, fragment: Fragment) {
        // Attaching the sheet itself or a DataContainer leaves the sheet open; any other fragment
        // dismisses it.
        if (fragment !is FragmentContainerBottomSheet && fragment !is DataContainer) {
            findBottomSheet(fragmentManager)?.dismiss()
        }
    }

    /**
     * The sheet is configured before show and is registered under BOTTOM_SHEET, which is what
     * findBottomSheet looks up later.
     */
    fun initializeBottomSheet(appContext: Context, parentFragmentManager: FragmentManager): FragmentContainerBottomSheet {
        return FragmentContainerBottomSheet().apply {
            initForAccessibility(appContext)
            enableFooter(appContext.resources)
            show(parentFragmentManager, BOTTOM_SHEET)
        }
    }

    /**
     * Initialize the Bottom Sheet to work with accessibility enabled if necessary by expanding to top of screen on show.
     */
    fun FragmentContainerBottomSheet.initForAccessibility(appContext: Context, filterDialogListener: FilterDialogListener? = null) {
        // With the setting off, takeIf yields null and a null show listener is set, so no forced
        // expansion happens; with it on, the sheet opens fully expanded and skipCollapsed makes it
        // skip the collapsed state.
        setOnShowListener(
            appContext.isAccessibilitySettingEnabled().takeIf { it }?.let { _ ->
                DialogInterface.OnShowListener { _ ->
                    (dialog as BottomSheetDialog).behavior.run {
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        )

        // The dismiss listener is set even when filterDialogListener is null; the safe call then
        // does nothing.
        setOnDismissListener {
            filterDialogListener?.onDismiss()
        }
    }

    @JvmStatic
    fun FragmentContainerBottomSheet.enableFooter(resources: Resources) {
        showFooter = true
        primaryFooterButtonText = resources.getString(R.string.button_view_results)
        // Dismissing with state loss allowed keeps a tap after state is saved from throwing.
        primaryFooterButtonClickListener = { dismissAllowingStateLoss() }
    }

    @JvmStatic
    fun FragmentContainerBottomSheet.showClearButton(action: () -> Unit) {
        // Both the button text and its action come from the caller's resources and lambda;
        // hideClearButton clears the action again.
        secondaryFooterButtonText = resources.getString(R.string.clear)
        secondaryFooterButtonClickListener = action
    }

    @JvmStatic
    fun FragmentContainerBottomSheet.hideClearButton() {
        run {
            secondaryFooterButtonText = ""
            secondaryFooterButtonClickListener = null
        }
    }

    /**
     * Works only when the parent is a BottomSheetDialogFragment whose dialog is a
     * BottomSheetDialog; otherwise the safe calls make it do nothing. The state is a
     * BottomSheetBehavior constant such as STATE_EXPANDED.
     */
    @JvmStatic
    fun Fragment.setBottomSheetState(state: Int) {
        (parentFragment as? BottomSheetDialogFragment).let {
            (it?.dialog as? BottomSheetDialog).let { dialog ->
                dialog?.behavior?.state = state
            }
        }
    }

    /**
     * Returns null when no fragment has the tag or when the tagged fragment is of another type.
     */
    @JvmStatic
    fun findBottomSheet(parentFragmentManager: FragmentManager) = parentFragmentManager.findFragmentByTag(BOTTOM_SHEET) as? FragmentContainerBottomSheet

    @JvmStatic
    fun findBaseFilterDialog(parentFragmentManager: FragmentManager) =
        try {
            // childFragmentManager throws IllegalStateException while the sheet is not attached;
            // that case is logged at INFO and null is returned.
            findBottomSheet(parentFragmentManager)?.childFragmentManager?.findFragmentByTag(DIALOG_FILTERS) as? BaseFilterDialog
        } catch (e: IllegalStateException) {
            LogUtil.logException(Log.INFO, LOG_TAG, e)
            null
        }
}
