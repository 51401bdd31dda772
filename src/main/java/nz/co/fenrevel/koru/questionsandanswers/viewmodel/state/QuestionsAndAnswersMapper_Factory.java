/*
 * Supplies QuestionsAndAnswersMapper to the dependency graph: create hands out one shared factory,
 * while get and newInstance build a new mapper on each call.
 */
package nz.co.fenrevel.koru.questionsandanswers.viewmodel.state;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;

@Instrumented
public final class QuestionsAndAnswersMapper_Factory implements Factory<QuestionsAndAnswersMapper> {
  @Override
  public QuestionsAndAnswersMapper get() {
    return newInstance();
  }

  public static QuestionsAndAnswersMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuestionsAndAnswersMapper newInstance() {
    return new QuestionsAndAnswersMapper();
  }

  /**
   * The JVM initialises this holder on first access from create, which gives one factory without
   * locking.
   */
  @Instrumented
  private static final class InstanceHolder {
    static final QuestionsAndAnswersMapper_Factory INSTANCE = new QuestionsAndAnswersMapper_Factory();
  }
}
