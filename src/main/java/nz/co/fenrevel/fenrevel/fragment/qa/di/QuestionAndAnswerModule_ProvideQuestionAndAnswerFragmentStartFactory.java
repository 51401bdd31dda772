/*
 * Supplies QuestionAndAnswerListFragmentStart for Dagger by delegating to
 * provideQuestionAndAnswerFragmentStart on the QuestionAndAnswerModule singleton. get reads a
 * SessionManager from the provider and passes it through the static provide method, which rejects
 * a null result.
 */
package nz.co.fenrevel.fenrevel.fragment.qa.di;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nz.co.fenrevel.qa.api.navigation.QuestionAndAnswerListFragmentStart;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class QuestionAndAnswerModule_ProvideQuestionAndAnswerFragmentStartFactory implements Factory<QuestionAndAnswerListFragmentStart> {
  private final Provider<SessionManager> sessionManagerProvider;

  private QuestionAndAnswerModule_ProvideQuestionAndAnswerFragmentStartFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public QuestionAndAnswerListFragmentStart get() {
    // The module method is called again on every get, and no result is kept between calls.
    return provideQuestionAndAnswerFragmentStart(sessionManagerProvider.get());
  }

  public static QuestionAndAnswerModule_ProvideQuestionAndAnswerFragmentStartFactory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new QuestionAndAnswerModule_ProvideQuestionAndAnswerFragmentStartFactory(sessionManagerProvider);
  }

  public static QuestionAndAnswerListFragmentStart provideQuestionAndAnswerFragmentStart(
      SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands back null.
    return Preconditions.checkNotNullFromProvides(QuestionAndAnswerModule.INSTANCE.provideQuestionAndAnswerFragmentStart(sessionManager));
  }
}
