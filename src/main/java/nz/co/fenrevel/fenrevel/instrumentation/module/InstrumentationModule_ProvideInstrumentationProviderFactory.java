/*
 * Builds the InstrumentationProvider binding from the module, a set of InstrumentationService
 * instances and a CoroutineScope. Both dependencies arrive as Providers, so neither is resolved
 * until get() runs. get() pulls the set first and then the scope, and hands both to the static
 * provideInstrumentationProvider(). That method calls the module and throws NullPointerException
 * if the module returns null.
 */
package nz.co.fenrevel.fenrevel.instrumentation.module;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import nz.co.fenrevel.instrumentation.InstrumentationService;
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider;

@Instrumented
public final class InstrumentationModule_ProvideInstrumentationProviderFactory implements Factory<InstrumentationProvider> {
  private final InstrumentationModule module;

  /**
   * The set goes to the module as resolved, and this class does not inspect its contents, so an
   * empty set is passed along unchanged.
   */
  private final Provider<Set<InstrumentationService>> servicesProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private InstrumentationModule_ProvideInstrumentationProviderFactory(InstrumentationModule module,
      Provider<Set<InstrumentationService>> servicesProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public InstrumentationProvider get() {
    return provideInstrumentationProvider(module, servicesProvider.get(), scopeProvider.get());
  }

  public static InstrumentationModule_ProvideInstrumentationProviderFactory create(InstrumentationModule module,
      Provider<Set<InstrumentationService>> servicesProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new InstrumentationModule_ProvideInstrumentationProviderFactory(module, servicesProvider, scopeProvider);
  }

  /**
   * Static, so code that already holds the resolved set and scope can call the module method
   * without building a factory.
   */
  public static InstrumentationProvider provideInstrumentationProvider(InstrumentationModule instance,
      Set<InstrumentationService> services, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstrumentationProvider(services, scope));
  }
}
