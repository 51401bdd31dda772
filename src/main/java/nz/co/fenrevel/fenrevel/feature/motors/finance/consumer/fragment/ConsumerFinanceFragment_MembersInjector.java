/*
 * Each static method assigns one dependency to the matching lateinit field of a
 * ConsumerFinanceFragment. The methods are independent of one another and only set their field, so
 * their order does not matter, but all four must run before the fragment uses presenter,
 * analytics, alertables or webView.
 */
package nz.co.fenrevel.fenrevel.feature.motors.finance.consumer.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.webview.api.TMWebView;

/**
 * Assigns each dependency straight into a field of ConsumerFinanceFragment, so those fields cannot
 * be private.
 */
@Instrumented
public final class ConsumerFinanceFragment_MembersInjector {
	public static void injectPresenter(ConsumerFinanceFragment instance,
			ConsumerFinancePresenter presenter) {
		// Assigning replaces any presenter already set on the instance.
		instance.presenter = presenter;
	}

	public static void injectAnalytics(ConsumerFinanceFragment instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	public static void injectAlertables(ConsumerFinanceFragment instance, Alertables alertables) {
		instance.alertables = alertables;
	}

	public static void injectWebView(ConsumerFinanceFragment instance, TMWebView webView) {
		instance.webView = webView;
	}
}
