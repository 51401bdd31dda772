/*
 * Builds the MemberProfileExternalNavigation that MemberProfileModule assembles from three
 * collaborators: an AccountNavigator, a SessionManager and a StandardSearchContainerNavigation.
 * create stores the module and one provider per collaborator. get resolves all three providers and
 * passes them, with the module, to the static helper, which calls the module method and
 * null-checks the result. The order accountNavigator, sessionManager, bottomNavigation is the same
 * in the constructor, create, get and the module call, so any change must move all four together.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.feature.account.api.AccountNavigator;
import nz.co.fenrevel.memberprofile.navigation.MemberProfileExternalNavigation;
import nz.co.fenrevel.search.api.navigation.StandardSearchContainerNavigation;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class MemberProfileModule_ProvideMemberProfileExternalNavigationFactory implements Factory<MemberProfileExternalNavigation> {
  private final MemberProfileModule module;

  private final Provider<AccountNavigator> accountNavigatorProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the third and last argument of provideMemberProfileExternalNavigation.
   */
  private final Provider<StandardSearchContainerNavigation> bottomNavigationProvider;

  private MemberProfileModule_ProvideMemberProfileExternalNavigationFactory(
      MemberProfileModule module, Provider<AccountNavigator> accountNavigatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider) {
    this.module = module;
    this.accountNavigatorProvider = accountNavigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bottomNavigationProvider = bottomNavigationProvider;
  }

  @Override
  public MemberProfileExternalNavigation get() {
    // The three providers are queried left to right on each call, so if one throws, the providers
    // after it are never asked.
    return provideMemberProfileExternalNavigation(module, accountNavigatorProvider.get(), sessionManagerProvider.get(), bottomNavigationProvider.get());
  }

  public static MemberProfileModule_ProvideMemberProfileExternalNavigationFactory create(
      MemberProfileModule module, Provider<AccountNavigator> accountNavigatorProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<StandardSearchContainerNavigation> bottomNavigationProvider) {
    return new MemberProfileModule_ProvideMemberProfileExternalNavigationFactory(module, accountNavigatorProvider, sessionManagerProvider, bottomNavigationProvider);
  }

  public static MemberProfileExternalNavigation provideMemberProfileExternalNavigation(
      MemberProfileModule instance, AccountNavigator accountNavigator,
      SessionManager sessionManager,
      StandardSearchContainerNavigation bottomNavigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberProfileExternalNavigation(accountNavigator, sessionManager, bottomNavigation));
  }
}
