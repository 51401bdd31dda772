/*
 * Supplies PropertyListingSectionsMapper objects by calling
 * ListingModule.provideListingSectionMapper, which takes no inputs. Because there is nothing to
 * inject, one shared factory instance serves every caller.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyListingSectionsMapper;

public final class ListingModule_ProvideListingSectionMapperFactory implements Factory<PropertyListingSectionsMapper> {
  @Override
  public PropertyListingSectionsMapper get() {
    // Calls the module method again on each get(), so the factory object is shared but each mapper
    // it returns is a new call result.
    return provideListingSectionMapper();
  }

  public static ListingModule_ProvideListingSectionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PropertyListingSectionsMapper provideListingSectionMapper() {
    return Preconditions.checkNotNullFromProvides(ListingModule.provideListingSectionMapper());
  }

  /**
   * The JVM initialises INSTANCE on first access to this holder, that is, on the first create()
   * call, and class initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final ListingModule_ProvideListingSectionMapperFactory INSTANCE = new ListingModule_ProvideListingSectionMapperFactory();
  }
}
