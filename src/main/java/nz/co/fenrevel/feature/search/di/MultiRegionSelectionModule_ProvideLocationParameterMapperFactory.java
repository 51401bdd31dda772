/*
 * Exposes a DefaultLocationParameterMapper as the LocationParameterMapper interface, so consumers
 * such as the name resolver factory depend on the interface type. get() takes a concrete mapper
 * from its provider and passes it through the module's shared INSTANCE. It hands out the module's
 * return value and throws if that is null.
 */
package nz.co.fenrevel.feature.search.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.search.ui.refine.location.domain.DefaultLocationParameterMapper;
import nz.co.fenrevel.search.api.location.LocationParameterMapper;

@Instrumented
public final class MultiRegionSelectionModule_ProvideLocationParameterMapperFactory implements Factory<LocationParameterMapper> {
  /**
   * Supplies the concrete class; the module call decides which LocationParameterMapper comes back
   * for it.
   */
  public final Provider<DefaultLocationParameterMapper> mapperProvider;

  public MultiRegionSelectionModule_ProvideLocationParameterMapperFactory(
      Provider<DefaultLocationParameterMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LocationParameterMapper get() {
    return provideLocationParameterMapper(mapperProvider.get());
  }

  public static MultiRegionSelectionModule_ProvideLocationParameterMapperFactory create(
      Provider<DefaultLocationParameterMapper> mapperProvider) {
    return new MultiRegionSelectionModule_ProvideLocationParameterMapperFactory(mapperProvider);
  }

  public static LocationParameterMapper provideLocationParameterMapper(
      DefaultLocationParameterMapper mapper) {
    // A null return fails here with a NullPointerException instead of reaching consumers of the
    // interface.
    return Preconditions.checkNotNullFromProvides(MultiRegionSelectionModule.INSTANCE.provideLocationParameterMapper(mapper));
  }
}
