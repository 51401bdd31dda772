/*
 * Supplies the type mapper set from MapperModule's static provider; the factory keeps no state, so
 * create() always returns the same single instance.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import nz.co.fenrevel.common.analytics.api.TypeMapper;

public final class MapperModule_ProvideNonDependentTypeMappersFactory implements Factory<Set<TypeMapper>> {
  private static final MapperModule_ProvideNonDependentTypeMappersFactory INSTANCE = new MapperModule_ProvideNonDependentTypeMappersFactory();

  @Override
  public Set<TypeMapper> get() {
    return provideNonDependentTypeMappers();
  }

  public static MapperModule_ProvideNonDependentTypeMappersFactory create() {
    return INSTANCE;
  }

  public static Set<TypeMapper> provideNonDependentTypeMappers() {
    Set<TypeMapper> set = MapperModule.provideNonDependentTypeMappers();
    // A null set from the module fails here with NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
  }
}
