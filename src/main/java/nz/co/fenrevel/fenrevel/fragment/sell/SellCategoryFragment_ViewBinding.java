/*
 * Binds a SellCategoryFragment's view fields to views found under a given root View, and clears
 * them again on unbind. The constructor looks up each view by id through Butter Knife's Utils and
 * stores it on the target. unbind can succeed only once, because it drops the stored target after
 * nulling the fields.
 */
package nz.co.fenrevel.fenrevel.fragment.sell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import nz.co.fenrevel.fenrevel.R;

public class SellCategoryFragment_ViewBinding implements Unbinder {
  private SellCategoryFragment target;

  public SellCategoryFragment_ViewBinding(SellCategoryFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source, so the inflated layout must
    // contain every id used here; the quoted text names the field in that error.
    target.contentScrollView = Utils.findRequiredView(source, R.id.scrollview_content, "field 'contentScrollView'");
    target.suggestedCategoriesContainer = Utils.findRequiredView(source, R.id.sell_suggested_categories_container, "field 'suggestedCategoriesContainer'");
    // The AsType variant also casts the found view to the given class.
    target.suggestedCategoriesList = Utils.findRequiredViewAsType(source, R.id.sell_suggested_categories, "field 'suggestedCategoriesList'", ViewGroup.class);
    target.allCategoriesList = Utils.findRequiredViewAsType(source, R.id.sell_all_categories, "field 'allCategoriesList'", ViewGroup.class);
    target.selectedCategoryLayout = Utils.findRequiredView(source, R.id.selected_category_layout, "field 'selectedCategoryLayout'");
    target.selectedCategoryTextView = Utils.findRequiredViewAsType(source, R.id.selected_category_textview, "field 'selectedCategoryTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SellCategoryFragment target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are unbound.
    target.contentScrollView = null;
    target.suggestedCategoriesContainer = null;
    target.suggestedCategoriesList = null;
    target.allCategoriesList = null;
    target.selectedCategoryLayout = null;
    target.selectedCategoryTextView = null;
  }
}
