/*
 * Creates a BrazeContentCardManager from an Android Context. The get method asks the context
 * provider for a Context and passes it to newInstance, which calls the constructor directly. The
 * factory's own constructor is private, so create is how it is built.
 */
package nz.co.fenrevel.platform.braze;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class BrazeContentCardManager_Factory implements Factory<BrazeContentCardManager> {
  private final Provider<Context> contextProvider;

  private BrazeContentCardManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeContentCardManager get() {
    // A new manager is made on every get, because nothing here caches the result.
    return newInstance(contextProvider.get());
  }

  public static BrazeContentCardManager_Factory create(Provider<Context> contextProvider) {
    return new BrazeContentCardManager_Factory(contextProvider);
  }

  /** Proxies {@link BrazeContentCardManager#BrazeContentCardManager(Context)}. */
  public static BrazeContentCardManager newInstance(Context context) {
    return new BrazeContentCardManager(context);
  }
}
