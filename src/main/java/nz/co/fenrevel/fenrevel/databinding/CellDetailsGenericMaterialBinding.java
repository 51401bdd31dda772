/*
 * Wraps a RelativeLayout-rooted cell with an icon and two text views in final, non-null fields.
 * bind is the only way to build an instance. It resolves the icon first and the secondary text
 * last, and it throws NullPointerException naming the first id that is not under the given root.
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
public final class CellDetailsGenericMaterialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView primaryTextview;

  @NonNull
  public final TextView secondaryTextview;

  private CellDetailsGenericMaterialBinding(@NonNull RelativeLayout rootView,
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
  public static CellDetailsGenericMaterialBinding bind(@NonNull View rootView) {
    // The last id assigned before a break names the missing view in the exception below.
    int id;
    missingId: {
      id = R.id.image_view_icon;
      // findChildViewById searches the root's descendants by id and returns null when no match
      // exists. That null is the only trigger for the break.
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

      // The cast requires a RelativeLayout root. Any other view type throws ClassCastException at
      // this point.
      return new CellDetailsGenericMaterialBinding((RelativeLayout) rootView, imageViewIcon,
          primaryTextview, secondaryTextview);
    }
    // Builds the message from the resource name of the failed id, for example one ending in
    // id/primary_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
