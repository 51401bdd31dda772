/*
 * Supplies SearchUtil from SearchModule with no inputs; create() returns a single stateless
 * factory from InstanceHolder, and each get() asks the module again, with a null result turned
 * into a NullPointerException.
 */
package nz.co.fenrevel.fenrevel.dagger.modules;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.fenrevel.searchutil.api.SearchUtil;

@Instrumented
public final class SearchModule_ProvideSearchUtilFactory implements Factory<SearchUtil> {
  @Override
  public SearchUtil get() {
    return provideSearchUtil();
  }

  public static SearchModule_ProvideSearchUtilFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchUtil provideSearchUtil() {
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSearchUtil());
  }

  @Instrumented
  private static final class InstanceHolder {
    /**
     * Built on the first create() call through class initialization, which the JVM runs once.
     */
    static final SearchModule_ProvideSearchUtilFactory INSTANCE = new SearchModule_ProvideSearchUtilFactory();
  }
}
