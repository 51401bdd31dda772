/*
 * Supplies BrazeContentCardManager objects to Dagger: get reads a Context from the stored provider
 * and passes it to newInstance, which calls the constructor. Nothing is cached here, so every get
 * call builds a new manager and asks the provider for a context again.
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
public final class BrazeContentCardManager_Factory implements Factory<BrazeContentCardManager> {
  private final Provider<Context> contextProvider;

  private BrazeContentCardManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeContentCardManager get() {
    return newInstance(contextProvider.get());
  }

  public static BrazeContentCardManager_Factory create(Provider<Context> contextProvider) {
    return new BrazeContentCardManager_Factory(contextProvider);
  }

  public static BrazeContentCardManager newInstance(Context context) {
    return new BrazeContentCardManager(context);
  }
}
