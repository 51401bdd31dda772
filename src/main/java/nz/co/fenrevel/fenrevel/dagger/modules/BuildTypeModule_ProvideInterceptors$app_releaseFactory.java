/*
 * Obtains the ordered set of OkHttp interceptors from the BuildTypeModule instance; with no
 * dependencies, get() just calls the module and rejects a null set.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.LinkedHashSet;

import okhttp3.Interceptor;

@Instrumented
public final class BuildTypeModule_ProvideInterceptors$app_releaseFactory implements Factory<LinkedHashSet<Interceptor>> {
  private final BuildTypeModule module;

  private BuildTypeModule_ProvideInterceptors$app_releaseFactory(BuildTypeModule module) {
    this.module = module;
  }

  @Override
  public LinkedHashSet<Interceptor> get() {
    // LinkedHashSet keeps insertion order, so consumers iterate the interceptors in the order the
    // module added them; the set is passed through unchanged.
    return provideInterceptors$app_release(module);
  }

  public static BuildTypeModule_ProvideInterceptors$app_releaseFactory create(
      BuildTypeModule module) {
    return new BuildTypeModule_ProvideInterceptors$app_releaseFactory(module);
  }

  public static LinkedHashSet<Interceptor> provideInterceptors$app_release(BuildTypeModule instance) {
    // Only null is rejected: an empty set passes the check and is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors$app_release());
  }
}
