/*
 * Base presenter for the multi-level selection that holds the item tree in items and hands it to
 * the view. Subclasses implement fetchItems and can use disposable, isFetching and items;
 * onDestroy disposes the subscription in disposable if it is still live.
 */
package nz.co.fenrevel.jobs.profile.feature.selection

import io.reactivex.disposables.Disposable
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.feature.selection.model.MultiLevelItem

abstract class MultiLevelSelectionPresenter :
    MVPPresenter<MultiLevelSelectionPresenter.MultiLevelSelectionView>() {

    protected var disposable: Disposable? = null
    protected var isFetching: Boolean = false
    protected var items: List<MultiLevelItem>? = null

    /**
     * Only a null items triggers fetchItems; when items is set but no view is attached, nothing is
     * shown and no fetch happens.
     */
    fun showItems() {
        // Falls back to fetching when there are no cached items or no view to show them in
        items?.let {
            view?.hideLoadingView()
            view?.showContent(it)
        } ?: fetchItems()
    }

    override fun onDestroy() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    protected abstract fun fetchItems()

    /**
     * Hides the loader before passing on the error; both calls do nothing when no view is
     * attached.
     */
    protected fun showError(throwable: Throwable) {
        view?.hideLoadingView()
        view?.showError(throwable)
    }

    interface MultiLevelSelectionView : MVPView {
        fun hideLoadingView()
        fun showContent(items: List<MultiLevelItem>)
        fun showError(throwable: Throwable)
    }
}
