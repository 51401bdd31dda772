/*
 * Saves and restores the fragment's notificationTypes list in a Bundle under one key, after the
 * base saver handles its own fields. When restored before onCreateView, toggles applied in
 * onEnabledNotificationChange are kept. onCreateView then finds a non-null list and skips both the
 * intent and the server.
 */
package nz.co.fenrevel.fenrevel.fragment.account;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

import nz.co.fenrevel.fenrevel.fragment.BaseFragment$$StateSaver;

@Instrumented
public class NotificationTypesFragment$$StateSaver<T extends NotificationTypesFragment> extends BaseFragment$$StateSaver<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("nz.co.fenrevel.fenrevel.fragment.account.NotificationTypesFragment$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    // Stored as a parcelable list, so each NotificationType goes through Parcelable.
    HELPER.putParcelableArrayList(state, "notificationTypes", target.notificationTypes);
  }

  @Override
  public void restore(T target, Bundle state) {
    super.restore(target, state);
    target.notificationTypes = HELPER.getParcelableArrayList(state, "notificationTypes");
  }
}
