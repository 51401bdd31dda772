package nz.co.fenrevel.fenrevel.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A class that can be used to track a [Disposable] against a [Lifecycle]
 */
class AutoDisposable : LifecycleObserver {

    /**
     * Assigned only by bindTo; calling bindTo again replaces it and the previous composite is
     * never disposed.
     */
    lateinit var compositeDisposable: CompositeDisposable

    /**
     * Bind this [AutoDisposable] to a [Lifecycle]
     * @param lifecycle the [Lifecycle] to track
     */
    fun bindTo(lifecycle: Lifecycle) {
        // Registering before the composite is created means a lifecycle already past ON_DESTROY
        // could dispatch onDestroy while the property is still uninitialized.
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Dispose all subscriptions on Lifecycle ON_DESTROY
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // A disposed CompositeDisposable disposes anything added afterwards at once, so add()
        // after destroy never leaves a live subscription.
        compositeDisposable.dispose()
    }

    /**
     * Add a [Disposable] to be managed
     *
     * The [AutoDisposable] must be bound to a [Lifecycle] before [Disposable] subscriptions
     * can be added.
     * @param disposable the [Disposable] to add
     */
    fun add(disposable: Disposable) {
        // Checked here so an unbound instance fails with a clear message instead of
        // UninitializedPropertyAccessException.
        if (!::compositeDisposable.isInitialized) {
            throw IllegalStateException("must bind AutoDisposable to a Lifecycle first")
        }
        compositeDisposable.add(disposable)
    }
}
