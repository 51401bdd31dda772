/*
 * Puts the presenter and the analytics instance directly into the fragment's fields, one field per
 * method. This depends on those @Inject fields not being private.
 */
package nz.co.fenrevel.fenrevel.fragment.variants;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.presenter.dialog.VariantSelectionDialogPresenter;

public final class VariantSelectionDialogFragment_MembersInjector {
  public static void injectPresenter(VariantSelectionDialogFragment instance,
      VariantSelectionDialogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(VariantSelectionDialogFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
