/*
 * Supplies the CategoryTreeStateMapper built by
 * CategoryTreeModule.provideCategoryTreeStateMapper(), which takes no arguments, so the factory
 * needs only the module. Each get() calls that method again, and Preconditions turns a null return
 * into an exception.
 */
package nz.co.fenrevel.feature.categorytree.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeStateMapper;

@Instrumented
public final class CategoryTreeModule_ProvideCategoryTreeStateMapperFactory
    implements Factory<CategoryTreeStateMapper> {
  private final CategoryTreeModule module;

  private CategoryTreeModule_ProvideCategoryTreeStateMapperFactory(CategoryTreeModule module) {
    this.module = module;
  }

  @Override
  public CategoryTreeStateMapper get() {
    // This factory keeps no cache, so any reuse of the mapper is up to the module method or a
    // scoped provider wrapping this factory.
    return provideCategoryTreeStateMapper(module);
  }

  public static CategoryTreeModule_ProvideCategoryTreeStateMapperFactory create(CategoryTreeModule module) {
    return new CategoryTreeModule_ProvideCategoryTreeStateMapperFactory(module);
  }

  public static CategoryTreeStateMapper provideCategoryTreeStateMapper(CategoryTreeModule instance) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCategoryTreeStateMapper());
  }
}
