/*
 * Ties the views of the jobs search card, whose root is a MaterialCardView, to eleven typed
 * fields. Callers either call inflate, which builds the layout and then binds it, or call bind on
 * a view they inflated themselves. Both paths end in bind, which finds each child by ID below the
 * root and builds the binding only once all of them are found. Apart from these view references
 * the binding holds no state.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardJobsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final LinearLayout bulletPointLinearLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * This ID is searched for below the root, so it must belong to a child of the card and not to
   * the card itself.
   */
  @NonNull
  public final ConstraintLayout layoutSearchCardCell;

  @NonNull
  public final ImageView logoBrandImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final FrameLayout logoViewContainerLayout;

  @NonNull
  public final ImageView photoImageView;

  @NonNull
  public final TextView textViewSearchCardCellTitle;

  @NonNull
  public final TextView textViewSearchCardLocation;

  @NonNull
  public final TextView textViewSearchCardSummary;

  private CellSearchcardJobsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView bodyTextView, @NonNull LinearLayout bulletPointLinearLayout,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout layoutSearchCardCell,
      @NonNull ImageView logoBrandImageView, @NonNull ImageView logoImageView,
      @NonNull FrameLayout logoViewContainerLayout, @NonNull ImageView photoImageView,
      @NonNull TextView textViewSearchCardCellTitle, @NonNull TextView textViewSearchCardLocation,
      @NonNull TextView textViewSearchCardSummary) {
    this.rootView = rootView;
    this.bodyTextView = bodyTextView;
    this.bulletPointLinearLayout = bulletPointLinearLayout;
    this.composeView = composeView;
    this.layoutSearchCardCell = layoutSearchCardCell;
    this.logoBrandImageView = logoBrandImageView;
    this.logoImageView = logoImageView;
    this.logoViewContainerLayout = logoViewContainerLayout;
    this.photoImageView = photoImageView;
    this.textViewSearchCardCellTitle = textViewSearchCardCellTitle;
    this.textViewSearchCardLocation = textViewSearchCardLocation;
    this.textViewSearchCardSummary = textViewSearchCardSummary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it. Attaching is left false and done by
    // hand below, so bind always receives the inflated card rather than the parent.
    View root = inflater.inflate(R.layout.cell_searchcard_jobs, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardJobsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its ID.
    int id;
    // Checks follow the field order, and the first child not found stops the search. When several
    // are missing, only the earliest is named, for example bodyTextView before photoImageView.
    missingId: {
      id = R.id.bodyTextView;
      // findChildViewById looks only at the root's descendants, never at the root itself, and
      // returns null when nothing matches.
      TextView bodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.bulletPointLinearLayout;
      LinearLayout bulletPointLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletPointLinearLayout == null) {
        break missingId;
      }

      // The resource ID here is compose_view while the field is composeView; the lookup depends
      // only on the resource ID.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.layoutSearchCardCell;
      ConstraintLayout layoutSearchCardCell = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCardCell == null) {
        break missingId;
      }

      id = R.id.logoBrandImageView;
      ImageView logoBrandImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoBrandImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logoViewContainerLayout;
      FrameLayout logoViewContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoViewContainerLayout == null) {
        break missingId;
      }

      id = R.id.photoImageView;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardCellTitle;
      TextView textViewSearchCardCellTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardCellTitle == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardLocation;
      TextView textViewSearchCardLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardLocation == null) {
        break missingId;
      }

      id = R.id.textViewSearchCardSummary;
      TextView textViewSearchCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCardSummary == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a MaterialCardView.
      return new CellSearchcardJobsBinding((MaterialCardView) rootView, bodyTextView,
          bulletPointLinearLayout, composeView, layoutSearchCardCell, logoBrandImageView,
          logoImageView, logoViewContainerLayout, photoImageView, textViewSearchCardCellTitle,
          textViewSearchCardLocation, textViewSearchCardSummary);
    }
    // id holds the ID of the lookup that failed, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
