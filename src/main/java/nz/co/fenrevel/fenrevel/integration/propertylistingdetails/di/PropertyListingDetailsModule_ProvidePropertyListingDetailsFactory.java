/*
 * Supplies the PropertyListingDetails binding by calling
 * PropertyListingDetailsModule.providePropertyListingDetails, which takes no inputs; get hands off
 * to the static provide method, which throws a NullPointerException on a null result.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails;

@Instrumented
public final class PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory implements Factory<PropertyListingDetails> {
  private final PropertyListingDetailsModule module;

  private PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory(
      PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public PropertyListingDetails get() {
    return providePropertyListingDetails(module);
  }

  public static PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory create(
      PropertyListingDetailsModule module) {
    // create does not check the module for null, so a null module fails only when get is called.
    return new PropertyListingDetailsModule_ProvidePropertyListingDetailsFactory(module);
  }

  public static PropertyListingDetails providePropertyListingDetails(
      PropertyListingDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyListingDetails());
  }
}
