/*
 * Builds QuestionsAndAnswersSectionNavigationHandler objects for Dagger, each wired with a
 * MemberProfileNavigation. create() wraps a provider in a new factory, and get() asks that
 * provider for a value and passes it to newInstance(), which calls the handler's constructor.
 */
package nz.co.fenrevel.fenrevel.feature.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;

@Instrumented
public final class QuestionsAndAnswersSectionNavigationHandler_Factory implements Factory<QuestionsAndAnswersSectionNavigationHandler> {
  /**
   * This is kept as a provider rather than a resolved value, so the dependency is fetched anew on
   * each get() instead of once when the factory is created.
   */
  private final Provider<MemberProfileNavigation> memberProfileNavigationProvider;

  private QuestionsAndAnswersSectionNavigationHandler_Factory(
      Provider<MemberProfileNavigation> memberProfileNavigationProvider) {
    this.memberProfileNavigationProvider = memberProfileNavigationProvider;
  }

  @Override
  public QuestionsAndAnswersSectionNavigationHandler get() {
    return newInstance(memberProfileNavigationProvider.get());
  }

  public static QuestionsAndAnswersSectionNavigationHandler_Factory create(
      Provider<MemberProfileNavigation> memberProfileNavigationProvider) {
    return new QuestionsAndAnswersSectionNavigationHandler_Factory(memberProfileNavigationProvider);
  }

  public static QuestionsAndAnswersSectionNavigationHandler newInstance(MemberProfileNavigation memberProfileNavigation) {
    return new QuestionsAndAnswersSectionNavigationHandler(memberProfileNavigation);
  }
}
