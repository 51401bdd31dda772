/*
 * Produces QuestionsAndAnswersResourceProvider objects for dependency injection. The factory holds
 * only a Context provider, set through create. get resolves a Context from it and forwards it to
 * newInstance. newInstance can also be called directly when a Context is already available.
 */
package nz.co.fenrevel.torvinex.questionsandanswers;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Provider;

@Instrumented
public final class QuestionsAndAnswersResourceProvider_Factory implements Factory<QuestionsAndAnswersResourceProvider> {
  private final Provider<Context> contextProvider;

  private QuestionsAndAnswersResourceProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionsAndAnswersResourceProvider get() {
    // Each call builds a separate instance, because nothing is cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static QuestionsAndAnswersResourceProvider_Factory create(
      Provider<Context> contextProvider) {
    return new QuestionsAndAnswersResourceProvider_Factory(contextProvider);
  }

  public static QuestionsAndAnswersResourceProvider newInstance(Context context) {
    return new QuestionsAndAnswersResourceProvider(context);
  }
}
