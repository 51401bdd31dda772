/*
 * Lets list screens run setup once, in onReady, after both the view and the activity are created.
 * onReady shows any pending error dialog and turns on the action bar. It also saves and restores
 * annotated state through StateSaver, and registers with the default EventBus from view creation
 * and start until stop. Subclasses extend onReady and override the onEvent handlers.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.ListFragment;

import com.evernote.android.state.StateSaver;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.EventBusUtil;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.navigation.BottomNavigationActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The list screens' counterpart of {@link BaseFragment}: a {@link ListFragment} that calls
 * {@link #onReady()} once both its view and its activity exist, and receives bus events while
 * started.
 */
@Instrumented
public class BaseListFragment extends ListFragment {

  /**
   * The log tag used unless a subclass overrides getClassTag.
   */
  private static final String TAG = BaseListFragment.class.getName();

  /**
   * Never reset, so onReady runs once per fragment instance. A view rebuilt from the back stack
   * does not trigger it again.
   */
  private boolean readyHasBeenCalled = false;
  private boolean activityCreated = false;

  @NonNull
  protected String getClassTag() {
    return TAG;
  }

  /**
   * Called from both onViewCreated and onActivityCreated, so the setup runs in whichever of the
   * two comes second.
   */
  private void checkOnReady(Bundle savedInstanceState) {
    if (isReady() && !readyHasBeenCalled) {
      readyHasBeenCalled = true;
      onReady(savedInstanceState);
    }
  }

  /**
   * Subclasses may add conditions, but readiness is only checked in those two callbacks.
   */
  protected boolean isReady() {
    return getView() != null && activityCreated;
  }

  /**
   * The bundle is the one passed to the callback that completed readiness. It is null on a first
   * creation.
   */
  protected void onReady(Bundle savedInstanceState) {
    onReady();
  }

  protected void onReady() {
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onReady");
    // Hands the fragment manager to ErrorManager to show any error dialog waiting for a resume.
    ErrorManager.INSTANCE.showErrorDialogOnResume(getFragmentManager());
    // Bottom-navigation hosts are excluded, so only other AppCompat hosts get the action bar
    // turned on.
    if (getActivity() instanceof AppCompatActivity
        && !(getActivity() instanceof BottomNavigationActivity)) {
      ToolbarUtil.enableActionBar((AppCompatActivity) getActivity(), requireView());
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores annotated fields after super.onCreate. With a null bundle, as on a first creation,
    // there is nothing to restore.
    StateSaver.restoreInstanceState(this, savedInstanceState);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    StateSaver.saveInstanceState(this, outState);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onViewCreated");
    // Registers at view creation as well as at start, so events can arrive between these two
    // callbacks. ensureRegistered is used in both places.
    EventBusUtil.ensureRegistered(this);
    checkOnReady(savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    activityCreated = true;
    checkOnReady(savedInstanceState);
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBusUtil.ensureRegistered(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Stops event delivery until the next start or view creation registers the fragment again.
    EventBus.getDefault().unregister(this);
  }

  /**
   * Returns null when the host is not a BaseFenreVelActivity, so callers must check for null.
   */
  protected BaseFenreVelActivity getToolbarActivity() {
    if (getActivity() instanceof BaseFenreVelActivity) {
      return (BaseFenreVelActivity) getActivity();
    } else {
      return null;
    }
  }

  @Subscribe
  public void onEvent(@NonNull Event event) {}

  /**
   * Receives ErrorEvent posts; does nothing unless a subclass overrides it.
   */
  @Subscribe
  public void onEvent(@NonNull ErrorEvent errorEvent) {}
}
