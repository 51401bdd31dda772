/*
 * Loads the top-level profile categories on an IO thread and hands them to the view on the main
 * thread, keeping them in items. Failures are logged and passed to showError.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.category

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import nz.co.fenrevel.jobs.profile.dependency.JobsProfileCategoriesManager
import nz.co.fenrevel.jobs.profile.feature.selection.MultiLevelSelectionPresenter
import timber.log.Timber

/**
 * @suppress
 * Presenter for fetching and displaying the list of profile categories
 */
class CategorySelectionPresenter(private val categoryManager: JobsProfileCategoriesManager) : MultiLevelSelectionPresenter() {

    override fun fetchItems() {
        // While a request is in flight, a repeated call returns at once instead of starting a
        // parallel load.
        if (isFetching) return

        isFetching = true
        val observable = categoryManager.retrieveTopLevelCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposable = observable.subscribe(
            {
                // The flag is reset in both the success and the failure branch, so a later
                // fetchItems can retry.
                isFetching = false
                items = it
                view?.hideLoadingView()
                view?.showContent(it!!)
            },
            {
                isFetching = false
                Timber.e(it, "Error fetching profile catrgories")
                showError(it!!)
            }
        )
    }
}
