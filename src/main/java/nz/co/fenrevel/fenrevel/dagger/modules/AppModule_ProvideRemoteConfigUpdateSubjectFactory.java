/*
 * Exposes RemoteConfigUpdateSubject through a single shared factory object, because the binding
 * needs no inputs. create() always returns the same holder instance, while each get() still calls
 * AppModule.provideRemoteConfigUpdateSubject again through the null-checking proxy.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.fenrevel.config.RemoteConfigUpdateSubject;

@Instrumented
public final class AppModule_ProvideRemoteConfigUpdateSubjectFactory implements Factory<RemoteConfigUpdateSubject> {
  @Override
  public RemoteConfigUpdateSubject get() {
    // The shared factory keeps no result, so whether repeated calls yield one subject depends
    // solely on AppModule.
    return provideRemoteConfigUpdateSubject();
  }

  public static AppModule_ProvideRemoteConfigUpdateSubjectFactory create() {
    // Returns the lazily built singleton. The nested holder is initialised by the JVM on first
    // access, which Java makes thread-safe without locks.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link AppModule#provideRemoteConfigUpdateSubject()}.
   */
  public static RemoteConfigUpdateSubject provideRemoteConfigUpdateSubject() {
    return Preconditions.checkNotNullFromProvides(AppModule.provideRemoteConfigUpdateSubject());
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, that is, on the first create() call.
     */
    static final AppModule_ProvideRemoteConfigUpdateSubjectFactory INSTANCE = new AppModule_ProvideRemoteConfigUpdateSubjectFactory();
  }
}
