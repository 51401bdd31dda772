/*
 * Builds a ProfileAttributeDatasource with a FenreVelWrapper from its provider, creating a new
 * object on each get() call. The wrapper provider is its only dependency, and nothing is cached.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ProfileAttributeDatasource_Factory implements Factory<ProfileAttributeDatasource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private ProfileAttributeDatasource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public ProfileAttributeDatasource get() {
    return newInstance(wrapperProvider.get());
  }

  public static ProfileAttributeDatasource_Factory create(
      Provider<FenreVelWrapper> wrapperProvider) {
    return new ProfileAttributeDatasource_Factory(wrapperProvider);
  }

  /**
   * A direct constructor call cannot return null, so this needs no check like the one applied to
   * module-provided values.
   */
  public static ProfileAttributeDatasource newInstance(FenreVelWrapper wrapper) {
    return new ProfileAttributeDatasource(wrapper);
  }
}
