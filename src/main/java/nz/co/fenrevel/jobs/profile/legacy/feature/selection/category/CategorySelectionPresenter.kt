/*
 * Loads the top-level categories for the dialog on an IO thread and delivers them, or the error,
 * on the main thread.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.category

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import nz.co.fenrevel.jobs.profile.legacy.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.MultiLevelSelectionPresenter

import timber.log.Timber

@Instrumented
class CategorySelectionPresenter(
    private val categoryManager: JobsProfileCategoriesManager
) : MultiLevelSelectionPresenter() {

    override fun fetchItems() {
        // This blocks a second load while one is running. Both callbacks clear the flag, so a
        // later retry can start.
        if (isFetching) {
            return
        }
        isFetching = true
        val items = categoryManager.retrieveTopLevelCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposable = items.subscribe(
            { items ->
                this.isFetching = false
                this.items = items
                // When getView() is null, the items are still stored but nothing is shown.
                getView()?.hideLoadingView()
                getView()?.showContent(items)
            },
            { error ->
                this.isFetching = false
                Timber.e(error, "Error fetching profile catrgories")
                showError(error)
            })
    }
}
