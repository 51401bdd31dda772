/*
 * Binds a layout whose root is a single TextView, so there are no child lookups. Both rootView and
 * bidCountTextview refer to the same view object. inflate builds the view from
 * cell_bid_history_header and passes it to bind.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellBidHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bidCountTextview;

  private CellBidHistoryHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView bidCountTextview) {
    this.rootView = rootView;
    this.bidCountTextview = bidCountTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBidHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or the addView call below throws.
    View root = inflater.inflate(R.layout.cell_bid_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBidHistoryHeaderBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would be stored
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView. The same object then fills both
    // fields below.
    TextView textView = (TextView) rootView;

    return new CellBidHistoryHeaderBinding((TextView) rootView, textView);
  }
}
