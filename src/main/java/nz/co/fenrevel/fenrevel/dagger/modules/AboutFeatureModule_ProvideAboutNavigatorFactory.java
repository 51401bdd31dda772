/*
 * Provides an AboutNavigator by calling provideAboutNavigator on a held AboutFeatureModule
 * instance. get takes no other input, so its result depends only on that module. A null return is
 * turned into a NullPointerException by checkNotNullFromProvides, and both create and the public
 * constructor produce an equivalent factory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.about.api.AboutNavigator;

public final class AboutFeatureModule_ProvideAboutNavigatorFactory implements Factory<AboutNavigator> {
  private final AboutFeatureModule module;

  public AboutFeatureModule_ProvideAboutNavigatorFactory(AboutFeatureModule module) {
    this.module = module;
  }

  @Override
  public AboutNavigator get() {
    return provideAboutNavigator(module);
  }

  public static AboutFeatureModule_ProvideAboutNavigatorFactory create(AboutFeatureModule module) {
    return new AboutFeatureModule_ProvideAboutNavigatorFactory(module);
  }

  public static AboutNavigator provideAboutNavigator(AboutFeatureModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutNavigator());
  }
}
