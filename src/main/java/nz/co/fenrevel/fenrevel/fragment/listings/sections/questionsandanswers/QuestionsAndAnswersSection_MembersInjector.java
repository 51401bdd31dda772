/*
 * Static helpers that write a QuestionsAndAnswersSection's mapper and session manager fields
 * directly. Each call sets one field with no checks, so any value passed, including null, is
 * stored as is.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class QuestionsAndAnswersSection_MembersInjector {
  public static void injectMapper(QuestionsAndAnswersSection instance,
      QuestionsAndAnswersMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectSessionManager(QuestionsAndAnswersSection instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
