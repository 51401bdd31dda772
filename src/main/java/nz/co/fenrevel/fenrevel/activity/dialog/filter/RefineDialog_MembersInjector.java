/*
 * Static helpers that each assign one dependency straight onto a field of a RefineDialog, so those
 * fields must be reachable from this package. The setters do not depend on one another, need no
 * call order, and each overwrites any value already in its field.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import co.nz.fenrevel.remoteconfig.api.RemoteConfig;

import nz.co.fenrevel.categorymanager.api.CategoryManager;
import nz.co.fenrevel.common.alertables.Alertables;
import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.feature.search.view.RefinementChipTextResolver;
import nz.co.fenrevel.wrapper.FenreVelWrapper;

public final class RefineDialog_MembersInjector {
  public static void injectAlertables(RefineDialog instance, Alertables alertables) {
    instance.alertables = alertables;
  }

  public static void injectWrapper(RefineDialog instance, FenreVelWrapper wrapper) {
    instance.wrapper = wrapper;
  }

  public static void injectLogger(RefineDialog instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The RemoteConfig argument lands in the field named appConfig.
   */
  public static void injectAppConfig(RefineDialog instance, RemoteConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectAnalytics(RefineDialog instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSessionManager(RefineDialog instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * ParameterDisplayResolver needs no import because it lives in this same package; the location
   * and shipping injectors assign the same type.
   */
  public static void injectParameterDisplayResolver(RefineDialog instance,
      ParameterDisplayResolver parameterDisplayResolver) {
    instance.parameterDisplayResolver = parameterDisplayResolver;
  }

  public static void injectRefinementChipTextResolver(RefineDialog instance,
      RefinementChipTextResolver refinementChipTextResolver) {
    instance.refinementChipTextResolver = refinementChipTextResolver;
  }

  public static void injectCategoryManager(RefineDialog instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }
}
