/*
 * Supplies BrazeInAppMessagesManager objects to Dagger by reading a Context from the stored
 * provider on each get and passing it to newInstance, which calls the constructor. Nothing is
 * cached, so every get returns a new manager. The constructor is private, so create is the only
 * way to build this factory.
 */
package nz.co.fenrevel.braze;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@Instrumented
public final class BrazeInAppMessagesManager_Factory implements Factory<BrazeInAppMessagesManager> {
  private final Provider<Context> contextProvider;

  private BrazeInAppMessagesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeInAppMessagesManager get() {
    return newInstance(contextProvider.get());
  }

  public static BrazeInAppMessagesManager_Factory create(Provider<Context> contextProvider) {
    return new BrazeInAppMessagesManager_Factory(contextProvider);
  }

  public static BrazeInAppMessagesManager newInstance(Context context) {
    return new BrazeInAppMessagesManager(context);
  }
}
