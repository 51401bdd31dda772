/*
 * Builds a lifecycle delegate in onCreate from the subclass's presenter, view and saved state,
 * then forwards state saving and destruction to it; the delegate field is only set in onCreate, so
 * those later callbacks depend on it having run.
 */
package nz.co.fenrevel.common.mvp;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.dagger.fragment.DaggerFragment;

/**
 * Fragment base that hands presenter binding, state saving and teardown to the lifecycle delegate.
 */
@Instrumented
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class MVPPresenterFragment extends DaggerFragment {

    MVPPresenterLifecycleDelegate delegate;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The abstract getters are called here, after super.onCreate, so subclasses must be able
        // to return their presenter and view by this point.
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
