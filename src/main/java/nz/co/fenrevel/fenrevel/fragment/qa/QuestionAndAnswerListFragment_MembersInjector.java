/*
 * Supplies each dependency of QuestionAndAnswerListFragment by writing it straight into the
 * matching fragment field, with one static method per field. The methods keep no state and do not
 * depend on each other, so they can run in any order. A field stays unset until its method has
 * run. Because the fields are assigned directly, they cannot be private, and renaming or retyping
 * one means changing the matching method here.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.analytics.segment.FenreVelSegmentSdk;
import nz.co.fenrevel.fenrevel.fragment.listings.sections.buy.MakeOfferConfigHelper;
import nz.co.fenrevel.fenrevel.fragment.qa.data.FirearmsLicenseRepository;
import nz.co.fenrevel.fenrevel.gcm.NotificationHandling;
import nz.co.fenrevel.fenrevel.manager.wrapper.WrapperErrorManager;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

/**
 * Has no fields and is used only through its static methods.
 */
@Instrumented
public final class QuestionAndAnswerListFragment_MembersInjector {
  /**
   * There is no null check, so whatever is passed, null included, is stored as is and replaces any
   * earlier value.
   */
  public static void injectListingRepository(QuestionAndAnswerListFragment instance,
      ListingRepositoryApi listingRepository) {
    instance.listingRepository = listingRepository;
  }

  public static void injectFirearmsLicenseRepository(QuestionAndAnswerListFragment instance,
      FirearmsLicenseRepository firearmsLicenseRepository) {
    instance.firearmsLicenseRepository = firearmsLicenseRepository;
  }

  public static void injectSessionManager(QuestionAndAnswerListFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * The FenreVelWrapper goes into the field named wrapper; its error manager is set separately by
   * injectWrapperErrorManager.
   */
  public static void injectWrapper(QuestionAndAnswerListFragment instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectWrapperErrorManager(QuestionAndAnswerListFragment instance,
      WrapperErrorManager wrapperErrorManager) {
    instance.wrapperErrorManager = wrapperErrorManager;
  }

  /**
   * The RemoteConfig argument is stored in a field named appConfig, so the fragment reads remote
   * config under that name.
   */
  public static void injectAppConfig(QuestionAndAnswerListFragment instance,
      RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(QuestionAndAnswerListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectMakeOfferConfigHelper(QuestionAndAnswerListFragment instance,
      MakeOfferConfigHelper makeOfferConfigHelper) {
    instance.makeOfferConfigHelper = makeOfferConfigHelper;
  }

  public static void injectFenreVelSegmentSdk(QuestionAndAnswerListFragment instance,
      FenreVelSegmentSdk fenreVelSegmentSdk) {
    instance.fenreVelSegmentSdk = fenreVelSegmentSdk;
  }

  public static void injectLogger(QuestionAndAnswerListFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectLoginNavigator(QuestionAndAnswerListFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  public static void injectMemberProfileNavigation(QuestionAndAnswerListFragment instance,
      MemberProfileNavigation memberProfileNavigation) {
    instance.memberProfileNavigation = memberProfileNavigation;
  }

  /**
   * A NotificationHandling instance is stored in the field named notificationHandler.
   */
  public static void injectNotificationHandler(QuestionAndAnswerListFragment instance,
      NotificationHandling notificationHandler) {
    instance.notificationHandler = notificationHandler;
  }
}
