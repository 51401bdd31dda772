package nz.co.fenrevel.fenrevel.integration.propertyhomepage.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.leakdetection.api.Leaks;
import nz.co.fenrevel.propertyhome.api.PropertyLandingLeakListener;

public final class PropertyHomePageModule_ProvidePropertyLandingLeakListenerFactory implements Factory<PropertyLandingLeakListener> {
  /**
   * Static helper only: the leak listener comes from the given module instance and must not be
   * null.
   */
  public static PropertyLandingLeakListener providePropertyLandingLeakListener(
      PropertyHomePageModule instance, Leaks leaks) {
    return Preconditions.checkNotNullFromProvides(instance.providePropertyLandingLeakListener(leaks));
  }
}
