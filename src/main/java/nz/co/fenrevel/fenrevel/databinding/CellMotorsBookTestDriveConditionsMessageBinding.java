/*
 * Wraps a conditions-message cell's root and resolves its divider and text view once, so callers
 * read fields instead of searching the view tree. bind looks up each child in a fixed order, wraps
 * the divider in its own binding, and passes everything to the private constructor. getRoot
 * returns that same root. A missing child ends binding with an exception naming that resource.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellMotorsBookTestDriveConditionsMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CellDividerBinding bottomDivider;

  @NonNull
  public final TextView conditionsTextView;

  private CellMotorsBookTestDriveConditionsMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CellDividerBinding bottomDivider, @NonNull TextView conditionsTextView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.conditionsTextView = conditionsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsBookTestDriveConditionsMessageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break out of this block leaves it set to the first
    // child not found.
    missingId: {
      View bottomDivider;
      id = R.id.bottomDivider;
      bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Any failure inside the divider's own bind is thrown from this call, before the text view
      // is looked up.
      CellDividerBinding bottomDividerBinding = CellDividerBinding.bind(bottomDivider);

      id = R.id.conditionsTextView;
      TextView conditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsTextView == null) {
        break missingId;
      }

      return new CellMotorsBookTestDriveConditionsMessageBinding((ConstraintLayout) rootView, bottomDividerBinding, conditionsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
