/*
 * Supplies a PropertyListingDetailsLeakListener by passing a Leaks instance to
 * PropertyListingDetailsModule.providePropertyListingDetailsLeakListener. create stores the module
 * and the Leaks provider; get resolves Leaks first and then calls the static provide method, which
 * rejects a null listener.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener;

@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory implements Factory<PropertyListingDetailsLeakListener> {
  private final PropertyListingDetailsModule module;

  /**
   * Leaks is fetched only inside get, so building the factory does not need a Leaks instance to
   * exist yet.
   */
  private final Provider<Leaks> leaksProvider;

  private PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory(
      PropertyListingDetailsModule module, Provider<Leaks> leaksProvider) {
    this.module = module;
    this.leaksProvider = leaksProvider;
  }

  @Override
  public PropertyListingDetailsLeakListener get() {
    return providePropertyListingDetailsLeakListener(module, leaksProvider.get());
  }

  public static PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory create(
      PropertyListingDetailsModule module, Provider<Leaks> leaksProvider) {
    return new PropertyListingDetailsModule_ProvidePropertyListingDetailsLeakListenerFactory(module, leaksProvider);
  }

  public static PropertyListingDetailsLeakListener providePropertyListingDetailsLeakListener(
      PropertyListingDetailsModule instance, Leaks leaks) {
    // A null listener from the module becomes a NullPointerException here instead of reaching the
    // place where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetailsLeakListener(leaks));
  }
}
