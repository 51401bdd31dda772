/*
 * Gives typed access to the button and pick-up text inside a LinearLayout-rooted cell. Only bind
 * is offered, so the caller must inflate or otherwise obtain the root view and pass it in.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingGiveAwayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton giveAwayButton;

  @NonNull
  public final TextView pickUpTextView;

  private CellListingGiveAwayBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton giveAwayButton, @NonNull TextView pickUpTextView) {
    this.rootView = rootView;
    this.giveAwayButton = giveAwayButton;
    this.pickUpTextView = pickUpTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Finds giveAwayButton and then pickUpTextView, setting id before each lookup. A null result
   * therefore breaks out with id naming the missing view, and the code below throws
   * NullPointerException with that view's resource name. The root must be a LinearLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static CellListingGiveAwayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.giveAwayButton;
      MaterialButton giveAwayButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAwayButton == null) {
        break missingId;
      }

      id = R.id.pickUpTextView;
      TextView pickUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpTextView == null) {
        break missingId;
      }

      return new CellListingGiveAwayBinding((LinearLayout) rootView, giveAwayButton,
          pickUpTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
