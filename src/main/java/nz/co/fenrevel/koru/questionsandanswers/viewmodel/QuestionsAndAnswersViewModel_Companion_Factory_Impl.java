/*
 * Adapts QuestionsAndAnswersViewModel_Factory to the Companion.Factory interface, so a caller can
 * build a view model from a listing id known only at runtime while the repository factory and
 * mapper come from the delegate's providers.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@Instrumented
public final class QuestionsAndAnswersViewModel_Companion_Factory_Impl implements QuestionsAndAnswersViewModel.Companion.Factory {
  private final QuestionsAndAnswersViewModel_Factory delegateFactory;

  QuestionsAndAnswersViewModel_Companion_Factory_Impl(
      QuestionsAndAnswersViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public QuestionsAndAnswersViewModel create(String listingId) {
    return delegateFactory.get(listingId);
  }

  public static Provider<QuestionsAndAnswersViewModel.Companion.Factory> createFactoryProvider(
      QuestionsAndAnswersViewModel_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so every get on the returned provider yields the
    // same object.
    return InstanceFactory.create(new QuestionsAndAnswersViewModel_Companion_Factory_Impl(delegateFactory));
  }
}
