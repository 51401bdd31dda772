/*
 * Computes a Boolean test-lab flag from a Context through the static
 * AppModule.provideRunningInTestLabStatus. Each get() fetches the Context and repeats the
 * computation, and the static proxy rejects a null Boolean.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@Instrumented
public final class AppModule_ProvideRunningInTestLabStatusFactory implements Factory<Boolean> {
  /**
   * Only input. It is fetched fresh on every get() and passed straight to AppModule.
   */
  private final Provider<Context> contextProvider;

  private AppModule_ProvideRunningInTestLabStatusFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideRunningInTestLabStatusFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideRunningInTestLabStatusFactory(contextProvider);
  }

  @Override
  public Boolean get() {
    // The result is re-evaluated on each call, not remembered, because this factory stores no
    // state besides the provider.
    return provideRunningInTestLabStatus(contextProvider.get());
  }

  /** Proxies {@link AppModule#provideRunningInTestLabStatus(Context)}. */
  public static Boolean provideRunningInTestLabStatus(Context context) {
    // The value is a boxed Boolean, so a null is possible in principle. It is caught here as a
    // NullPointerException rather than unboxed later.
    return Preconditions.checkNotNullFromProvides(AppModule.provideRunningInTestLabStatus(context));
  }
}
