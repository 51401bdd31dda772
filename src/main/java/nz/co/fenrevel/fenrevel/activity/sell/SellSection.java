/*
 * Base class for one section of a sell form, holding the fragment it belongs to and the listing
 * template it shows. Subclasses add their rows in addViews and register themselves as the click
 * listener for those rows. The shared onClick clears the error tag on the clicked view and drops
 * focus from a text field.
 */
package nz.co.fenrevel.fenrevel.activity.sell;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import nz.co.fenrevel.fenrevel.component.CustomListViewContentLayout;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.fragment.sell.BaseSellFragment;

public abstract class SellSection<T extends BaseSellFragment> implements View.OnClickListener {

    protected final T fragment;
    protected final ListingTemplate listingTemplate;

    protected SellSection(T fragment, ListingTemplate listingTemplate) {
        this.fragment = fragment;
        this.listingTemplate = listingTemplate;
    }

    /**
     * Adds the section's rows to the page's content.
     */
    public abstract void addViews(CustomListViewContentLayout container);

    @Override
    public void onClick(View v) {
        fragment.removeErrorTag(v);
        // Only a focused EditText loses its focus here; any other focused view keeps it.
        if (fragment.getActivity().getCurrentFocus() != null
                && fragment.getActivity().getCurrentFocus() instanceof EditText) {
            fragment.getActivity().getCurrentFocus().clearFocus();
        }
    }

    protected static void setEditTextHintColour(EditText editText, int color) {
        Editable text = editText.getText();
        // The text is emptied while the hint colour changes, then the same Editable is set back,
        // so the field ends with its original content.
        editText.setText(null);
        editText.setHintTextColor(color);
        editText.setText(text);
    }

    /**
     * This reads the template held by the ListingTemplateManager singleton, not this section's
     * listingTemplate field, so the two may not be the same object.
     */
    protected static boolean isRestrictedEdit() {
        return ListingTemplateManager.getInstance().getListingTemplate().isRestrictedEdit();
    }
}
