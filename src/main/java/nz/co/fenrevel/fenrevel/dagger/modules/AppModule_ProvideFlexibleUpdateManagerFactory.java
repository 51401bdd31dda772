/*
 * Supplies a FlexibleUpdateManager built from a PlayCoreManager and a Play Core AppUpdateManager
 * by the static AppModule.provideFlexibleUpdateManager. Each get() resolves both inputs again and
 * calls the module method again. The factory keeps no instance between calls.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.home.discover.FlexibleUpdateManager;
import nz.co.fenrevel.fenrevel.feature.playcore.PlayCoreManager;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideFlexibleUpdateManagerFactory implements Factory<FlexibleUpdateManager> {
  private final Provider<PlayCoreManager> playCoreManagerProvider;

  /**
   * Supplies the Play Core update client, which is passed as the second module argument.
   */
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private AppModule_ProvideFlexibleUpdateManagerFactory(Provider<PlayCoreManager> playCoreManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.playCoreManagerProvider = playCoreManagerProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public FlexibleUpdateManager get() {
    return provideFlexibleUpdateManager(playCoreManagerProvider.get(), appUpdateManagerProvider.get());
  }

  public static AppModule_ProvideFlexibleUpdateManagerFactory create(Provider<PlayCoreManager> playCoreManagerProvider, Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new AppModule_ProvideFlexibleUpdateManagerFactory(playCoreManagerProvider, appUpdateManagerProvider);
  }

  /**
   * Callers that already hold both objects can use this static method directly. It still rejects a
   * null return with NullPointerException.
   */
  public static FlexibleUpdateManager provideFlexibleUpdateManager(PlayCoreManager playCoreManager, AppUpdateManager appUpdateManager) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideFlexibleUpdateManager(playCoreManager, appUpdateManager));
  }
}
