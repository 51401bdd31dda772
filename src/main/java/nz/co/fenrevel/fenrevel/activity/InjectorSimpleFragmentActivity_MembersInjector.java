/*
 * Stores the lazy dispatching injector on an InjectorSimpleFragmentActivity. Because it is a Lazy,
 * the injector is not obtained until its first get.
 */
package nz.co.fenrevel.fenrevel.activity;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;
import dagger.android.DispatchingAndroidInjector;

@Instrumented
public final class InjectorSimpleFragmentActivity_MembersInjector {
  public static void injectLazyAndroidInjector(InjectorSimpleFragmentActivity instance,
      Lazy<DispatchingAndroidInjector<Object>> lazyAndroidInjector) {
    instance.lazyAndroidInjector = lazyAndroidInjector;
  }
}
