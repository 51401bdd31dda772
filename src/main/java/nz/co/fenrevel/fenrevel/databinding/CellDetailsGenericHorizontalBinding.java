/*
 * Gives typed access to a RelativeLayout-rooted cell that holds one icon and two text views. The
 * static bind method looks up each child by id in a fixed order and passes the views it finds to
 * the private constructor. The fields are final, so a binding keeps the views found at bind time.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellDetailsGenericHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  private CellDetailsGenericHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextView primaryTextview,
      @NonNull TextView secondaryTextview) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.primaryTextview = primaryTextview;
    this.secondaryTextview = secondaryTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDetailsGenericHorizontalBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.image_view_icon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.primary_textview;
      TextView primaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextview == null) {
        break missingId;
      }

      id = R.id.secondary_textview;
      TextView secondaryTextview = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextview == null) {
        break missingId;
      }

      // This cast runs only after all three children were found, and it throws ClassCastException
      // if the root is not a RelativeLayout.
      return new CellDetailsGenericHorizontalBinding((RelativeLayout) rootView, imageViewIcon,
          primaryTextview, secondaryTextview);
    }
    // Reached only through a break. For example, a missing secondary text view makes
    // getResourceName return its package-qualified name ending in id/secondary_textview, and that
    // name is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
