/*
 * Adapts POITypeMapperModule.providePOISavedPlaceTypeMapper to Dagger's Factory. Because the
 * module marks that binding @IntoSet, the mapper from get() is one entry in the graph's set of
 * TypeMapper.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.common.analytics.api.TypeMapper;

/**
 * Stateless factory, shared through a lazily created singleton; each get() asks the module for a
 * new saved place type mapper.
 */
@Instrumented
public final class POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory implements Factory<TypeMapper> {
  @Override
  public TypeMapper get() {
    return providePOISavedPlaceTypeMapper();
  }

  public static POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TypeMapper providePOISavedPlaceTypeMapper() {
    // The mapper returned reports a POILabelType's value under saved_place_type; a null from the
    // module fails here with an exception.
    return Preconditions.checkNotNullFromProvides(POITypeMapperModule.INSTANCE.providePOISavedPlaceTypeMapper());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory INSTANCE = new POITypeMapperModule_ProvidePOISavedPlaceTypeMapperFactory();
  }
}
