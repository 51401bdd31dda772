/*
 * Supplies a PropertySoldListingSectionsMapper from the held PropertySoldModule's
 * provideTitleSectionUiDataMapper, which takes no arguments. The method name and the mapper type
 * differ, so search by the method name when tracing where the mapper is built.
 */
package nz.co.fenrevel.property.soldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PropertySoldListingSectionsMapper;

@Instrumented
public final class PropertySoldModule_ProvideTitleSectionUiDataMapperFactory implements Factory<PropertySoldListingSectionsMapper> {
  private final PropertySoldModule module;

  private PropertySoldModule_ProvideTitleSectionUiDataMapperFactory(PropertySoldModule module) {
    this.module = module;
  }

  @Override
  public PropertySoldListingSectionsMapper get() {
    // Each get calls the module again and keeps no mapper here. A null result fails in the static
    // method below.
    return provideTitleSectionUiDataMapper(module);
  }

  public static PropertySoldModule_ProvideTitleSectionUiDataMapperFactory create(
      PropertySoldModule module) {
    return new PropertySoldModule_ProvideTitleSectionUiDataMapperFactory(module);
  }

  public static PropertySoldListingSectionsMapper provideTitleSectionUiDataMapper(
      PropertySoldModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTitleSectionUiDataMapper());
  }
}
