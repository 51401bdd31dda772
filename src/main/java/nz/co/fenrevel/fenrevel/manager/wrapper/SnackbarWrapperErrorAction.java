/*
 * Shows an error message as a snackbar anchored to the view given at construction, passing all
 * display work to SnackbarUtil; each call shows a new snackbar with the message text.
 */
package nz.co.fenrevel.fenrevel.manager.wrapper;

import android.view.View;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.util.SnackbarUtil;

@Deprecated
@Instrumented
public class SnackbarWrapperErrorAction implements WrapperErrorAction {
    @NonNull
    private final View snackBarParentView;

    public SnackbarWrapperErrorAction(@NonNull View snackBarParentView) {
        this.snackBarParentView = snackBarParentView;
    }

    @Override
    public void show(@NonNull String errorMessage) {
        SnackbarUtil.showSnackbar(snackBarParentView, errorMessage);
    }
}
