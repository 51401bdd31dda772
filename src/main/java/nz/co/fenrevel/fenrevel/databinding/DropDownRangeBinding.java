/*
 * Binds the drop_down_range layout, rooted in a LinearLayout, which holds two DropDown widgets,
 * minDropDown and maxDropDown, and a rangeTitle TextView. inflate builds the view and passes it to
 * bind. bind looks up maxDropDown, then minDropDown, then rangeTitle, and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.DropDown;

public final class DropDownRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDown maxDropDown;

  @NonNull
  public final DropDown minDropDown;

  @NonNull
  public final TextView rangeTitle;

  private DropDownRangeBinding(@NonNull LinearLayout rootView, @NonNull DropDown maxDropDown,
      @NonNull DropDown minDropDown, @NonNull TextView rangeTitle) {
    this.rootView = rootView;
    this.maxDropDown = maxDropDown;
    this.minDropDown = minDropDown;
    this.rangeTitle = rangeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params. Attaching is left to the next
    // step, so bind always receives the inflated root rather than the parent an attaching inflate
    // would return.
    View root = inflater.inflate(R.layout.drop_down_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownRangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // max is checked before min, so when both are missing the error names maxDropDown.
      id = R.id.maxDropDown;
      DropDown maxDropDown = ViewBindings.findChildViewById(rootView, id);
      if (maxDropDown == null) {
        break missingId;
      }

      id = R.id.minDropDown;
      DropDown minDropDown = ViewBindings.findChildViewById(rootView, id);
      if (minDropDown == null) {
        break missingId;
      }

      id = R.id.rangeTitle;
      TextView rangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rangeTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the three lookups, so a wrong root type shows up
      // only once all IDs are present.
      return new DropDownRangeBinding((LinearLayout) rootView, maxDropDown, minDropDown, rangeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
