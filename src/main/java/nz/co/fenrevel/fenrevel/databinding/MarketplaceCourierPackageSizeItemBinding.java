/*
 * Binds a ConstraintLayout row holding two TextViews, a RadioButton and a DividerView, each found
 * by id, and exposes the root a second time as packageItemView. bind checks the children in field
 * order and stops at the first one missing, putting its resource name into a NullPointerException.
 * When all are present it builds the instance through the private constructor.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.DividerView;

@Instrumented
public final class MarketplaceCourierPackageSizeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraTextView;

  @NonNull
  public final RadioButton optionRadioButton;

  @NonNull
  public final DividerView packageDivider;

  /**
   * The same object as rootView: bind fills it from a cast of the root rather than from a lookup,
   * so it has no null check of its own.
   */
  @NonNull
  public final ConstraintLayout packageItemView;

  @NonNull
  public final TextView titleTextView;

  private MarketplaceCourierPackageSizeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraTextView, @NonNull RadioButton optionRadioButton,
      @NonNull DividerView packageDivider, @NonNull ConstraintLayout packageItemView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.extraTextView = extraTextView;
    this.optionRadioButton = optionRadioButton;
    this.packageDivider = packageDivider;
    this.packageItemView = packageItemView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierPackageSizeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extraTextView;
      TextView extraTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraTextView == null) {
        break missingId;
      }

      id = R.id.optionRadioButton;
      RadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      id = R.id.packageDivider;
      DividerView packageDivider = ViewBindings.findChildViewById(rootView, id);
      if (packageDivider == null) {
        break missingId;
      }

      // The root is cast here, between the divider and title lookups. A root that is not a
      // ConstraintLayout throws ClassCastException at this point, before titleTextView is searched
      // for.
      ConstraintLayout packageItemView = (ConstraintLayout) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new MarketplaceCourierPackageSizeItemBinding((ConstraintLayout) rootView, extraTextView,
          optionRadioButton, packageDivider, packageItemView, titleTextView);
    }
    // id holds the last id assigned before the break. For example, if both extraTextView and
    // titleTextView are absent, extraTextView is reported because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
