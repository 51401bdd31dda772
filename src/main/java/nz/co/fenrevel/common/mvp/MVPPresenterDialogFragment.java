/*
 * Ties a presenter to this dialog fragment's lifecycle. onCreate hands the subclass's presenter,
 * the saved Bundle and the subclass's view to MVPPresenterLifecycleDelegate. Later save-state and
 * destroy calls forward to the delegate that onCreate returned.
 */
package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.fragment.DaggerDialogFragment;

@Instrumented
public abstract class MVPPresenterDialogFragment extends DaggerDialogFragment {

    @NonNull
    MVPPresenterLifecycleDelegate delegate;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Assigned right after super.onCreate, before onSaveInstanceState or onDestroy can run,
        // since both dereference delegate and would throw if it were still null.
        delegate = MVPPresenterLifecycleDelegate.onCreate(
                getPresenter(),
                savedState,
                getMVPView()
        );
    }

    @Override
    public void onDestroy() {
        delegate.onDestroy(getActivity());
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        delegate.onSaveInstanceState(outState);
    }

    @NonNull
    public abstract MVPPresenter getPresenter();

    @NonNull
    public abstract MVPView getMVPView();
}
