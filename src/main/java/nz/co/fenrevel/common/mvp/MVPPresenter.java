package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.ref.WeakReference;

/**
 * Base for Presenter components of MVP objects. To avoid leaking Activity/Fragment
 * contexts, the presenter's target view is kept in a {@link WeakReference}.
 *
 * @param <V> the type of View that this presenter binds to
 */
@Instrumented
public abstract class MVPPresenter<V extends MVPView> {

    /**
     * Held weakly so a destroyed Activity or Fragment can be collected even while the presenter
     * lives on; null means no view has been bound yet or the last one was unbound.
     */
    private WeakReference<V> viewReference;

    /**
     * Binds to the given view, which will observe events produced by the presenter.
     *
     * @param view the view this presenter will bind to
     */
    public void bindView(@NonNull V view) {
        // Replaces any earlier view without notifying it, so a previous view should be unbound
        // first.
        viewReference = new WeakReference<>(view);
    }

    /**
     * Will remove the view passed in as a parameter if and only if the view is the same instance
     * that is already being referenced by this presenter.
     * This should be called before the view is destroyed or before a new view is bound to this
     * presenter.
     * <p>Will call {@link MVPPresenter#unbindView()} after unbinding the view.</p>
     */
    public void unbindView(@NonNull V view) {
        // Identity comparison means a stale view being torn down after a newer one was bound
        // cannot clear the newer binding.
        if (viewReference != null && view == viewReference.get()) {
            viewReference = null;
            // The no-argument hook runs only when a matching view was actually removed, never for
            // a mismatched or already-collected view.
            unbindView();
        }
    }

    /**
     * Called after the bound view has been removed by {@link MVPPresenter#unbindView(MVPView)}.
     * <p>Deprecated in favour of {@link MVPPresenter#unbindView(MVPView)}</p>
     */
    @Deprecated
    public void unbindView() {
    }

    /**
     * Used in situations where this presenter should save and restore its state, for example
     * between screen orientation changes.
     *
     * @param outgoingBundle the Bundle to write any saved state of the presenter into.
     */
    public void onSaveState(@NonNull Bundle outgoingBundle) {

    }

    /**
     * Will pass in the Bundle that was stored by the {@link MVPPresenter#onSaveState(Bundle)} call.
     *
     * @param incomingBundle the previously saved state of the presenter.
     */
    public void onRestoreState(Bundle incomingBundle) {

    }

    /**
     * Returns null when nothing is bound, after an unbind, or once the view has been garbage
     * collected, so callers must check before use.
     */
    public V getView() {
        return viewReference == null ? null : viewReference.get();
    }

    /**
     * Subclasses release their own resources here; the base class holds nothing beyond the weak
     * view reference.
     */
    public abstract void onDestroy();
}
