/*
 * Supplies the application-wide CoroutineScope to Dagger by delegating to ServiceModule.Companion.
 * It needs no dependencies of its own, so one shared factory object serves every request.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@Instrumented
public final class ServiceModule_Companion_ProvideApplicationCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationCoroutineScope();
  }

  /**
   * Returns the single instance held by InstanceHolder. The JVM builds it once, when the holder
   * class is first touched.
   */
  public static ServiceModule_Companion_ProvideApplicationCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationCoroutineScope() {
    return Preconditions.checkNotNullFromProvides(ServiceModule.Companion.provideApplicationCoroutineScope());
  }

  @Instrumented
  private static final class InstanceHolder {
    static final ServiceModule_Companion_ProvideApplicationCoroutineScopeFactory INSTANCE = new ServiceModule_Companion_ProvideApplicationCoroutineScopeFactory();
  }
}
