/*
 * Binds a layout whose root view is itself a DropDown, so rootView and filtersDropdown refer to
 * the same object and no child lookup is needed.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.DropDown;

@Instrumented
public final class MarketplaceCourierFilterDropdownBinding implements ViewBinding {
  @NonNull
  private final DropDown rootView;

  @NonNull
  public final DropDown filtersDropdown;

  private MarketplaceCourierFilterDropdownBinding(@NonNull DropDown rootView,
      @NonNull DropDown filtersDropdown) {
    this.rootView = rootView;
    this.filtersDropdown = filtersDropdown;
  }

  @Override
  @NonNull
  public DropDown getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierFilterDropdownBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message. A non-null root that is
    // not a DropDown fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DropDown filtersDropdown = (DropDown) rootView;
    return new MarketplaceCourierFilterDropdownBinding((DropDown) rootView, filtersDropdown);
  }
}
