package nz.co.fenrevel.common.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Ties a presenter to the lifecycle of the activity or fragment showing its view: restores and
 * binds on create, saves the presenter's state, and on destroy unbinds the view and, unless the
 * activity is only being recreated for a configuration change, destroys the presenter.
 */
public class MVPPresenterLifecycleDelegate<P extends MVPPresenter<V>, V extends MVPView> {

    @NonNull
    private final P presenter;
    @NonNull
    private final V view;

    private MVPPresenterLifecycleDelegate(@NonNull P presenter, @NonNull V view) {
        this.presenter = presenter;
        this.view = view;
    }

    /**
     * Restores the presenter from a saved state, if any, binds the view and returns the delegate
     * for the remaining lifecycle calls.
     */
    @NonNull
    public static <P extends MVPPresenter<V>, V extends MVPView> MVPPresenterLifecycleDelegate<P, V> onCreate(
            @NonNull P presenter,
            @Nullable Bundle savedState,
            @NonNull V view
    ) {
        if (savedState != null) {
            presenter.onRestoreState(savedState);
        }
        presenter.bindView(view);
        return new MVPPresenterLifecycleDelegate<>(presenter, view);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        presenter.onSaveState(outState);
    }

    public void onDestroy(@Nullable Activity activity) {
        presenter.unbindView(view);
        if (activity == null || !activity.isChangingConfigurations()) {
            presenter.onDestroy();
        }
    }
}
