/*
 * Supplies the about feature's SubConfigFactory for Dagger. The factory holds one AboutModule
 * instance; each get call asks that module's provideAboutSubConfigFactory for a value and fails
 * with NullPointerException if it returns null, and the static method lets callers do the same
 * with any module.
 */
package nz.co.fenrevel.feature.about.di;

import co.nz.fenrevel.remoteconfig.api.SubConfigFactory;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@Instrumented
public final class AboutModule_ProvideAboutSubConfigFactoryFactory implements Factory<SubConfigFactory> {
  private final AboutModule module;

  private AboutModule_ProvideAboutSubConfigFactoryFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public SubConfigFactory get() {
    return provideAboutSubConfigFactory(module);
  }

  public static AboutModule_ProvideAboutSubConfigFactoryFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutSubConfigFactoryFactory(module);
  }

  public static SubConfigFactory provideAboutSubConfigFactory(AboutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutSubConfigFactory());
  }
}
