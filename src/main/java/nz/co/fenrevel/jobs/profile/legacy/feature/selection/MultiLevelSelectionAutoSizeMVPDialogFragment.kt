/*
 * Shows a cancellable dialog that lets the user walk a tree of MultiLevelItem entries one level at
 * a time. Each level is a child fragment placed in fragmentContainer and pushed onto the child
 * back stack. Once the activity is created, the subclass presenter is asked for items, and
 * showContent clears the stack and shows the top level. Tapping a parent pushes its children,
 * while tapping a leaf passes it to onItemSelected and dismisses. Back pops one level, or
 * dismisses at the top, and the toolbar icon follows the stack depth.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.core.R as CoreR
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.dagger.getBaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.MergeMultiLevelSelectionBinding
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.legacy.ui.AutoSizeMVPDialogFragment

@Instrumented
abstract class MultiLevelSelectionAutoSizeMVPDialogFragment<P : MultiLevelSelectionPresenter>
    : AutoSizeMVPDialogFragment(), MultiLevelSelectionPresenter.MultiLevelSelectionView,
        SelectionAdapter.OnItemClickListener {

    /**
     * Must be assigned before any error reaches showError, or reading this lateinit property
     * throws.
     */
    internal lateinit var errorManager: JobsProfileErrorManager

    private var _binding: MergeMultiLevelSelectionBinding? = null
    /**
     * Null before onViewCreated and after onDestroyView, so callbacks that arrive while there is
     * no view use safe calls and do nothing.
     */
    private val binding: MergeMultiLevelSelectionBinding?
        get() = _binding

    override val mergeLayoutRes: Int get() = R.layout.merge_multi_level_selection

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The dimension is read as a float and truncated to whole pixels, so 280.6 becomes 280.
        minimumWidth = resources.getDimension(R.dimen.multi_level_auto_size_dialog_min_width).toInt()
        minimumHeight = resources.getDimension(R.dimen.multi_level_auto_size_dialog_min_height).toInt()
        canCancelDialog = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MergeMultiLevelSelectionBinding.bind(view).also {
            _binding = it

            // Pad the fragment container so its content stays clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(it.fragmentContainer) {  v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                v.updatePadding(
                    left = insets.left,
                    top = insets.top,
                    right = insets.right,
                    bottom = insets.bottom,
                )

                windowInsets
            }
        }

        // The toolbar navigation click and the hardware back key share onBackPressed, so both pop
        // one level or dismiss at the top.
        updateToolbar(getTitleStringRes(), onClickListener = {onBackPressed() })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Route the hardware back key through the child back stack instead of closing the dialog
        dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent ->
            if(keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && event.repeatCount == 0) {
                onBackPressed()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        // Called after the key listener is installed, so back handling is already in place when
        // content arrives.
        getPresenter().showItems()
    }

    @CallSuper
    override fun onItemClicked(item: MultiLevelItem) {
        if (item.hasChildren()) {
            // The non-null assertion relies on hasChildren being true only when children is
            // non-null. The children are copied into an ArrayList to build the next level.
            replaceFragment(SelectionFragment.newInstance(ArrayList(item.children!!)))
            return
        }

        // A leaf is handed to the subclass before the dialog is dismissed.
        onItemSelected(item)
        dismissDialog()
    }

    abstract override fun getPresenter(): P

    @StringRes protected abstract fun getTitleStringRes(): Int

    protected abstract fun onItemSelected(multiLevelItem: MultiLevelItem)

    override fun hideLoadingView() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun showContent(items: List<MultiLevelItem>) {
        // Popping with null and INCLUSIVE removes every entry, so new content starts again at
        // depth one. The pop is queued rather than immediate, so replaceFragment still sees the
        // old count and may pick the back arrow. The next line sets the top-level icon explicitly
        // for that reason.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(SelectionFragment.newInstance(ArrayList(items)))
        updateToolbar(navigationIcon = CoreR.drawable.vd_jobs_navigation_icon)
    }

    override fun showError(throwable: Throwable) {
        // The cast assumes the host activity is a BaseFenreVelActivity and fails if it is not.
        errorManager.handleError<Any>((activity as BaseFenreVelActivity), throwable)
    }

    private fun onBackPressed() {
        // A count of one or less means the top level, or nothing, is showing, so back closes the
        // dialog.
        if (childFragmentManager.backStackEntryCount <= 1) {
            dismissDialog()
        } else {
            // The icon is chosen for the count after the queued pop. From depth 3 it becomes 2,
            // which keeps the back arrow; from depth 2 it becomes 1, which restores the navigation
            // icon.
            invalidateNavigationIcon(childFragmentManager.backStackEntryCount - 1)
            childFragmentManager.popBackStack()
        }
    }

    private fun invalidateNavigationIcon(newBackStackEntryCount: Int) {
        updateToolbar(
            navigationIcon = if (newBackStackEntryCount <= 1) CoreR.drawable.vd_jobs_navigation_icon else CoreR.drawable.vd_back
        )
    }

    private fun replaceFragment(fragment: Fragment) {
        // The icon is set for the count after this transaction, because commit runs later. From
        // the top level (1), tapping a parent gives 2 and shows the back arrow.
        invalidateNavigationIcon(childFragmentManager.backStackEntryCount + 1)
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragmentContainer, fragment)
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Each level is added to the back stack, so the entry count equals the number of levels
        // shown.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    override fun createComponent(): BaseJobsProfileComponent = getBaseJobsProfileComponent()

    public override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so views of the destroyed view hierarchy are not kept alive.
        _binding = null
    }

    override fun getMVPView(): MultiLevelSelectionPresenter.MultiLevelSelectionView = this
}
