/*
 * Static helpers that each assign one dependency straight into the matching field of a
 * ListingReviewsFragment, so those fields must be reachable from this class. The methods are
 * independent of one another and can be called in any order; each stores its argument as given,
 * null included.
 */
package nz.co.fenrevel.fenrevel.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.webview.api.TMWebView;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

@Instrumented
public final class ListingReviewsFragment_MembersInjector {
	/**
	 * Like every method here, it overwrites any value the field already held.
	 */
	public static void injectListingRepository(ListingReviewsFragment instance,
			ListingRepositoryApi listingRepository) {
		instance.listingRepository = listingRepository;
	}

	public static void injectSessionManager(ListingReviewsFragment instance,
			SessionManager sessionManager) {
		instance.sessionManager = sessionManager;
	}

	public static void injectWrapper(ListingReviewsFragment instance, FenreVelWrapper wrapper) {
		instance.wrapper = wrapper;
	}

	public static void injectWrapperErrorManager(ListingReviewsFragment instance,
			WrapperErrorManager wrapperErrorManager) {
		instance.wrapperErrorManager = wrapperErrorManager;
	}

	public static void injectAnalytics(ListingReviewsFragment instance, Analytics analytics) {
		instance.analytics = analytics;
	}

	public static void injectLogger(ListingReviewsFragment instance, Logger logger) {
		instance.logger = logger;
	}

	public static void injectWebView(ListingReviewsFragment instance, TMWebView webView) {
		instance.webView = webView;
	}
}
