/*
 * Binds a layout whose root is itself a nz.norbenex SelectCard; no child views are looked up, so
 * the binding carries only that root. inflate creates the view from R.layout.cell_select_card, and
 * bind checks and casts it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.selectCard.SelectCard;

@Instrumented
public final class CellSelectCardBinding implements ViewBinding {
  @NonNull
  private final SelectCard rootView;

  private CellSelectCardBinding(@NonNull SelectCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelectCard getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_select_card, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectCardBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, the only checks are this explicit null test and the cast
    // below, which throws ClassCastException for a view of another type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellSelectCardBinding((SelectCard) rootView);
  }
}
