/*
 * Supplies QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory to Dagger,
 * built from KoruAPIs and SessionManager. create stores the two providers. get resolves both on
 * each call and passes them to newInstance, which calls the constructor directly.
 */
package nz.co.fenrevel.koru.questionsandanswers.repository;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.koru.KoruAPIs;
import nz.co.fenrevel.session.api.SessionManager;

@Instrumented
public final class QuestionsAndAnswersRepository_Companion_QuestionsAndAnswersRepositoryFactory_Factory implements Factory<QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory> {
  private final Provider<KoruAPIs> koruAPIsProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private QuestionsAndAnswersRepository_Companion_QuestionsAndAnswersRepositoryFactory_Factory(
      Provider<KoruAPIs> koruAPIsProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.koruAPIsProvider = koruAPIsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory get() {
    // Both providers are asked on every call, so each get builds a new factory object. The
    // dependencies inside it are shared only if their providers are scoped.
    return newInstance(koruAPIsProvider.get(), sessionManagerProvider.get());
  }

  public static QuestionsAndAnswersRepository_Companion_QuestionsAndAnswersRepositoryFactory_Factory create(
      Provider<KoruAPIs> koruAPIsProvider, Provider<SessionManager> sessionManagerProvider) {
    return new QuestionsAndAnswersRepository_Companion_QuestionsAndAnswersRepositoryFactory_Factory(koruAPIsProvider, sessionManagerProvider);
  }

  public static QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory newInstance(
      KoruAPIs koruAPIs, SessionManager sessionManager) {
    // No null check is applied here, unlike the module-based factories, because a constructor call
    // cannot return null.
    return new QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory(koruAPIs, sessionManager);
  }
}
