/*
 * Base fragment that logs its lifecycle callbacks and restores @State fields before dependency
 * injection. It keeps the fragment registered on the default EventBus and fires a one-time onReady
 * hook. onReady runs only after both onViewCreated and onActivityCreated have run, whichever comes
 * last, and it enables the action bar when allowed. Registration is ensured in onViewCreated,
 * onStart and onActivityResult. It is undone in onStop, or in onDestroy when
 * isUnregisterEventBusOnDestroyInstead is set. Subclasses override inject, getClassTag and the
 * empty @Subscribe handlers.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.components.support.RxFragment;

import nz.co.fenrevel.common.activity.BaseFenreVelActivity;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.ToolbarUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.navigation.BottomNavigationActivity;
import nz.co.fenrevel.navigation.FragmentAnimationUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.common.dialog.ProgressDialogFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.EventBusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** Use {@link #inject()} to inject dependencies */
@Deprecated
@Instrumented
public class BaseFragment extends RxFragment {

  private static final String TAG = BaseFragment.class.getName();

  /**
   * Subclasses override this so log lines name the concrete fragment; this default names
   * BaseFragment.
   */
  @NonNull
  protected String getClassTag() {
    return TAG;
  }

  // Set to true if you hide the toolbar to prevent toolbar being shown/enabled by ToolbarUtil
  @State protected boolean noToolbar = false;
  /**
   * Makes onReady fire at most once for this instance. It is never reset, so a view created again
   * later does not trigger onReady a second time.
   */
  private boolean readyHasBeenCalled = false;
  /**
   * Set in onActivityCreated; together with a non-null view it makes isReady true.
   */
  private boolean activityCreated = false;
  /**
   * When true, unregistering from the EventBus moves from onStop to onDestroy, so events keep
   * arriving while the fragment is stopped.
   */
  protected boolean isUnregisterEventBusOnDestroyInstead = false;

  /**
   * Called from both onViewCreated and onActivityCreated. Whichever of the two runs second finds
   * isReady true and passes its own savedInstanceState to onReady.
   */
  private void checkOnReady(Bundle savedInstanceState) {
    if (isReady() && !readyHasBeenCalled) {
      readyHasBeenCalled = true;
      onReady(savedInstanceState);
    }
  }

  protected boolean isReady() {
    return getView() != null && activityCreated;
  }

  /**
   * This method gets called after onViewCreated has been invoked, and onActivityCreated as well. At
   * this point it is "safe" to interact with ActionBar related items.
   *
   * @param savedInstanceState : the fragment savedInstanceState bundle
   */
  protected void onReady(Bundle savedInstanceState) {
    onReady();
  }

  protected void onReady() {
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onReady");
    ErrorManager.INSTANCE.showErrorDialogOnResume(getFragmentManager());
    // The action bar is enabled only when noToolbar is false and the host is an AppCompatActivity
    // other than a BottomNavigationActivity. requireView cannot throw here because isReady already
    // required a non-null view.
    if (!noToolbar
        && getActivity() instanceof AppCompatActivity
        && !(getActivity() instanceof BottomNavigationActivity)) {
      ToolbarUtil.enableActionBar((AppCompatActivity) getActivity(), requireView());
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores @State fields such as noToolbar before inject runs, so a subclass's inject and all
    // later callbacks see the restored values.
    StateSaver.restoreInstanceState(this, savedInstanceState);
    inject();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onSaveInstanceState");
    // Writes @State fields through the matching $$StateSaver class; for this class that is
    // noToolbar.
    StateSaver.saveInstanceState(this, outState);
  }

  @Override
  public void onPause() {
    super.onPause();
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onPause");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onViewCreated");
    // Registration is also ensured in onStart and onActivityResult, because onStop may have
    // unregistered in between.
    EventBusUtil.ensureRegistered(this);
    checkOnReady(savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onActivityCreated");
    activityCreated = true;
    checkOnReady(savedInstanceState);
  }

  @Deprecated
  protected BaseFenreVelActivity getToolBarActivity() {
    if (getActivity() instanceof BaseFenreVelActivity) {
      return (BaseFenreVelActivity) getActivity();
    } else {
      return null;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onDestroy");
    // Exactly one of onStop and onDestroy unregisters, chosen by
    // isUnregisterEventBusOnDestroyInstead.
    if (isUnregisterEventBusOnDestroyInstead) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onDetach");
  }

  protected void setStatusBarColor(@ColorInt int color) {
    // requireActivity throws if the fragment is not attached.
    requireActivity().getWindow().setStatusBarColor(color);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Make sure the event bus is registered before results are handled, so events reach onEvent
    EventBusUtil.ensureRegistered(this);
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onAttach");
  }

  @Override
  public void onStart() {
    super.onStart();
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onStart");
    EventBusUtil.ensureRegistered(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onResume");
  }

  @Override
  public void onStop() {
    super.onStop();
    LogUtil.INSTANCE.log(Log.INFO, getClassTag(), "onStop");
    if (!isUnregisterEventBusOnDestroyInstead) {
      EventBus.getDefault().unregister(this);
    }
  }

  @Subscribe
  public void onEvent(@NonNull Event event) {}

  @Subscribe
  public void onEventMainThread(@NonNull Event event) {}

  @Subscribe
  public void onEvent(@NonNull ErrorEvent errorEvent) {}

  @Subscribe
  public void onEventMainThread(@NonNull ErrorEvent errorEvent) {}

  protected void showProgressDialog() {
    showProgressDialog(getString(nz.co.fenrevel.fenrevel.R.string.please_wait));
  }

  protected void showProgressDialog(@NonNull String message) {
    // Shows the dialog under the tag "dialog_progress", which hideProgressDialog later looks up.
    ProgressDialogFragment.show(this, null, message, false, "dialog_progress");
  }

  protected void hideProgressDialog() {
    // Skips the lookup when the fragment is not added. dismissAllowingStateLoss lets the dismissal
    // go ahead even after state has been saved.
    if (FragmentUtil.isAdded(this)) {
      Fragment fragment = getFragmentManager().findFragmentByTag("dialog_progress");
      if (fragment != null) {
        ((DialogFragment) fragment).dismissAllowingStateLoss();
      }
    }
  }

  protected Fragment getFragmentFromPager(ViewPager pager, long id) {
    if (pager != null) {
      // Builds the tag that FragmentPagerAdapter gives its pages; for example, pager id 42 and
      // item id 3 give "android:switcher:42:3". Returns null for a null pager or when no page
      // matches.
      return getChildFragmentManager()
          .findFragmentByTag("android:switcher:" + pager.getId() + ":" + id);
    }
    return null;
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // Every enter and exit animation is delegated to FragmentAnimationUtil; transit and nextAnim
    // are ignored.
    return FragmentAnimationUtil.INSTANCE.onCreateAnimation(this, enter);
  }

  /**
   * Override to build the required Dagger component and inject the required fields into this
   * fragment. Called from {@link #onCreate(Bundle)}.
   */
  protected void inject() {}
}
