package nz.co.fenrevel.feature.account

import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import nz.co.fenrevel.common.dialog.ProgressDialogFragment
import nz.co.fenrevel.feature.account.internalutils.ToolbarUtil

/**
 * The account screens' common ground: a screen with its own toolbar sets it as the action bar,
 * with the back button while the account flow can go back, and any screen can show a progress
 * dialog while it waits.
 */
abstract class AccountBaseFragment : Fragment() {

    protected val sharedViewModel: AccountSharedViewModel by activityViewModels()

    /**
     * The screen's own toolbar; null when the hosting activity owns the toolbar.
     */
    open fun getToolbar(): Toolbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = getToolbar() ?: return
        val activity = activity as? AppCompatActivity ?: return
        ToolbarUtil.enableActionBar(activity, toolbar)
        sharedViewModel.canGoBack.observe(viewLifecycleOwner) { canGoBack ->
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(canGoBack != false)
        }
    }

    fun setTitle(@StringRes title: Int) {
        val toolbar = getToolbar()
        if (toolbar != null) {
            toolbar.setTitle(title)
        } else {
            requireActivity().setTitle(title)
        }
    }

    /**
     * The fixed tag is the one hideProgressDialog looks up.
     */
    protected fun showProgressDialog() {
        if (parentFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG) == null) {
            ProgressDialogFragment.show(this, null, getString(R.string.please_wait), false, TAG_PROGRESS_DIALOG)
        }
    }

    protected fun hideProgressDialog() {
        if (isAdded) {
            (parentFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }

    private companion object {
        const val TAG_PROGRESS_DIALOG = "dialog_progress"
    }
}
