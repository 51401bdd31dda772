/*
 * Supplies AboutNavigator for Dagger from a given AboutModule instance rather than a singleton.
 * create keeps the module, and each get call passes it to provideAboutNavigator, which calls the
 * module's method and rejects a null result with NullPointerException.
 */
package nz.co.fenrevel.feature.about.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.about.api.AboutNavigator;

@Instrumented
public final class AboutModule_ProvideAboutNavigatorFactory implements Factory<AboutNavigator> {
  private final AboutModule module;

  private AboutModule_ProvideAboutNavigatorFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutNavigator get() {
    return provideAboutNavigator(module);
  }

  public static AboutModule_ProvideAboutNavigatorFactory create(AboutModule module) {
    return new AboutModule_ProvideAboutNavigatorFactory(module);
  }

  public static AboutNavigator provideAboutNavigator(AboutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAboutNavigator());
  }
}
