/*
 * Builds FileDataSource objects by calling the constructor directly with a FenreVelWrapper from
 * the provider, with no module method in between. No null check is applied, because a constructor
 * call cannot yield null.
 */
package nz.co.fenrevel.jobs.profile.legacy.data.datasource;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class FileDataSource_Factory implements Factory<FileDataSource> {
  private final Provider<FenreVelWrapper> wrapperProvider;

  private FileDataSource_Factory(Provider<FenreVelWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public FileDataSource get() {
    return newInstance(wrapperProvider.get());
  }

  public static FileDataSource_Factory create(Provider<FenreVelWrapper> wrapperProvider) {
    return new FileDataSource_Factory(wrapperProvider);
  }

  /**
   * Static, so the constructor call can be made without a provider.
   */
  public static FileDataSource newInstance(FenreVelWrapper wrapper) {
    return new FileDataSource(wrapper);
  }
}
