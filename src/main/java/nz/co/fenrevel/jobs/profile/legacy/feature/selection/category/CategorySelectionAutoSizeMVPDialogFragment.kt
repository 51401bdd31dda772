/*
 * Shows a dialog for picking an industry category and returns the chosen MultiLevelItem through
 * the FragmentManager result API. The companion show registers a listener for the
 * "categorySelector" key and then shows the dialog. When onItemSelected runs, the fragment posts
 * the item under that key, and the listener passes it to OnCategorySelectedListener. The injected
 * presenter supplies the items.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.category

import nz.co.fenrevel.common.dagger.DaggerComponent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner

import com.newrelic.agent.android.instrumentation.Instrumented

import javax.inject.Inject

import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem
import nz.co.fenrevel.jobs.profile.legacy.R
import nz.co.fenrevel.jobs.profile.legacy.dagger.BaseJobsProfileComponent
import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileAnalyticsLogger
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.MultiLevelSelectionAutoSizeMVPDialogFragment

@Instrumented
class CategorySelectionAutoSizeMVPDialogFragment :
    MultiLevelSelectionAutoSizeMVPDialogFragment<CategorySelectionPresenter>() {
    @Inject
    internal lateinit var analyticsLogger: JobsProfileAnalyticsLogger

    @Inject
    internal lateinit var presenter: CategorySelectionPresenter

    @StringRes
    override fun getTitleStringRes(): Int {
        return R.string.title_industry
    }

    override fun getPresenter(): CategorySelectionPresenter {
        return presenter
    }

    /**
     * Fields are injected only when a component is given, and the cast requires a
     * BaseJobsProfileComponent or it throws ClassCastException.
     */
    override fun inject(component: DaggerComponent?) {
        if (component != null) {
            (component as BaseJobsProfileComponent).inject(this)
        }
    }

    override fun onItemSelected(multiLevelItem: MultiLevelItem) {
        // Both keys must match the strings read in show, otherwise the listener never receives the
        // item.
        setFragmentResult(
            "categorySelector", bundleOf(
                "categorySelectorBundle" to multiLevelItem
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null saved state means the fragment is being recreated, for example after
        // rotation, so the open event is logged once per opening.
        if (savedInstanceState == null) {
            analyticsLogger.sendOpenScreenEvent("profilePickCategory")
        }
    }

    interface OnCategorySelectedListener {
        fun onCategorySelected(item: MultiLevelItem)
    }

    companion object {
        /**
         * A convenience method for attaching a category selection fragment
         * and returning its result.
         * @param fragmentManager Fragment manager
         * @param listener callback invoked when the user completes the selection
         */
        fun show(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            tag: String,
            listener: OnCategorySelectedListener
        ) {
            val fragment = newInstance()

            // The listener is set before the dialog is shown, and results wait until
            // lifecycleOwner is at least started. Calling show again replaces the listener
            // registered for this key.
            fragmentManager.setFragmentResultListener(
                "categorySelector",
                lifecycleOwner
            ) { _, result ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.getParcelable("categorySelectorBundle", MultiLevelItem::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<MultiLevelItem>(
                        "categorySelectorBundle"
                    )
                }?.let { item -> listener.onCategorySelected(item) }
            }
            fragment.show(fragmentManager, tag)
        }

        private fun newInstance() =
            CategorySelectionAutoSizeMVPDialogFragment()
    }
}
