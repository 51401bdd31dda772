/*
 * Supplies TrimMemoryCallbackPublisher objects to Dagger: create stores a provider of
 * ApplicationMode, and each get reads the provider and passes its value to newInstance, which runs
 * the constructor.
 */
package nz.co.fenrevel.fenrevel.util;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;

@Instrumented
public final class TrimMemoryCallbackPublisher_Factory implements Factory<TrimMemoryCallbackPublisher> {
  private final Provider<ApplicationMode> applicationModeProvider;

  /**
   * Private, so other code obtains a factory only through create.
   */
  private TrimMemoryCallbackPublisher_Factory(Provider<ApplicationMode> applicationModeProvider) {
    this.applicationModeProvider = applicationModeProvider;
  }

  @Override
  public TrimMemoryCallbackPublisher get() {
    return newInstance(applicationModeProvider.get());
  }

  public static TrimMemoryCallbackPublisher_Factory create(
      Provider<ApplicationMode> applicationModeProvider) {
    return new TrimMemoryCallbackPublisher_Factory(applicationModeProvider);
  }

  /**
   * Builds directly from an ApplicationMode, with no provider involved.
   */
  public static TrimMemoryCallbackPublisher newInstance(ApplicationMode applicationMode) {
    return new TrimMemoryCallbackPublisher(applicationMode);
  }
}
