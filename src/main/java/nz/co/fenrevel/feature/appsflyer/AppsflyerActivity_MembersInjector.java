/*
 * Static setters that store Dagger Lazy wrappers in AppsflyerActivity's fields, so the remote
 * config and analytics instances are obtained only on the first get() call.
 */
package nz.co.fenrevel.feature.appsflyer;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import dagger.Lazy;

import nz.co.fenrevel.common.analytics.Analytics;

@Instrumented
public final class AppsflyerActivity_MembersInjector {
  public static void injectAppConfig(AppsflyerActivity instance, Lazy<RemoteConfig> appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(AppsflyerActivity instance, Lazy<Analytics> analytics) {
    instance.analytics = analytics;
  }
}
