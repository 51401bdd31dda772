/*
 * Inflates and binds a ConstraintLayout-rooted saved-search cell with a title, a category, a
 * criteria container, an icon and a separator line. inflate builds the view tree from
 * cell_favourite_search, attaches it only if asked, and then passes it to bind. bind resolves the
 * children by id in order and treats the root as one of the named views. It throws
 * NullPointerException naming the first id it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellFavouriteSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final ImageView imageViewIconSelectEmailOption;

  @NonNull
  public final LinearLayout layoutSearchCriteria;

  @NonNull
  public final ConstraintLayout relativeLayoutCellFavourite;

  @NonNull
  public final TextView textViewSearchTitle;

  @NonNull
  public final View viewLineSeparator;

  private CellFavouriteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView categoryTextView, @NonNull ImageView imageViewIconSelectEmailOption,
      @NonNull LinearLayout layoutSearchCriteria,
      @NonNull ConstraintLayout relativeLayoutCellFavourite,
      @NonNull TextView textViewSearchTitle, @NonNull View viewLineSeparator) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.imageViewIconSelectEmailOption = imageViewIconSelectEmailOption;
    this.layoutSearchCriteria = layoutSearchCriteria;
    this.relativeLayoutCellFavourite = relativeLayoutCellFavourite;
    this.textViewSearchTitle = textViewSearchTitle;
    this.viewLineSeparator = viewLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null when attachToParent is false. When attachToParent is true, parent must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static CellFavouriteSearchBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. Attachment is then done explicitly below, so the returned root
    // is always the inflated cell itself.
    View root = inflater.inflate(R.layout.cell_favourite_search, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the binding always wraps the cell's own root rather than
      // the parent.
      parent.addView(root);
    }
    // The inflated tree goes through the same checks as a view bound directly.
    return bind(root);
  }

  @NonNull
  public static CellFavouriteSearchBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, control breaks out of this block with id set to that lookup's
    // id.
    missingId: {
      id = R.id.categoryTextView;
      TextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.imageViewIconSelectEmailOption;
      ImageView imageViewIconSelectEmailOption = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconSelectEmailOption == null) {
        break missingId;
      }

      id = R.id.layoutSearchCriteria;
      // This container is resolved as a LinearLayout. The binding only exposes it and does not
      // fill it.
      LinearLayout layoutSearchCriteria = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCriteria == null) {
        break missingId;
      }

      // No lookup is made for this field: it is the root itself cast to ConstraintLayout, so it
      // can never be the missing id. The cast runs here, between lookups, so a root of the wrong
      // type throws ClassCastException before the title and separator are checked.
      ConstraintLayout relativeLayoutCellFavourite = (ConstraintLayout) rootView;

      id = R.id.textViewSearchTitle;
      TextView textViewSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchTitle == null) {
        break missingId;
      }

      id = R.id.viewLineSeparator;
      View viewLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparator == null) {
        break missingId;
      }

      // relativeLayoutCellFavourite and the rootView passed here are the same object, so getRoot
      // and that field return one view.
      return new CellFavouriteSearchBinding((ConstraintLayout) rootView, categoryTextView,
          imageViewIconSelectEmailOption, layoutSearchCriteria, relativeLayoutCellFavourite,
          textViewSearchTitle, viewLineSeparator);
    }
    // The id left over from the failed lookup is turned into its resource name. For example, a
    // layout without viewLineSeparator reports that name after all earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
