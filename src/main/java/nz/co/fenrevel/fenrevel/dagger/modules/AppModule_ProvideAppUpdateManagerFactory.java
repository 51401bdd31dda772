/*
 * Supplies the Play Core AppUpdateManager, built by the static AppModule.provideAppUpdateManager
 * from a Context resolved on each get(). A null result from the module method becomes a
 * NullPointerException instead of being returned.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Nothing is cached here: two get() calls resolve the context twice and call the module method
    // twice, so single-instance behaviour has to come from the component.
    return provideAppUpdateManager(contextProvider.get());
  }

  public static AppModule_ProvideAppUpdateManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppUpdateManager(context));
  }
}
