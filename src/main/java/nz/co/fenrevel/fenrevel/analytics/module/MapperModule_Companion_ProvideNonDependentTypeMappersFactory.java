/*
 * Supplies the set of TypeMapper objects that need no injected inputs, by calling
 * provideNonDependentTypeMappers on MapperModule's companion object.
 */
package nz.co.fenrevel.fenrevel.analytics.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import nz.co.fenrevel.common.analytics.api.TypeMapper;

/**
 * Stateless factory, so a single shared instance serves every request.
 */
public final class MapperModule_Companion_ProvideNonDependentTypeMappersFactory implements Factory<Set<TypeMapper>> {
  /**
   * Created once when the class loads; create() hands out this same object every time.
   */
  private static final MapperModule_Companion_ProvideNonDependentTypeMappersFactory INSTANCE = new MapperModule_Companion_ProvideNonDependentTypeMappersFactory();

  @Override
  public Set<TypeMapper> get() {
    return provideNonDependentTypeMappers();
  }

  public static MapperModule_Companion_ProvideNonDependentTypeMappersFactory create() {
    return INSTANCE;
  }

  public static Set<TypeMapper> provideNonDependentTypeMappers() {
    // Calls the companion method on every get(), so whether the set is rebuilt depends on that
    // method. A null set throws NullPointerException, while an empty set passes.
    return Preconditions.checkNotNullFromProvides(MapperModule.Companion.provideNonDependentTypeMappers());
  }
}
