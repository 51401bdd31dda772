/*
 * Supplies the base for toolbar activities: it fills its injected collaborators from the
 * application component, tracks whether it is paused and hands login to the LoginNavigator.
 * Injection must run before super.onCreate.
 */
package nz.co.fenrevel.fenrevel.activity;

import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * The app's base toolbar activity: it is injected from the application graph, tells the error
 * dialogs whether it is paused and sends the member to login when a call needs it.
 */
@Instrumented
public abstract class FenreVelToolbarActivity extends ToolbarActivity implements BaseFenreVelActivity {

    /**
     * Set by the application component in onCreate.
     */
    @Inject
    SessionManager sessionManager;

    @Inject
    FenreVelWrapper wrapper;

    @Inject
    Logger logger;

    @Inject
    LoginNavigator loginNavigator;

    /**
     * Starts true, so the activity reports itself paused until its first onResume.
     */
    private boolean paused = true;

    public abstract String getClassTag();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so fragments restored there and subclass onCreate code find
        // the fields already set.
        DaggerInjectionUtil.getApplicationComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared only after super.onResume has finished.
        paused = false;
    }

    @Override
    protected void onPause() {
        // Set before super.onPause, so code running during the pause already sees the activity as
        // paused.
        paused = true;
        super.onPause();
    }

    protected void setStatusBarColor(@ColorInt int colour) {
        getWindow().setStatusBarColor(colour);
    }

    @Override
    public void requireLogin() {
        loginNavigator.requireLogin(this);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @NonNull
    @Override
    public FragmentActivity getActivity() {
        // Returns itself, so callers of the interface get the hosting FragmentActivity.
        return this;
    }
}
