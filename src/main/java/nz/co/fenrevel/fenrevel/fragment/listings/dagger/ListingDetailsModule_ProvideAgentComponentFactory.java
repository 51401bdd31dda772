/*
 * Builds an AgentComponent for the graph. get() first resolves an AgentInformationRepository from
 * its provider, then hands it to ListingDetailsModule.provideAgentComponent. The repository is
 * looked up on every get() call rather than once at construction, so the scoping applied by the
 * provider decides whether repository instances are shared.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.dagger;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.torvinex.components.agents.AgentComponent;
import nz.co.fenrevel.fenrevel.feature.jobs.agentinformation.data.AgentInformationRepository;

@Instrumented
public final class ListingDetailsModule_ProvideAgentComponentFactory implements Factory<AgentComponent> {
  private final ListingDetailsModule module;

  private final Provider<AgentInformationRepository> agentInformationRepositoryProvider;

  /**
   * Private; instances come only through create().
   */
  private ListingDetailsModule_ProvideAgentComponentFactory(ListingDetailsModule module,
      Provider<AgentInformationRepository> agentInformationRepositoryProvider) {
    this.module = module;
    this.agentInformationRepositoryProvider = agentInformationRepositoryProvider;
  }

  @Override
  public AgentComponent get() {
    return provideAgentComponent(module, agentInformationRepositoryProvider.get());
  }

  public static ListingDetailsModule_ProvideAgentComponentFactory create(ListingDetailsModule module,
      Provider<AgentInformationRepository> agentInformationRepositoryProvider) {
    return new ListingDetailsModule_ProvideAgentComponentFactory(module, agentInformationRepositoryProvider);
  }

  public static AgentComponent provideAgentComponent(ListingDetailsModule instance,
      AgentInformationRepository agentInformationRepository) {
    // Rejects a null result from the module with NullPointerException instead of passing it on to
    // whatever injects the component.
    return Preconditions.checkNotNullFromProvides(instance.provideAgentComponent(agentInformationRepository));
  }
}
