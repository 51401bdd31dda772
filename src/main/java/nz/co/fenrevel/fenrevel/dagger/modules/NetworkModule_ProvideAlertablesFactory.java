/*
 * Supplies Alertables by passing the Context from its provider to the NetworkModule instance's
 * provideAlertables. A null result throws NullPointerException. The module is fixed at create();
 * the Context is read on each get().
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.common.alertables.Alertables;

@Instrumented
public final class NetworkModule_ProvideAlertablesFactory implements Factory<Alertables> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private NetworkModule_ProvideAlertablesFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Alertables get() {
    // Each get() calls the module method again; this factory keeps no instance between calls.
    return provideAlertables(module, contextProvider.get());
  }

  public static NetworkModule_ProvideAlertablesFactory create(NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideAlertablesFactory(module, contextProvider);
  }

  public static Alertables provideAlertables(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertables(context));
  }
}
