/*
 * Hosts child fragments inside a bottom sheet dialog, with a header holding a title plus back and
 * close buttons, and a footer with up to two buttons. Each setter stores its value in a field and
 * touches the views only once a view exists. onViewCreated then replays every stored value through
 * the same setters, so callers may configure the sheet before or after it is shown. Content goes
 * onto the child back stack through setContent, and a back stack listener decides whether the back
 * button pops. Layout helpers size the content area between header and footer and keep the footer
 * at the bottom of the visible window while the sheet moves.
 */
package nz.norbenex

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.norbenex.databinding.FragmentContainerBottomSheetBinding

/** A [BottomSheetDialogFragment] that hosts a child [Fragment] with a title, back and close buttons and an optional footer. */
@Instrumented
open class FragmentContainerBottomSheet : BottomSheetDialogFragment() {
    /**
     * Holds a setContent request made before the view existed; onViewCreated commits it and clears
     * tempFragment. Only the latest request is kept.
     */
    private var currentFragmentTag: String? = null
    private var tempFragment: Fragment? = null
    /**
     * Assigned in onCreateView; setters check view == null instead, and the public view getters
     * use isInitialized.
     */
    private lateinit var binding: FragmentContainerBottomSheetBinding
    private var titleText: String? = null
    private var secondaryFooterButtonText: String? = null

    /**
     * The text to display in the primary footer button.
     */
    var primaryFooterButtonText: String? = null
        set(value) {
            // Stored first so the assignment in onViewCreated can apply it once the binding
            // exists.
            field = value
            if (view == null) return
            binding.primaryFooterButton.text = value
        }

    private var showFooter = false

    /**
     * A BottomSheetBehavior state applied in onShow; only values above zero are used, so zero
     * means no override.
     */
    private var overriddenBehaviour = 0

    private var onShowListener: DialogInterface.OnShowListener? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    var primaryFooterButtonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (view == null) return
            // The click handler captures this value, so each assignment replaces the previous
            // handler.
            binding.primaryFooterButton.setOnClickListener {
                value?.invoke()
            }
            // Button visibility follows whether a listener is set, so it must be refreshed after
            // every change.
            updateFooterButtonVisibility()
        }

    var secondaryFooterButtonClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            if (view == null) return
            binding.secondaryFooterButton.setOnClickListener {
                value?.invoke()
            }
            updateFooterButtonVisibility()
        }

    var backButtonClickListener: (() -> Unit)? = null
        set(value) {
            // Null or the pop reference resolve against the child back stack: after one setContent
            // the count is 1 and the listener becomes null; after a second it is 2 and back pops.
            // Any other lambda is kept whatever the stack depth.
            val listener = if (value == null || value == popBackStackReference) {
                if (childFragmentManager.backStackEntryCount > 1) {
                    popBackStackReference
                } else {
                    null
                }
            } else {
                value
            }
            field = listener
            if (view == null) return
            binding.buttonBack.apply {
                setOnClickListener { listener?.invoke() }
                // Fading to alpha 0 and disabling keeps the button's layout space, so the title
                // does not shift when it appears.
                animate()
                    .alpha(if (listener != null) 1f else 0f)
                    .start()
                isEnabled = listener != null
            }
        }

    /**
     * Assigning the property to itself reruns the setter, which re-evaluates the pop reference
     * against the new back stack count.
     */
    private val onBackStackChangedListener = FragmentManager.OnBackStackChangedListener {
        backButtonClickListener = backButtonClickListener
    }

    /**
     * Lazy so a single lambda instance exists, letting the back setter recognise it by equality.
     * childFragmentManager is read only when the lambda runs.
     */
    private val popBackStackReference by lazy { { childFragmentManager.popBackStack() } }

    fun setOverriddenBehaviour(overriddenBehaviour: Int) {
        this.overriddenBehaviour = overriddenBehaviour
    }

    fun setTitleText(value: String?) {
        titleText = value
        if (view == null) return
        binding.title.text = value
    }

    fun setSecondaryFooterButtonText(value: String?) {
        secondaryFooterButtonText = value
        if (view == null) return
        binding.secondaryFooterButton.text = value
    }

    fun setShowFooter(value: Boolean) {
        showFooter = value
        if (view == null) return
        binding.footer.isVisible = value
        // Posted so the content height is recomputed after the visibility change has been laid
        // out.
        binding.footer.post {
            updateMaxContentHeight()
        }
    }

    @SuppressLint("RestrictedApi", "VisibleForTests")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Commits content requested before the view existed, now that the container is in the
        // hierarchy.
        if (tempFragment != null) {
            setContent(tempFragment!!, currentFragmentTag)
            tempFragment = null
        }
        // These self-assignments run each setter again, this time with a view, applying the stored
        // values.
        setTitleText(titleText)
        primaryFooterButtonText = primaryFooterButtonText
        setSecondaryFooterButtonText(secondaryFooterButtonText)
        primaryFooterButtonClickListener = primaryFooterButtonClickListener
        secondaryFooterButtonClickListener = secondaryFooterButtonClickListener
        backButtonClickListener = backButtonClickListener
        setShowFooter(showFooter)
        // Records the source before calling the open onDismiss, so onDismiss(DialogInterface) can
        // report CLOSE_BUTTON.
        binding.closeButton.setOnClickListener {
            dismissalReason = DismissalSource.CLOSE_BUTTON
            onDismiss()
        }
        // Routes dialog events through this class, which then forwards them to the listeners from
        // setOnShowListener and setOnDismissListener.
        dialog?.setOnShowListener { onShow(it) }
        dialog?.setOnDismissListener { onDismiss(it) }

        // The cast holds because onCreateDialog always returns a BottomSheetDialog.
        val parentBehaviour = (dialog as BottomSheetDialog).behavior
        parentBehaviour.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Keep the footer in place while the bottom sheet is dragged
                adjustFooterPosition(bottomSheet)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet swiped to hidden is reported as SWIPE when the dismiss handler runs.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismissalReason = DismissalSource.SWIPE
                }
            }
        })
        // Remembers the sheet's top so the delayed check below can tell whether it moved.
        var parentViewTop = (view.parent as View).top

        // First pass before drawing, when the sheet's top and sizes are known.
        view.doOnPreDraw {
            (it.parent as? View)?.let { parentView ->
                parentViewTop = parentView.top
                adjustFooterPosition(parentView)
            }
            updateMaxContentHeight()
        }
        // Reruns on every root layout; updateMaxContentHeight only writes params when the height
        // changes, so this does not loop.
        binding.root.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateMaxContentHeight()
        }
        // Reinforce that the position should be correct
        view.post {
            (view.parent as? View)?.let { parentView ->
                parentViewTop = parentView.top
                adjustFooterPosition(parentView)
            }
        }
        // After 200 ms the footer is placed again, but only if the sheet's top moved since the
        // last pass.
        view.postDelayed({
            (view.parent as? View)?.let { parentView ->
                if (parentView.top != parentViewTop) {
                    parentViewTop = parentView.top
                    adjustFooterPosition(parentView)
                }
            }
        }, 200)
        // Registered here and removed in onDestroyView, matching the view lifecycle.
        childFragmentManager.addOnBackStackChangedListener(onBackStackChangedListener)
    }

    // The footer buttons are only visible if there is a listener attached to them; the space
    // between them is only shown when both are visible
    private fun updateFooterButtonVisibility() {
        binding.primaryFooterButton.isVisible = primaryFooterButtonClickListener != null
        binding.secondaryFooterButton.isVisible = secondaryFooterButtonClickListener != null
        binding.footerSpace.isVisible =
            binding.primaryFooterButton.isVisible && binding.secondaryFooterButton.isVisible
        updateMaxContentHeight()
    }

    /**
     * Gives the content area whatever height is left between header and footer. Example: root 800,
     * header 100, visible footer 120 gives 580; a hidden footer gives 700.
     */
    internal fun updateMaxContentHeight() {
        view ?: return

        // A root that has not been laid out yet would yield a zero or negative height.
        if (binding.root.height <= 0) return
        val headerHeight = binding.layoutDialogFilterTitleContainer.height
        val footerHeight = if (binding.footer.isVisible) binding.footer.height else 0
        val maxHeight = binding.root.height - headerHeight - footerHeight

        val layoutParams =
            binding.fragmentContainerParent.layoutParams as ConstraintLayout.LayoutParams
        // Reassigning params requests a layout that fires the root listener again; comparing first
        // lets that stop once the height settles.
        if (maxHeight != layoutParams.height) {
            layoutParams.height = maxHeight
            binding.fragmentContainerParent.layoutParams = layoutParams
        }
    }

    /**
     * Places the footer at the bottom of the visible part of the sheet. Example: visible window
     * from 0 to 2000 with the sheet top at 1200 leaves 800; a 120 px footer gets y = 680.
     */
    internal fun adjustFooterPosition(parentView: View) {
        measureVisibleWindow()
        val availableHeight = visibleWindow.bottom - visibleWindow.top - parentView.top
        val contentHeight = binding.layoutDialogFilterTitleContainer.height + binding.footer.height

        val hasRoomForMinimalFooter = contentHeight <= availableHeight
        // When header and footer together are taller than the visible space, the footer is
        // constrained under the header divider instead of being positioned by y.
        if (!hasRoomForMinimalFooter) {
            // Pin the footer below the header divider
            val constraintLayout = binding.fragmentContainerLayout
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)

            constraintSet.connect(
                binding.footer.id,
                ConstraintSet.TOP,
                binding.headerDivider.id,
                ConstraintSet.BOTTOM
            )

            // Apply the new constraints
            constraintSet.applyTo(constraintLayout)
        } else {
            binding.footer.y = (availableHeight - binding.footer.height).toFloat()
        }
        // The divider shows only when the footer fits below the header.
        binding.headerDivider.isVisible = hasRoomForMinimalFooter
    }

    /**
     * Picks the opening state: a positive override wins, then the skip-collapse resource expands
     * fully, otherwise a peek height is considered.
     */
    private fun onShow(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        val skipCollapsed = bottomSheetDialog.context.resources.getBoolean(R.bool.skip_bottom_sheet_collapse)
        behavior.skipCollapsed = skipCollapsed
        if (overriddenBehaviour > 0) {
            behavior.state = overriddenBehaviour
        } else if (skipCollapsed) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            findCoordinatorLayout()?.let {
                // Half the height is used only if it is at least height minus a 16:9 share of the
                // width. Example: height 1000, width 1600 gives 500 against 100, so peek becomes
                // 500; height 2000, width 1000 gives 1000 against 1438, so the default peek stays.
                val peekHeight = it.height / 2
                val minPeekHeight = it.height - it.width * 9 / 16
                if (peekHeight.coerceAtLeast(minPeekHeight) == peekHeight) {
                    behavior.peekHeight = it.height / 2
                }
            }
        }

        // Remove the background from the bottom sheet
        val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // The external show listener runs last, after the state and background are set.
        bottomSheet?.background = null
        onShowListener?.onShow(dialogInterface)
    }

    fun setOnShowListener(onShowListener: DialogInterface.OnShowListener?) {
        this.onShowListener = onShowListener
    }

    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    fun setOnDismissWithSourceListener(onDismissWithSourceListener: ((DismissalSource) -> Unit)?) {
        this.onDismissWithSourceListener = onDismissWithSourceListener
    }

    /**
     * Both return null until onCreateView has created the binding.
     */
    val snackbarContainer: View?
        get() = if (::binding.isInitialized) binding.snackbarContainer else null

    val footer: View?
        get() = if (::binding.isInitialized) binding.footer else null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), R.style.ThemeOverlay_Tangram_BottomSheet) {

            // With a back listener set, system back pops or runs the custom action and the dialog
            // stays; otherwise it records BACK_BUTTON and lets the dialog's default handling run.
            override fun onBackPressed() {
                if (backButtonClickListener != null) {
                    backButtonClickListener?.invoke()
                } else {
                    dismissalReason = DismissalSource.BACK_BUTTON
                    super.onBackPressed()
                }
            }

            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                val bottomSheet: View? =
                    findViewById(com.google.android.material.R.id.container)
                if (bottomSheet != null) {
                    // Pads the container by the system bar insets and consumes them, so nested
                    // views receive none.
                    ViewCompat.setOnApplyWindowInsetsListener(bottomSheet) { view: View, windowInsets: WindowInsetsCompat ->
                        val insets =
                            windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                        view.setPadding(
                            view.paddingLeft,
                            insets.top,
                            view.paddingRight,
                            insets.bottom
                        )
                        WindowInsetsCompat.CONSUMED
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContainerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_Tangram_BottomSheet)
    }

    /**
     * Stays null unless close, swipe or back set it, in which case the dismissal is reported as
     * PROGRAMMATIC.
     */
    private var dismissalReason: DismissalSource? = null
    private var onDismissWithSourceListener: ((DismissalSource) -> Unit)? = null

    /**
     * Open so subclasses can replace what the close button does.
     */
    open fun onDismiss() {
        dismiss()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // The source listener is notified before the plain dismiss listener.
        onDismissWithSourceListener?.let { listener ->
            val dismissalReason = dismissalReason ?: DismissalSource.PROGRAMMATIC
            listener.invoke(dismissalReason)
        }
        onDismissListener?.onDismiss(dialogInterface)
    }

    override fun onDestroyView() {
        // childFragmentManager throws if the fragment is no longer attached, hence the isAdded
        // check.
        if (isAdded) {
            childFragmentManager.removeOnBackStackChangedListener(onBackStackChangedListener)
        }
        super.onDestroyView()
    }

    /**
     * Walks up from the sheet's parent to the nearest CoordinatorLayout; returns null if there is
     * no view or no such ancestor.
     */
    private fun findCoordinatorLayout(parent: ViewParent? = view?.parent): CoordinatorLayout? {
        var result: ViewParent? = parent
        while (result != null) {
            if (result is CoordinatorLayout) {
                return result
            }
            result = result.parent
        }

        return null
    }

    /**
     * Reused across calls; measureVisibleWindow overwrites it only when a CoordinatorLayout is
     * found.
     */
    private val visibleWindow = Rect()
    private fun measureVisibleWindow() {
        findCoordinatorLayout()?.getGlobalVisibleRect(visibleWindow)
    }

    // Shows the given fragment; if the view is not created yet, it is shown once it is
    fun setContent(fragment: Fragment, fragmentTag: String? = null, animate: Boolean = false) {
        // Before the view exists only the fragment and tag are stored; the animate flag is not
        // kept.
        if (this.view == null) {
            tempFragment = fragment
            this.currentFragmentTag = fragmentTag
            return
        }
        val fragmentManager = childFragmentManager
        fragmentManager.beginTransaction().apply {
            if (animate) {
                setCustomAnimations(
                    R.anim.slide_in,
                    R.anim.slide_out,
                    R.anim.slide_in_pop,
                    R.anim.slide_out_pop
                )
            }
            // Every call adds a back stack entry, so from the second content on the back button
            // pops to the previous one.
            addToBackStack(null)
            replace(R.id.fragmentContainer, fragment, fragmentTag)
        }
            .commit()
    }

    fun setBottomSheetState(state: Int) {
        // Applies the state at once when the dialog exists; otherwise, or if the behaviour throws
        // IllegalStateException, it is stored for onShow, which uses it only if positive.
        try {
            (dialog as? BottomSheetDialog)?.behavior?.let {
                it.state = state
            } ?: run {
                // No dialog yet, so remember the state for when the sheet is shown
                overriddenBehaviour = state
            }
        } catch (ise: IllegalStateException) {
            // Remember the state so it is applied when the sheet is shown
            overriddenBehaviour = state
        }
    }
}
