/*
 * Runs one visible-item update on the next global layout pass and then unregisters itself through
 * the tracker, so later layout passes do not call it again.
 */
package app.recycler;

import android.view.ViewTreeObserver;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class LayoutPassListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VisibleItemTracker tracker;

    public LayoutPassListener(VisibleItemTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onGlobalLayout() {
        this.tracker.updateVisibleItems();
        this.tracker.removeLayoutListener(this);
    }
}
