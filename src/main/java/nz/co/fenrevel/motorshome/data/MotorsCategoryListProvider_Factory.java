/*
 * Supplies MotorsCategoryListProvider objects by reading a Context from the stored provider and
 * passing it to the constructor. Callers get a factory through create(), and each get() call then
 * builds a new MotorsCategoryListProvider. newInstance() skips the provider when a Context is
 * already at hand.
 */
package nz.co.fenrevel.motorshome.data;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class MotorsCategoryListProvider_Factory implements Factory<MotorsCategoryListProvider> {
  private final Provider<Context> appContextProvider;

  private MotorsCategoryListProvider_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MotorsCategoryListProvider get() {
    return newInstance(appContextProvider.get());
  }

  public static MotorsCategoryListProvider_Factory create(Provider<Context> appContextProvider) {
    return new MotorsCategoryListProvider_Factory(appContextProvider);
  }

  public static MotorsCategoryListProvider newInstance(Context appContext) {
    return new MotorsCategoryListProvider(appContext);
  }
}
