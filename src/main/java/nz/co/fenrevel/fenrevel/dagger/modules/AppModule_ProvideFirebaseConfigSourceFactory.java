/*
 * Supplies the CachingRemoteConfigSource by passing a RemoteConfigUpdateSubject and an
 * ApplicationMode to the static AppModule.provideFirebaseConfigSource. get() resolves both inputs
 * from their providers and then runs the static provideFirebaseConfigSource. Other code can call
 * that method directly with values it already holds. A null result is turned into a
 * NullPointerException.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.config.CachingRemoteConfigSource;
import nz.co.fenrevel.fenrevel.config.RemoteConfigUpdateSubject;
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvideFirebaseConfigSourceFactory implements Factory<CachingRemoteConfigSource> {
  /**
   * Provider for the subject handed to the config source. It is read again on each get(), not
   * captured at create() time.
   */
  private final Provider<RemoteConfigUpdateSubject> remoteConfigUpdateSubjectProvider;

  private final Provider<ApplicationMode> applicationModeProvider;

  private AppModule_ProvideFirebaseConfigSourceFactory(Provider<RemoteConfigUpdateSubject> remoteConfigUpdateSubjectProvider, Provider<ApplicationMode> applicationModeProvider) {
    this.remoteConfigUpdateSubjectProvider = remoteConfigUpdateSubjectProvider;
    this.applicationModeProvider = applicationModeProvider;
  }

  @Override
  public CachingRemoteConfigSource get() {
    return provideFirebaseConfigSource(remoteConfigUpdateSubjectProvider.get(), applicationModeProvider.get());
  }

  public static AppModule_ProvideFirebaseConfigSourceFactory create(Provider<RemoteConfigUpdateSubject> remoteConfigUpdateSubjectProvider, Provider<ApplicationMode> applicationModeProvider) {
    return new AppModule_ProvideFirebaseConfigSourceFactory(remoteConfigUpdateSubjectProvider, applicationModeProvider);
  }

  /**
   * Both arguments go to the module unchanged; the factory adds only the null check on the
   * returned source.
   */
  public static CachingRemoteConfigSource provideFirebaseConfigSource(RemoteConfigUpdateSubject remoteConfigUpdateSubject, ApplicationMode applicationMode) {
    return Preconditions.checkNotNullFromProvides(AppModule.provideFirebaseConfigSource(remoteConfigUpdateSubject, applicationMode));
  }
}
