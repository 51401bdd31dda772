package nz.co.fenrevel.jobs.profile.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.R.style
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.profile.databinding.DialogFragmentAutoSizeBinding

/**
 * A base DialogFragment that has toolbar and bottom buttons if required.
 * The frame layout sizes itself depending on the content that the child fragment adds
 *
 * @param P type of [MVPPresenter]
 * @param V type of [MVPView]
 * @param C type of [nz.co.fenrevel.common.dagger.DaggerComponent]
 *
 * Child usage:
 *```
 *       override fun getMergeLayoutRes(): Int {
 *           return R.layout.
 *       }
 *```
 */
abstract class AutoSizeMVPDialogFragment<P : MVPPresenter<V>, V : MVPView, C : DaggerComponent> : MVPPresenterDialogFragment() {

    /**
     * Dialog title is hidden because the layout has its own toolbar.
     */
    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    private var _binding: DialogFragmentAutoSizeBinding? = null
    private val binding get() = _binding

    private var canCancelDialog = false
    private var hideNavigation = false
    /**
     * Minus one means no size set, so the dimension resource is used.
     */
    private var minimumWidth = -1
    private var minimumHeight = -1

    protected fun setMinimumWidth(minimumWidth: Int) {
        this.minimumWidth = minimumWidth
    }

    protected fun setMinimumHeight(minimumHeight: Int) {
        this.minimumHeight = minimumHeight
    }

    protected fun setCanCancelDialog(canCancelDialog: Boolean) {
        this.canCancelDialog = canCancelDialog
    }

    private val isLargeScreen: Boolean
        get() = resources.getBoolean(R.bool.device_wide_tall)

    @StyleRes
    override fun getTheme(): Int {
        // Wide screens get a floating dialog theme; others get a full-window overlay.
        return if (isLargeScreen) {
            style.ThemeOverlay_AppCompat_Dialog
        } else {
            style.ThemeOverlay_AppCompat
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Resize mode lets the content shrink above the keyboard so the bottom buttons stay
        // visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Read on each view creation; a missing argument keeps the current value.
        arguments?.getBoolean("hideNavigation")?.let { hideNavigation = it }
        val binding = DialogFragmentAutoSizeBinding.inflate(inflater, container, false)
        _binding = binding
        // The sizes must be set before onCreateView runs to take effect, as they are applied only
        // here.
        binding.root.minimumWidth =
            if (minimumWidth < 0) {
                resources.getDimension(R.dimen.auto_size_dialog_min_width).toInt()
            } else {
                minimumWidth
            }
        binding.root.minimumHeight =
            if (minimumHeight < 0) {
                resources.getDimension(R.dimen.auto_size_dialog_min_height).toInt()
            } else {
                minimumHeight
            }
        // The child layout is a merge layout, so it is attached straight into the content group.
        inflater.inflate(getMergeLayoutRes(), binding.contentViewGroup, true)
        return binding.root
    }

    /**
     * Used to insert a merge layout into the content view group
     */
    @LayoutRes
    protected abstract fun getMergeLayoutRes(): Int

    @CallSuper
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each check on binding goes null-safe because the view may already be destroyed by click
        // time.
        binding?.let { setupInsets(it) }
        binding?.toolbar?.isVisible = !hideNavigation
        binding?.toolbar?.setNavigationOnClickListener {
            binding?.toolbar?.let { toolbar ->
                KeyboardUtil.hideKeyboard(activity, toolbar)
            }
            dismissDialog()
        }
        // With the toolbar hidden, the top margin kept for it is removed from the scroll view.
        if (hideNavigation) {
            (binding?.scrollview?.layoutParams as FrameLayout.LayoutParams).apply {
                topMargin = 0
            }.let {
                binding?.scrollview?.layoutParams = it
            }
        }
    }

    /**
     * Pads the frame by the system bar insets so content is not drawn under them; insets are
     * passed on unconsumed.
     */
    private fun setupInsets(binding: DialogFragmentAutoSizeBinding) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.frameLayout) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom,
            )
            insets
        }
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Set here, not earlier, because the dialog exists only once the view has been created.
        dialog?.setCanceledOnTouchOutside(canCancelDialog)
    }

    /**
     * Shows a basic progress dialog.
     * When using this, make sure to have a [hideProgressDialog] in an appropriate place.
     * Otherwise, you might end up having multiple progress dialogs in the view.
     * @param message the message that should be displayed in the progress dialog
     */
    protected fun showProgressDialog(
        message: String = getString(R.string.please_wait),
        tag: String = "dialog_progress",
    ) {
        // Progress dialog cannot be cancelled by the user and is found again by its tag.
        ProgressDialogFragment.show(
            this,
            null,
            message,
            false,
            tag,
        )
    }

    protected fun hideProgressDialog(tag: String = "dialog_progress") {
        // Returns early when detached, since the fragment manager is needed to find the dialog.
        if (!FragmentUtil.isAdded(this)) {
            return
        }
        val dialog = requireFragmentManager().findFragmentByTag(tag) ?: return
        (dialog as DialogFragment).dismiss()
    }

    /**
     * Allows child to set the text and action for bottom buttons
     * @param positiveButtonText text to be set for positive/default action
     * @param positiveButtonOnClickListener click listener to be set for the positive button
     * @param negativeButtonText the text to be for negative/cancelling action, if null is passed then
     * negative button will not display
     * @param negativeButtonOnClickListener click listener to be set for the negative button
     */
    protected fun setButtons(
        positiveButtonText: CharSequence,
        positiveButtonOnClickListener: View.OnClickListener?,
        negativeButtonText: CharSequence? = null,
        negativeButtonOnClickListener: View.OnClickListener? = null,
    ) {
        binding?.positiveButton?.text = positiveButtonText
        binding?.positiveButton?.setOnClickListener(positiveButtonOnClickListener)

        // Negative button stays in its layout state unless text is given; null never hides one
        // already shown.
        if (negativeButtonText != null) {
            binding?.negativeButton?.setOnClickListener(negativeButtonOnClickListener)
            binding?.negativeButton?.text = negativeButtonText
            binding?.negativeButton?.visibility = View.VISIBLE
        }

        val marginBottom: Int
        // Hidden navigation also hides the bottom bar and removes the bottom margin kept for it.
        val buttonVisibility = if (hideNavigation) {
            marginBottom = 0
            View.GONE
        } else {
            marginBottom =
                resources.getDimension(R.dimen.auto_size_dialog_bottom_bar_layout_height).toInt()
            View.VISIBLE
        }
        (binding?.scrollview?.layoutParams as FrameLayout.LayoutParams).apply {
            bottomMargin = marginBottom
        }.let {
            binding?.scrollview?.layoutParams = it
        }
        binding?.separator?.visibility = buttonVisibility
        binding?.bottomButtonLayout?.visibility = buttonVisibility
    }

    override fun onStart() {
        super.onStart()
        // Animations are set on start because the window exists only once the dialog is shown.
        dialog?.window?.setWindowAnimations(nz.co.fenrevel.jobs.profile.R.style.AutoSizeDialogAnimation)
    }

    fun dismissDialog() {
        // With navigation hidden the dialog cannot be dismissed this way, so the toolbar click
        // does nothing.
        if (!hideNavigation) {
            dismiss()
        }
    }

    fun updateToolbar(
        @StringRes title: Int? = null,
        @DrawableRes navigationIcon: Int? = null,
        onClickListener: (() -> Unit)? = null,
    ) {
        binding?.toolbar?.apply {
            // Only the given parts change; a null argument keeps the current toolbar value.
            title?.let { setTitle(it) }
            navigationIcon?.let { setNavigationIcon(it) }
            onClickListener?.let { listener ->
                setNavigationOnClickListener {
                    listener()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    companion object
}
