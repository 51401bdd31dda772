/*
 * Builds QuestionsAndAnswersViewModel from two injected providers plus a listing id passed per
 * call. create stores the providers, get resolves them and passes them to newInstance, and
 * newInstance calls the constructor.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Provider;

import nz.co.fenrevel.koru.questionsandanswers.repository.QuestionsAndAnswersRepository;
import nz.co.fenrevel.koru.questionsandanswers.viewmodel.state.QuestionsAndAnswersMapper;

@Instrumented
public final class QuestionsAndAnswersViewModel_Factory {
  private final Provider<QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory> repositoryFactoryProvider;

  private final Provider<QuestionsAndAnswersMapper> mapperProvider;

  /**
   * Private, so instances come only from create.
   */
  private QuestionsAndAnswersViewModel_Factory(
      Provider<QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory> repositoryFactoryProvider,
      Provider<QuestionsAndAnswersMapper> mapperProvider) {
    this.repositoryFactoryProvider = repositoryFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public QuestionsAndAnswersViewModel get(String listingId) {
    // Both providers are queried again on every call, so their scoping decides whether view models
    // share a repository factory or mapper.
    return newInstance(repositoryFactoryProvider.get(), mapperProvider.get(), listingId);
  }

  public static QuestionsAndAnswersViewModel_Factory create(
      Provider<QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory> repositoryFactoryProvider,
      Provider<QuestionsAndAnswersMapper> mapperProvider) {
    return new QuestionsAndAnswersViewModel_Factory(repositoryFactoryProvider, mapperProvider);
  }

  /**
   * Takes ready objects and touches no provider, so it can build a view model outside the
   * dependency graph.
   */
  public static QuestionsAndAnswersViewModel newInstance(
      QuestionsAndAnswersRepository.Companion.QuestionsAndAnswersRepositoryFactory repositoryFactory,
      QuestionsAndAnswersMapper mapper, String listingId) {
    return new QuestionsAndAnswersViewModel(repositoryFactory, mapper, listingId);
  }
}
