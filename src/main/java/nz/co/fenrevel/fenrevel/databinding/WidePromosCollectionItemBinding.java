/*
 * Binds the wide_promos_collection_item layout: a ConstraintLayout root holding a title text view,
 * an included layout wrapped as a PromoCollectionItemContentBinding, and a MaterialCardView.
 * inflate creates the tree and calls bind. bind resolves the three children in order, nests a
 * binding for the included view, and throws naming the first absent id.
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

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class WidePromosCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView collectionTitleTextView;

  @NonNull
  public final PromoCollectionItemContentBinding contentInclude;

  /**
   * A card view held inside the root, unlike the bindings above whose root is the card itself.
   */
  @NonNull
  public final MaterialCardView promoCardView;

  private WidePromosCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView collectionTitleTextView,
      @NonNull PromoCollectionItemContentBinding contentInclude,
      @NonNull MaterialCardView promoCardView) {
    this.rootView = rootView;
    this.collectionTitleTextView = collectionTitleTextView;
    this.contentInclude = contentInclude;
    this.promoCardView = promoCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidePromosCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; with attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.wide_promos_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidePromosCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.collectionTitleTextView;
      TextView collectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.contentInclude;
      View contentInclude = ViewBindings.findChildViewById(rootView, id);
      if (contentInclude == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; this runs before promoCardView is checked, so
      // an exception from that bind surfaces first.
      PromoCollectionItemContentBinding binding_contentInclude = PromoCollectionItemContentBinding.bind(contentInclude);

      id = R.id.promoCardView;
      MaterialCardView promoCardView = ViewBindings.findChildViewById(rootView, id);
      if (promoCardView == null) {
        break missingId;
      }

      return new WidePromosCollectionItemBinding((ConstraintLayout) rootView,
          collectionTitleTextView, binding_contentInclude, promoCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
