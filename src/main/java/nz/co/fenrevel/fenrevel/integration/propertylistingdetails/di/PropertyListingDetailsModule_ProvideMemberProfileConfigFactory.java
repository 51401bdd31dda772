/*
 * Supplies MemberProfileConfig from PropertyListingDetailsModule.provideMemberProfileConfig, which
 * needs no inputs; get calls the static provide method, which rejects a null result with a
 * NullPointerException.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig;

@Instrumented
public final class PropertyListingDetailsModule_ProvideMemberProfileConfigFactory implements Factory<MemberProfileConfig> {
  private final PropertyListingDetailsModule module;

  private PropertyListingDetailsModule_ProvideMemberProfileConfigFactory(
      PropertyListingDetailsModule module) {
    this.module = module;
  }

  @Override
  public MemberProfileConfig get() {
    // Each call runs the module method again, because the factory keeps no instance of its own.
    return provideMemberProfileConfig(module);
  }

  public static PropertyListingDetailsModule_ProvideMemberProfileConfigFactory create(
      PropertyListingDetailsModule module) {
    return new PropertyListingDetailsModule_ProvideMemberProfileConfigFactory(module);
  }

  public static MemberProfileConfig provideMemberProfileConfig(PropertyListingDetailsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileConfig());
  }
}
