/*
 * Ties a presenter and its view to the activity lifecycle through one delegate, which is created
 * in onCreate with the saved state and later gets the save-state and destroy calls.
 */
package nz.co.fenrevel.common.mvp

import android.os.Bundle
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.dagger.activity.DaggerActivity

abstract class MVPPresenterActivity<P : MVPPresenter<V>, V : MVPView, C : DaggerComponent> : DaggerActivity() {

    abstract val mvpPresenter: P
    abstract val mvpView: V

    private var delegate: MVPPresenterLifecycleDelegate<P, V>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mvpPresenter and mvpView are read only after super.onCreate returns, so subclasses must
        // be able to supply them by then; until this line runs the delegate is null, hence the
        // safe calls below.
        delegate = MVPPresenterLifecycleDelegate.onCreate(mvpPresenter, savedInstanceState, mvpView)
    }

    override fun onDestroy() {
        delegate?.onDestroy(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Let the delegate save the presenter state.
        delegate?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

}
