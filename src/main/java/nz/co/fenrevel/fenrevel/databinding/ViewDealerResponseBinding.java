/*
 * Binds a response block with a title, a body text and a responded-date text under a
 * ConstraintLayout root. bind() is the only factory: it searches the three children by id, date
 * first, and builds the instance only when all are found. Otherwise it throws, naming the first
 * missing id.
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
public final class ViewDealerResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateRespondedTextView;

  @NonNull
  public final TextView responseTextTextView;

  @NonNull
  public final TextView responseTitleTextView;

  private ViewDealerResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateRespondedTextView, @NonNull TextView responseTextTextView,
      @NonNull TextView responseTitleTextView) {
    this.rootView = rootView;
    this.dateRespondedTextView = dateRespondedTextView;
    this.responseTextTextView = responseTextTextView;
    this.responseTitleTextView = responseTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDealerResponseBinding bind(@NonNull View rootView) {
    // id keeps the id of the most recent lookup. For example, if the date view exists but
    // responseTextTextView does not, the exception names responseTextTextView and the title is
    // never searched.
    int id;
    missingId: {
      id = R.id.dateRespondedTextView;
      TextView dateRespondedTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateRespondedTextView == null) {
        break missingId;
      }

      id = R.id.responseTextTextView;
      TextView responseTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTextTextView == null) {
        break missingId;
      }

      id = R.id.responseTitleTextView;
      TextView responseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (responseTitleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked last, so a wrong root type only shows up when every
      // child exists.
      return new ViewDealerResponseBinding((ConstraintLayout) rootView, dateRespondedTextView,
          responseTextTextView, responseTitleTextView);
    }
    // getResourceName turns the int id into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
