/*
 * Binds an existing bedrooms-and-bathrooms cell view: two icons and four text views for bathrooms,
 * bedrooms, area and availability under a LinearLayout root. There is no inflate method, so the
 * caller supplies a view that already holds this layout. bind looks up the six children by id in a
 * fixed order and builds the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellFragmentBedroomsBathroomsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ids here are camelCase, so each field carries exactly its id's name. The same holds for
   * the other five fields.
   */
  @NonNull
  public final ImageView imageViewSearchCardCellBathrooms;

  @NonNull
  public final ImageView imageViewSearchCardCellBedrooms;

  @NonNull
  public final TextView textViewSearchCardCellArea;

  @NonNull
  public final TextView textViewSearchCardCellAvailable;

  @NonNull
  public final TextView textViewSearchCardCellBathrooms;

  @NonNull
  public final TextView textViewSearchCardCellBedrooms;

  private CellFragmentBedroomsBathroomsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewSearchCardCellBathrooms,
      @NonNull ImageView imageViewSearchCardCellBedrooms,
      @NonNull TextView textViewSearchCardCellArea, @NonNull TextView textViewSearchCardCellAvailable,
      @NonNull TextView textViewSearchCardCellBathrooms,
      @NonNull TextView textViewSearchCardCellBedrooms) {
    this.rootView = rootView;
    this.imageViewSearchCardCellBathrooms = imageViewSearchCardCellBathrooms;
    this.imageViewSearchCardCellBedrooms = imageViewSearchCardCellBedrooms;
    this.textViewSearchCardCellArea = textViewSearchCardCellArea;
    this.textViewSearchCardCellAvailable = textViewSearchCardCellAvailable;
    this.textViewSearchCardCellBathrooms = textViewSearchCardCellBathrooms;
    this.textViewSearchCardCellBedrooms = textViewSearchCardCellBedrooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFragmentBedroomsBathroomsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // The lookup order decides which id is reported. For example, if only
    // textViewSearchCardCellArea is absent, both image lookups succeed, the third step breaks with
    // id set to that area id, and the last three views are never searched.
    missingId: {
      id = R.id.imageViewSearchCardCellBathrooms;
      ImageView imageViewSearchCardCellBathrooms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellBathrooms == null) {
        break missingId;
      }

      id = R.id.imageViewSearchCardCellBedrooms;
      ImageView imageViewSearchCardCellBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchCardCellBedrooms == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellArea;
      TextView textViewSearchCardCellArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellArea == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellAvailable;
      TextView textViewSearchCardCellAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellAvailable == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBathrooms;
      TextView textViewSearchCardCellBathrooms = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBathrooms == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellBedrooms;
      TextView textViewSearchCardCellBedrooms = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellBedrooms == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast. The two ImageView arguments come first, in
      // the same order as the constructor's parameters.
      return new CellFragmentBedroomsBathroomsBinding((LinearLayout) rootView,
          imageViewSearchCardCellBathrooms, imageViewSearchCardCellBedrooms,
          textViewSearchCardCellArea, textViewSearchCardCellAvailable,
          textViewSearchCardCellBathrooms, textViewSearchCardCellBedrooms);
    }
    // Reached only after a break. The stored id is converted to its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
