/*
 * Binds one home list item whose root is a MaterialCardView holding an included saved-search card.
 * bind finds the included card by id and hands it to IncludeSearchesCardBinding.bind, so the item
 * binding exposes both the card root and the nested card binding.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class RecyclerViewItemSearchesOnHomeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final IncludeSearchesCardBinding searchesCard;

  private RecyclerViewItemSearchesOnHomeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView searchCard, @NonNull IncludeSearchesCardBinding searchesCard) {
    this.rootView = rootView;
    this.searchCard = searchCard;
    this.searchesCard = searchesCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemSearchesOnHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The item root doubles as searchCard; a root that is not a MaterialCardView throws
      // ClassCastException before any lookup.
      MaterialCardView searchCard = (MaterialCardView) rootView;
      id = R.id.searchesCard;
      View searchesCard = ViewBindings.findChildViewById(rootView, id);
      if (searchesCard == null) {
        break missingId;
      }
      // If any child is missing inside the included card, the nested bind throws and names that
      // inner id, so the exception leaves from here rather than through the break.
      IncludeSearchesCardBinding binding_searchesCard = IncludeSearchesCardBinding.bind(searchesCard);

      return new RecyclerViewItemSearchesOnHomeBinding((MaterialCardView) rootView, searchCard,
          binding_searchesCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
