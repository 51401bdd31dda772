/*
 * Supplies SuggestedSearchManager from SearchModule with no inputs; create() returns one shared
 * stateless factory held in InstanceHolder, and each get() asks the module again and null-checks
 * the answer.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.feature.search.ui.suggestion.SuggestedSearchManager;

@Instrumented
public final class SearchModule_ProvideSuggestedSearchManagerFactory implements Factory<SuggestedSearchManager> {
  @Override
  public SuggestedSearchManager get() {
    return provideSuggestedSearchManager();
  }

  public static SearchModule_ProvideSuggestedSearchManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestedSearchManager provideSuggestedSearchManager() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSuggestedSearchManager());
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Created once on the first create(), when the JVM initializes this holder class.
     */
    static final SearchModule_ProvideSuggestedSearchManagerFactory INSTANCE = new SearchModule_ProvideSuggestedSearchManagerFactory();
  }
}
