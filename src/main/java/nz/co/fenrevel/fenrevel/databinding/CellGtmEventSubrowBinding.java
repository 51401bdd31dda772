/*
 * Binds the cell_gtm_event_subrow layout, a LinearLayout root with two TextViews named
 * paramaterKeysTextview and paramaterValuesTextview. The one-argument inflate creates a detached
 * view, and the three-argument inflate can attach it to a parent. Both end in bind, which returns
 * the binding only when both TextViews are present.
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

public final class CellGtmEventSubrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView paramaterKeysTextview;

  @NonNull
  public final TextView paramaterValuesTextview;

  private CellGtmEventSubrowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paramaterKeysTextview, @NonNull TextView paramaterValuesTextview) {
    this.rootView = rootView;
    this.paramaterKeysTextview = paramaterKeysTextview;
    this.paramaterValuesTextview = paramaterValuesTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGtmEventSubrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGtmEventSubrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the parent's layout parameters apply
    // during inflation while keeping control of attachment; with attachToParent true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.cell_gtm_event_subrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGtmEventSubrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paramater_keys_textview;
      TextView paramaterKeysTextview = ViewBindings.findChildViewById(rootView, id);
      if (paramaterKeysTextview == null) {
        break missingId;
      }

      id = R.id.paramater_values_textview;
      TextView paramaterValuesTextview = ViewBindings.findChildViewById(rootView, id);
      if (paramaterValuesTextview == null) {
        break missingId;
      }

      return new CellGtmEventSubrowBinding((LinearLayout) rootView, paramaterKeysTextview,
          paramaterValuesTextview);
    }
    // id is the paramater_keys_textview or paramater_values_textview id, whichever was checked
    // last before the break; the exception is a NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
