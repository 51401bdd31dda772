/*
 * Supplies PhotoManager by passing a Context, resolved at each get(), to the static
 * AppModule.providePhotoManager, and the static method checks the result for null. PhotoManager is
 * in turn one of the inputs of AppModule_ProvidePhotoRepositoryFactory.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.fenrevel.fenrevel.feature.sell.mp.util.PhotoManager;

/**
 * The dependencies are read from their providers on every get(), in the order the module
 * method takes them.
 */
@Instrumented
public final class AppModule_ProvidePhotoManagerFactory implements Factory<PhotoManager> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvidePhotoManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoManager get() {
    // Every call resolves the Context again and calls the module method again. Nothing here keeps
    // the manager.
    return providePhotoManager(contextProvider.get());
  }

  public static AppModule_ProvidePhotoManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePhotoManagerFactory(contextProvider);
  }

  public static PhotoManager providePhotoManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.providePhotoManager(context));
  }
}
