/*
 * Wraps an existing cell_dialog_text_with_image view: a RelativeLayout root with an ImageView and
 * two TextViews. bind finds layout_type_imageview, layout_type_textview and title_textview in that
 * order. It builds the binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellDialogTextWithImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are camel case forms of the snake-case ids, so layoutTypeImageview is bound from
   * R.id.layout_type_imageview.
   */
  @NonNull
  public final ImageView layoutTypeImageview;

  @NonNull
  public final TextView layoutTypeTextview;

  @NonNull
  public final TextView titleTextview;

  private CellDialogTextWithImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layoutTypeImageview, @NonNull TextView layoutTypeTextview,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.layoutTypeImageview = layoutTypeImageview;
    this.layoutTypeTextview = layoutTypeTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDialogTextWithImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_type_imageview;
      ImageView layoutTypeImageview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeImageview == null) {
        break missingId;
      }

      id = R.id.layout_type_textview;
      TextView layoutTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new CellDialogTextWithImageBinding((RelativeLayout) rootView, layoutTypeImageview,
          layoutTypeTextview, titleTextview);
    }
    // Messages use the resource name, so a missing title appears as package:id/title_textview
    // rather than as the field name titleTextview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
