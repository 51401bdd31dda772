/*
 * Static setters that write a presenter, a logger and an analytics instance straight into a
 * PhotoManagerFragment's package-visible fields, one method for each field.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter;

public final class PhotoManagerFragment_MembersInjector {
  public static void injectPresenter(PhotoManagerFragment instance, PhotoManagerPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLogger(PhotoManagerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAnalytics(PhotoManagerFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
