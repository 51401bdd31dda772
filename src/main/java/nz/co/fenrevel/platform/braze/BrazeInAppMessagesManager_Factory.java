/*
 * Makes a BrazeInAppMessagesManager from a Context. The get method fetches the Context from its
 * provider, then newInstance invokes the constructor. The private constructor means callers obtain
 * the factory only through create.
 */
package nz.co.fenrevel.platform.braze;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class BrazeInAppMessagesManager_Factory implements Factory<BrazeInAppMessagesManager> {
  private final Provider<Context> contextProvider;

  private BrazeInAppMessagesManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeInAppMessagesManager get() {
    // Each call builds a fresh manager. Any sharing depends on scoping outside this factory.
    return newInstance(contextProvider.get());
  }

  public static BrazeInAppMessagesManager_Factory create(Provider<Context> contextProvider) {
    return new BrazeInAppMessagesManager_Factory(contextProvider);
  }

  /**
   * Proxies {@link BrazeInAppMessagesManager#BrazeInAppMessagesManager(Context)}.
   */
  public static BrazeInAppMessagesManager newInstance(Context context) {
    return new BrazeInAppMessagesManager(context);
  }
}
