/*
 * Assigns the given AppPreferences to the fragment's package-visible field;
 * finishShippingIntroduction fails if this has not run first.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;

@Instrumented
public final class PagedShippingIntroductionFragment_MembersInjector {
  public static void injectAppPreferences(PagedShippingIntroductionFragment instance,
      AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
