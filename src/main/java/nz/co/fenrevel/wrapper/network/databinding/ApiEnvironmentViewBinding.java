/*
 * Binds the api_environment_view layout to typed fields: a LinearLayout root plus a constraint
 * layout, two text views and two image views found inside it. inflate creates the view tree and
 * passes it to bind, which looks each child up by id. If a child cannot be found, bind fails with
 * a NullPointerException naming the first missing id, so callers get either a fully populated
 * binding or an exception.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.wrapper.network.R;

public final class ApiEnvironmentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final ImageView rightIconImageView;

  @NonNull
  public final ImageView statusIndicatorImageView;

  @NonNull
  public final TextView tertiaryTextView;

  private ApiEnvironmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView primaryTextView,
      @NonNull ImageView rightIconImageView, @NonNull ImageView statusIndicatorImageView,
      @NonNull TextView tertiaryTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.primaryTextView = primaryTextView;
    this.rightIconImageView = rightIconImageView;
    this.statusIndicatorImageView = statusIndicatorImageView;
    this.tertiaryTextView = tertiaryTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiEnvironmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the parent supply layout
    // parameters, while attachment is left to the next step. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.api_environment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiEnvironmentViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id always holds the id being checked. If both text views
    // were missing, the message would name primaryTextView, the first one tried.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryTextView;
      TextView primaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextView == null) {
        break missingId;
      }

      id = R.id.rightIconImageView;
      ImageView rightIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconImageView == null) {
        break missingId;
      }

      id = R.id.statusIndicatorImageView;
      ImageView statusIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.tertiaryTextView;
      TextView tertiaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise the cast throws ClassCastException after
      // all children were found.
      return new ApiEnvironmentViewBinding((LinearLayout) rootView, contentLayout, primaryTextView,
          rightIconImageView, statusIndicatorImageView, tertiaryTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
