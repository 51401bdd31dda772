/*
 * A Yes/No single-select dialog for a legal notice. newInstance reads the current listing template
 * from the shared manager and builds two items with values true and false, preselecting whichever
 * matches whether the notice was accepted. onReady shows the notice text as a header above the
 * list.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

import android.view.LayoutInflater;

import java.util.ArrayList;

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;

public class LegalNoticeDialog extends SingleSelectListDialog {

    /** The current listing template. */
    private ListingTemplate listingTemplate;

    /**
     * Static new instance creator.
     *
     * @param tag      reference tag passed back on selection
     * @param listener selection listener
     * @return instance of legal notice dialog
     */
    public static LegalNoticeDialog newInstance(Object tag, GenericRadioDialogListener listener) {
        LegalNoticeDialog fragment = new LegalNoticeDialog();
        ListingTemplate template = ListingTemplateManager.getInstance().getListingTemplate();

        fragment.tag = tag;
        fragment.items = new ArrayList<>();
        fragment.items.add(new GenericCheckableDialogItem(true, "Yes", template.getHasAcceptedLegalNotice()));
        // The two selected flags are negations of each other, so exactly one row starts checked.
        fragment.items.add(new GenericCheckableDialogItem(false, "No", !template.getHasAcceptedLegalNotice()));
        fragment.listingTemplate = template;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    protected void onReady() {
        // The header must be set before super.onReady, because the base class adds it to the
        // adapter there.
        header = ListViewItemHelper.getGenericSingleCell(LayoutInflater.from(getActivity()),
                listingTemplate.getLegalNotice(), null, false, null);
        super.onReady();
    }
}
