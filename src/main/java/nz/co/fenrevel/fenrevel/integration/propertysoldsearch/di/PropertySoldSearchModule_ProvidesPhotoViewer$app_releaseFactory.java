/*
 * Produces a PhotoViewer for sold-search listing details from the module alone, with no
 * dependencies to resolve. get and the static helper both call the module method and pass its
 * result through Dagger's null check, which throws instead of returning null.
 */
package nz.co.fenrevel.fenrevel.integration.propertysoldsearch.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer;

@Instrumented
public final class PropertySoldSearchModule_ProvidesPhotoViewer$app_releaseFactory implements Factory<PhotoViewer> {
  /**
   * The only state the factory holds; every get delegates to it.
   */
  private final PropertySoldSearchModule module;

  private PropertySoldSearchModule_ProvidesPhotoViewer$app_releaseFactory(
      PropertySoldSearchModule module) {
    this.module = module;
  }

  @Override
  public PhotoViewer get() {
    return providesPhotoViewer$app_release(module);
  }

  public static PropertySoldSearchModule_ProvidesPhotoViewer$app_releaseFactory create(
      PropertySoldSearchModule module) {
    return new PropertySoldSearchModule_ProvidesPhotoViewer$app_releaseFactory(module);
  }

  public static PhotoViewer providesPhotoViewer$app_release(PropertySoldSearchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPhotoViewer$app_release());
  }
}
