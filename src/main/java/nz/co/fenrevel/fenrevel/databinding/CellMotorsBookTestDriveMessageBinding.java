/*
 * Binds a message-entry cell, resolving its prefixed edit text and title under a ConstraintLayout
 * root. bind checks the edit text first, then the title, and builds the binding only when both
 * exist; otherwise it throws with the first missing ID's resource name. getRoot returns the root
 * passed to bind.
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
import nz.co.fenrevel.fenrevel.widget.SafeWatchingEditTextWithPrefix;

@Instrumented
public final class CellMotorsBookTestDriveMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeWatchingEditTextWithPrefix messageEditText;

  @NonNull
  public final TextView titleTextView;

  private CellMotorsBookTestDriveMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeWatchingEditTextWithPrefix messageEditText, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.messageEditText = messageEditText;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsBookTestDriveMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageEditText;
      // A view with this ID of a class other than SafeWatchingEditTextWithPrefix fails with
      // ClassCastException at this assignment, not with the missing-ID message.
      SafeWatchingEditTextWithPrefix messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new CellMotorsBookTestDriveMessageBinding((ConstraintLayout) rootView, messageEditText,
          titleTextView);
    }
    // This converts the numeric ID to Android's package:type/entry form, so a missing title yields
    // a message ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
