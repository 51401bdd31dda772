/*
 * Binds an about-background-check screen: body, button title and button description texts, a
 * buy-report MaterialButton and a MaterialCardView footer, all under a ConstraintLayout root.
 * inflate creates the layout unattached, adds it to parent if asked, and passes the root to bind.
 * bind looks up the five children by id and throws, naming the first one missing. The layout field
 * is not looked up at all; it is the root itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentAboutBackgroundCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView buttonDescription;

  @NonNull
  public final TextView buttonTitleTextView;

  @NonNull
  public final MaterialButton buyReportButton;

  @NonNull
  public final MaterialCardView footer;

  /**
   * Refers to the same object as rootView, giving callers a public named field for the root
   * alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout layout;

  private FragmentAboutBackgroundCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTextView, @NonNull TextView buttonDescription,
      @NonNull TextView buttonTitleTextView, @NonNull MaterialButton buyReportButton,
      @NonNull MaterialCardView footer, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.buttonDescription = buttonDescription;
    this.buttonTitleTextView = buttonTitleTextView;
    this.buyReportButton = buyReportButton;
    this.footer = footer;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBackgroundCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and the call returns this
    // layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_about_background_check, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentAboutBackgroundCheckBinding.bind(root);
  }

  @NonNull
  public static FragmentAboutBackgroundCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break from any lookup jumps past the return to the exception below, so either all five
    // children are found or nothing is returned.
    missingId: {
      id = R.id.bodyTextView;
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.buttonDescription;
      TextView buttonDescription = ViewBindings.findChildViewById(rootView, id);
      if (buttonDescription == null) {
        break missingId;
      }

      id = R.id.buttonTitleTextView;
      TextView buttonTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitleTextView == null) {
        break missingId;
      }

      id = R.id.buyReportButton;
      MaterialButton buyReportButton = ViewBindings.findChildViewById(rootView, id);
      if (buyReportButton == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findChildViewById, which searches only beneath
      // the root and would not match the root itself.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Both this argument and layout come from the same cast of rootView, so a root that is not a
      // ConstraintLayout fails with ClassCastException at the cast above.
      return new FragmentAboutBackgroundCheckBinding((ConstraintLayout) rootView, bodyTextView,
          buttonDescription, buttonTitleTextView, buyReportButton, footer, layout);
    }
    // id is left at the first failed lookup; for example, a missing footer yields a message ending
    // in id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
