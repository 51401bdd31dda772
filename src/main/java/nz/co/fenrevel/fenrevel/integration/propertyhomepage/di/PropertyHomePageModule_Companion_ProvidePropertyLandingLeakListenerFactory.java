/*
 * Supplies a PropertyLandingLeakListener for Dagger by taking a Leaks instance from its provider
 * and passing it to the companion's providePropertyLandingLeakListener method. The constructor is
 * public and there is no create(), so callers build the factory directly. Each get() asks the
 * provider again and calls the companion again.
 */
package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener;

@Instrumented
public final class PropertyHomePageModule_Companion_ProvidePropertyLandingLeakListenerFactory implements Factory<PropertyLandingLeakListener> {
  private final Provider<Leaks> leaksProvider;

  public PropertyHomePageModule_Companion_ProvidePropertyLandingLeakListenerFactory(
      Provider<Leaks> leaksProvider) {
    this.leaksProvider = leaksProvider;
  }

  @Override
  public PropertyLandingLeakListener get() {
    // The provider is asked at call time, so the Leaks dependency need not exist when the factory
    // is built.
    return providePropertyLandingLeakListener(leaksProvider.get());
  }

  public static PropertyLandingLeakListener providePropertyLandingLeakListener(Leaks leaks) {
    // Throws if the companion returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(PropertyHomePageModule.Companion.providePropertyLandingLeakListener(leaks));
  }
}
