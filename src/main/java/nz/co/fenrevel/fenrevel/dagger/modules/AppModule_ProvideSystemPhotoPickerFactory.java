/*
 * Exposes a SystemPhotoPicker through one shared factory object, since the static
 * AppModule.provideSystemPhotoPicker takes no inputs. create() always returns the holder's single
 * instance, and each get() calls AppModule again through the null-checking proxy.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.photopicker.launcher.SystemPhotoPicker;

@Instrumented
public final class AppModule_ProvideSystemPhotoPickerFactory implements Factory<SystemPhotoPicker> {
  @Override
  public SystemPhotoPicker get() {
    // The factory is shared but the picker is not cached, so every call asks AppModule anew.
    return provideSystemPhotoPicker();
  }

  public static AppModule_ProvideSystemPhotoPickerFactory create() {
    // Uses the holder idiom: the instance is built on first access under the JVM's
    // class-initialisation guarantee, with no explicit locking.
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link AppModule#provideSystemPhotoPicker()}. */
  public static SystemPhotoPicker provideSystemPhotoPicker() {
    // Rejects a null picker from AppModule with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideSystemPhotoPicker());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final AppModule_ProvideSystemPhotoPickerFactory INSTANCE = new AppModule_ProvideSystemPhotoPickerFactory();
  }
}
