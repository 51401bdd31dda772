/*
 * Shows a dialog in which the user drills down through a tree of MultiLevelItem entries, one
 * SelectionFragment per level, stacked in the child fragment manager. Once the activity is
 * created, the presenter's showItems delivers cached or fetched items to showContent, which clears
 * the child back stack and shows the root level. onItemClicked pushes a new level for an item with
 * children; for a leaf it hands the item to the subclass's onItemSelected and closes the dialog.
 * Both the toolbar icon and back handling depend on the child back-stack count: one entry means
 * root level, so back dismisses the dialog, while more entries mean back pops one level.
 */
package nz.co.fenrevel.jobs.profile.feature.selection

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import nz.co.fenrevel.common.activity.BaseFenreVelActivity
import nz.co.fenrevel.jobs.profile.R
import nz.co.fenrevel.jobs.core.R as CoreR
import nz.co.fenrevel.jobs.profile.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.dagger.getBaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.databinding.MergeMultiLevelSelectionBinding
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileErrorManager
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.ui.AutoSizeMVPDialogFragment

abstract class MultiLevelSelectionAutoSizeMVPDialogFragment<P : MultiLevelSelectionPresenter> :
    AutoSizeMVPDialogFragment<P, MultiLevelSelectionPresenter.MultiLevelSelectionView,
        BaseJobsProfileComponent>(),
    MultiLevelSelectionPresenter.MultiLevelSelectionView,
    SelectionAdapter.OnItemClickListener {

    /**
     * Set in onViewCreated and cleared in onDestroyView; the nullable getter makes hideLoadingView
     * a no-op when no view exists.
     */
    private var _binding: MergeMultiLevelSelectionBinding? = null
    private val binding: MergeMultiLevelSelectionBinding?
        get() = _binding

    /**
     * lateinit, so it must be assigned before showError runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var errorManager: JobsProfileErrorManager
    override fun getMVPView(): MultiLevelSelectionPresenter.MultiLevelSelectionView = this

    @StringRes protected abstract fun getTitleStringRes(): Int
    protected abstract fun onItemSelected(multiLevelItem: MultiLevelItem)

    override fun getMergeLayoutRes() = R.layout.merge_multi_level_selection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Sizes and cancelability are set before super.onCreateView builds the view.
        setMinimumWidth(resources.getDimension(R.dimen.multi_level_auto_size_dialog_min_width)
            .toInt())
        setMinimumHeight(resources.getDimension(R.dimen.multi_level_auto_size_dialog_min_height)
            .toInt())
        setCanCancelDialog(true)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = MergeMultiLevelSelectionBinding.bind(view)
        _binding = binding
        // Pads the container by the system bar insets and returns the insets unconsumed, so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.fragmentContainer) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                left = systemBars.left,
                top = systemBars.top,
                right = systemBars.right,
                bottom = systemBars.bottom
            )
            insets
        }

        // The toolbar navigation click and the hardware back key share onBackPressed, so both pop
        // one level or dismiss.
        updateToolbar(getTitleStringRes()) { onBackPressed() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only the first ACTION_UP counts, so one press pops one level instead of reacting to both
        // the down and up events; returning true stops the dialog's default cancel on back.
        dialog?.setOnKeyListener { dialogInterface, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.action == KeyEvent.ACTION_UP && event.repeatCount == 0) {
                onBackPressed()
                true
            } else {
                false
            }
        }
        presenter.showItems()
    }

    override fun onItemClicked(item: MultiLevelItem) {
        if (item.hasChildren()) {
            replaceFragment(SelectionFragment.newInstance(ArrayList(item.children!!)))
        } else {
            onItemSelected(item)
            dismissDialog()
        }
    }

    override fun hideLoadingView() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun showContent(items: List<MultiLevelItem>) {
        // Popping everything inclusively makes a repeated showContent start again from the root
        // level rather than stacking on old levels.
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        replaceFragment(SelectionFragment.newInstance(ArrayList(items)))
        // Sets the root navigation icon explicitly, whatever replaceFragment derived from the
        // back-stack count.
        updateToolbar(
            null,
            CoreR.drawable.vd_jobs_navigation_icon, null
        )
    }

    override fun showError(throwable: Throwable) {
        errorManager.handleError(activity as BaseFenreVelActivity, throwable)
    }

    /**
     * For example, with 3 entries the icon is set for 2 (back arrow) and one level is popped; with
     * 1 entry the dialog closes.
     */
    private fun onBackPressed() {
        if (childFragmentManager.backStackEntryCount <= 1) {
            dismissDialog()
        } else {
            invalidateNavigationIcon(childFragmentManager.backStackEntryCount - 1)
            childFragmentManager.popBackStack()
        }
    }

    /**
     * A count of 1 or less is the root level and gets the navigation icon; any deeper level gets
     * the back arrow.
     */
    private fun invalidateNavigationIcon(newBackStackEntryCount: Int) {
        updateToolbar(null,
            if (newBackStackEntryCount <= 1)
                CoreR.drawable.vd_jobs_navigation_icon
            else
                CoreR.drawable.vd_back, null)
    }

    private fun replaceFragment(fragment: Fragment) {
        // The icon is chosen from the count the stack will have after this commit, because commit
        // runs asynchronously and the count has not changed yet; for the first level, 0 + 1 = 1
        // gives the root icon.
        invalidateNavigationIcon(childFragmentManager.backStackEntryCount + 1)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContainer, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Each level is one back-stack entry, which is what onBackPressed and
            // invalidateNavigationIcon count.
            addToBackStack(null)
            commit()
        }
    }

    override fun createComponent() = getBaseJobsProfileComponent()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
