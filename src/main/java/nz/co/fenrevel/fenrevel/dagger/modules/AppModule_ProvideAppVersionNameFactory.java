/*
 * Supplies the app version name string through the static AppModule.provideAppVersionName, with no
 * inputs and no module instance, so every instance of this factory behaves the same.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The binding takes no dependencies.
 */
@Instrumented
public final class AppModule_ProvideAppVersionNameFactory implements Factory<String> {
  private AppModule_ProvideAppVersionNameFactory() {
  }

  @Override
  public String get() {
    return provideAppVersionName();
  }

  public static AppModule_ProvideAppVersionNameFactory create() {
    return new AppModule_ProvideAppVersionNameFactory();
  }

  /**
   * A null version name fails here with NullPointerException.
   */
  public static String provideAppVersionName() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideAppVersionName());
  }
}
