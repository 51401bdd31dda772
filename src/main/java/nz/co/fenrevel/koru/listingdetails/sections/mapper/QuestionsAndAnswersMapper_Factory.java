/*
 * Builds QuestionsAndAnswersMapper objects for Dagger, each given a resource provider. Unlike the
 * dependency-free factories, create() makes a new factory around the supplied provider instead of
 * returning a shared one, and get() resolves that provider before passing the result to
 * newInstance().
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersResourceProvider;

@Instrumented
public final class QuestionsAndAnswersMapper_Factory implements Factory<QuestionsAndAnswersMapper> {
  /**
   * Kept as a provider, not a resolved value, so the resource provider is looked up again on every
   * get() call.
   */
  private final Provider<QuestionsAndAnswersResourceProvider> resourceProvider;

  private QuestionsAndAnswersMapper_Factory(
      Provider<QuestionsAndAnswersResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public QuestionsAndAnswersMapper get() {
    // Whatever the provider returns at this moment is passed on unchanged; no check is made for
    // null.
    return newInstance(resourceProvider.get());
  }

  public static QuestionsAndAnswersMapper_Factory create(
      Provider<QuestionsAndAnswersResourceProvider> resourceProvider) {
    return new QuestionsAndAnswersMapper_Factory(resourceProvider);
  }

  public static QuestionsAndAnswersMapper newInstance(
      QuestionsAndAnswersResourceProvider resourceProvider) {
    return new QuestionsAndAnswersMapper(resourceProvider);
  }
}
