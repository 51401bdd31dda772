/*
 * Serves a cached list of MultiLevelItem to the view, or asks the subclass to load one. Subclasses
 * implement fetchItems and may use the protected items, disposable and isFetching fields.
 * showItems shows the cached list when there is one, and showError clears the loading view before
 * the error is reported.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.Disposable
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.feature.jobs.profile.legacy.model.MultiLevelItem

@Instrumented
abstract class MultiLevelSelectionPresenter : MVPPresenter<MultiLevelSelectionPresenter.MultiLevelSelectionView>() {

    /**
     * Null means no list is cached, so showItems calls fetchItems instead of showing content.
     */
    protected var items: List<MultiLevelItem>? = null
    protected var disposable: Disposable? = null
    protected var isFetching: Boolean = false

    override fun onDestroy() {
        // Disposes the subscription only if it exists and is still active.
        disposable?.takeUnless { it.isDisposed }?.dispose()
    }

    fun showItems() {
        // Falls back to fetching when there are no cached items or no view to show them on
        items?.let {
            view?.hideLoadingView()
            view?.showContent(it)
        } ?: fetchItems()
    }

    protected abstract fun fetchItems()

    protected fun showError(throwable: Throwable) {
        // The loading view is hidden first so it does not stay up alongside the error.
        view?.hideLoadingView()
        view?.showError(throwable)
    }

    @Instrumented
    interface MultiLevelSelectionView : MVPView {
        fun hideLoadingView()
        fun showContent(items: List<MultiLevelItem>)
        fun showError(throwable: Throwable)
    }
}
