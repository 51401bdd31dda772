/*
 * Supplies an androidx Lifecycle from the argument-free AppModule.provideProcessLifecycle. With no
 * dependencies, the factory holds no fields, and get() just delegates to the static method.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import androidx.lifecycle.Lifecycle;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The binding takes no dependencies.
 */
@Instrumented
public final class AppModule_ProvideProcessLifecycleFactory implements Factory<Lifecycle> {
  private AppModule_ProvideProcessLifecycleFactory() {
  }

  @Override
  public Lifecycle get() {
    return provideProcessLifecycle();
  }

  public static AppModule_ProvideProcessLifecycleFactory create() {
    return new AppModule_ProvideProcessLifecycleFactory();
  }

  public static Lifecycle provideProcessLifecycle() {
    // If the module returns a null Lifecycle, the call fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.provideProcessLifecycle());
  }
}
