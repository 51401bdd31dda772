package nz.co.fenrevel.jobs.profile.legacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment
import nz.co.fenrevel.common.util.FragmentUtil
import nz.co.fenrevel.common.util.KeyboardUtil
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.databinding.DialogFragmentAutoSizeBinding

/**
 * A base class for dialog fragments with a toolbar header and a footer with action buttons.
 *
 * Subclasses implement [mergeLayoutRes] to supply the content between them.
 *
 * If the dialog is too short to show everything then the content is scrollable.
 *
 * On large screens the fragment is styled as a dialog, otherwise it fills the screen.
 */
@Instrumented
abstract class AutoSizeMVPDialogFragment() : MVPPresenterDialogFragment() {
    /**
     * Only read when the activity is created, so a subclass must set it before then for
     * tap-outside cancelling to follow it.
     */
    var canCancelDialog: Boolean = false
        protected set
    private var hideNavigation = false
    private var _binding: DialogFragmentAutoSizeBinding? = null

    private val binding get() = _binding

    @get:LayoutRes
    protected abstract val mergeLayoutRes: Int

    /**
     * Any negative value means use the auto_size_dialog_min_width dimension instead; zero is kept
     * as a real minimum.
     */
    var minimumWidth: Int = -1
        protected set
    /**
     * Any negative value means use the auto_size_dialog_min_height dimension instead.
     */
    var minimumHeight: Int = -1
        protected set

    private val isLargeScreen get() = resources.getBoolean(R.bool.device_wide_tall)

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Decides between a floating dialog and a full-screen overlay, using the device_wide_tall
     * resource flag.
     */
    override fun getTheme(): Int = if (isLargeScreen) androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog else androidx.appcompat.R.style.ThemeOverlay_AppCompat

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resizes the window for the keyboard so the scrollable content shrinks rather than being
        // covered.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        arguments?.let {
            // Missing arguments or a missing key leave navigation shown, since getBoolean defaults
            // to false.
            hideNavigation = it.getBoolean("hideNavigation")
        }

        val binding = DialogFragmentAutoSizeBinding.inflate(inflater, container, false).also {
            this._binding = it
        }

        // Apply sizing purely in code so subclasses can change if need be before
        // the view is inflated
        with(binding.root) {
            // The root view's minimum size is set from the fragment's value, or from resources
            // when that value is negative.
            minimumWidth = if (this@AutoSizeMVPDialogFragment.minimumWidth < 0) this@AutoSizeMVPDialogFragment.resources.getDimension(R.dimen.auto_size_dialog_min_width).toInt() else this@AutoSizeMVPDialogFragment.minimumWidth
            minimumHeight = if (this@AutoSizeMVPDialogFragment.minimumHeight < 0) this@AutoSizeMVPDialogFragment.resources.getDimension(R.dimen.auto_size_dialog_min_height).toInt() else this@AutoSizeMVPDialogFragment.minimumHeight
        }

        // Subclass content is attached into contentViewGroup, so its layout should use a merge
        // root.
        inflater.inflate(mergeLayoutRes, binding.contentViewGroup, true)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { setupInsets(it) }

        // Hiding navigation also makes the toolbar's close action unreachable, and dismissDialog
        // refuses to dismiss in that mode.
        binding?.toolbar?.visibility = if(hideNavigation) View.GONE else View.VISIBLE

        binding?.toolbar?.setNavigationOnClickListener {
            // The keyboard is hidden before dismissing so it does not linger over the screen
            // underneath.
            binding?.toolbar?.let { toolbar -> KeyboardUtil.hideKeyboard(activity, toolbar) }
            dismissDialog()
        }

        if(hideNavigation) {
            // With the toolbar gone, the scroll view's top margin is dropped so content starts at
            // the top edge.
            val scrollView = binding?.scrollview?.layoutParams as FrameLayout.LayoutParams
            scrollView.apply {
                topMargin = 0
            }

            binding?.let{
                it.scrollview?.layoutParams = scrollView
            }
        }
    }

    private fun setupInsets(binding: DialogFragmentAutoSizeBinding) {
        // Runs on every insets dispatch, so padding is replaced, not added to, each time.
        ViewCompat.setOnApplyWindowInsetsListener(binding.frameLayout) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Pad the view by the system bar insets on every side.
            view.updatePadding(insets.left, insets.top, insets.right, insets.bottom)

            // The insets are passed on unchanged.
            windowInsets
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Done here rather than at creation so a subclass can change canCancelDialog before the
        // dialog applies it.
        dialog?.setCanceledOnTouchOutside(canCancelDialog)
    }

    protected fun showProgressDialog(message: String = getString(R.string.please_wait), tag: String = DIALOG_FRAGMENT_PROGRESS) {
        ProgressDialogFragment.show(this, null, message, false, tag)
    }

    protected fun hideProgressDialog(tag: String = DIALOG_FRAGMENT_PROGRESS) {
        // Skipped when the fragment is not added, because requireFragmentManager would throw.
        if (FragmentUtil.isAdded(this)) {
            val existingProgressFragment = requireFragmentManager().findFragmentByTag(tag) as DialogFragment?
            existingProgressFragment?.dismiss()
        }
    }

    /**
     * Sets the dialog button visibility and click listeners.
     *
     * positiveButtonText and positiveButtonOnClickListener are required, other buttons are nullable.
     *
     * @param positiveButtonText the text to set as the positive button text
     * @param positiveButtonOnClickListener on click listener for the positive button
     * @param negativeButtonText the text to set as the negative button text
     * @param negativeButtonOnClickListener on click listener for the negative button
     */
    protected fun setButtons(
        positiveButtonText: CharSequence,
        positiveButtonOnClickListener: View.OnClickListener?,
        negativeButtonText: CharSequence? = null,
        negativeButtonOnClickListener: View.OnClickListener? = null
    ) {

        binding?.positiveButton?.text = positiveButtonText
        binding?.positiveButton?.setOnClickListener(positiveButtonOnClickListener)

        // Without negative text the negative button keeps its current visibility and listener.
        if(negativeButtonText != null) {
            binding?.negativeButton?.setOnClickListener(negativeButtonOnClickListener)
            binding?.negativeButton?.text = negativeButtonText
            binding?.negativeButton?.visibility = View.VISIBLE
        }

        // Add margin to the bottom of the dialog so that the scrollview and buttons do not overlap unless
        // we are hiding the buttons.
        var margin = 0
        var visibility = View.GONE
        if(!hideNavigation) {
            // The bottom margin equals the button bar height so the last content is not hidden
            // behind the buttons.
            margin = resources.getDimension(R.dimen.auto_size_dialog_bottom_bar_layout_height).toInt()
            visibility = View.VISIBLE
        }

        // Must run after onCreateView; the cast throws if the binding or scroll view is absent.
        val scrollView = binding?.scrollview?.layoutParams as FrameLayout.LayoutParams
        scrollView.apply {
            bottomMargin = margin
        }

        binding?.let{
            it.scrollview?.layoutParams = scrollView
            it.separator?.visibility = visibility
            it.bottomButtonLayout?.visibility = visibility
        }
    }

    override fun onStart() {
        super.onStart()

        // Set on start because the dialog window exists only once the dialog has been created.
        dialog?.window?.setWindowAnimations(R.style.AutoSizeDialogAnimation)
    }

    /**
     * Allow the dialog to be dismissed unless the header and footer bar are hidden.
     * (The dialog is full screen)
     */
    fun dismissDialog() {
        // In hidden-navigation mode the dialog acts as a full screen and ignores dismiss requests.
        if(!hideNavigation) dismiss()
    }

    fun updateToolbar(@StringRes title: Int? = null, @DrawableRes navigationIcon: Int? = null, onClickListener: (() -> Unit)? = null) {
        binding?.toolbar?.let {
            if(title != null) it.setTitle(title)
            if(navigationIcon != null) it.setNavigationIcon(navigationIcon)
            // Replaces the listener set in onViewCreated, so the keyboard is no longer hidden
            // automatically.
            if(onClickListener != null) it.setNavigationOnClickListener { onClickListener.invoke() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view is not kept after destruction; later binding calls then do nothing.
        _binding = null
    }

    companion object {
        private const val DIALOG_FRAGMENT_PROGRESS = "dialog_progress"
    }
}
