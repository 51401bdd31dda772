/*
 * A checkable dialog item with an extra flag that the shipping dialog's adapter uses to show or
 * hide a new-item marker on the row.
 */
package nz.co.fenrevel.fenrevel.activity.dialog;

public class ShippingCheckableDialogItem extends GenericCheckableDialogItem {

    private final boolean isNewItem;

    public ShippingCheckableDialogItem(Object value, String displayName, boolean selected, boolean isNewItem) {
        super(value, displayName, selected);

        this.isNewItem = isNewItem;
    }

    boolean isNewItem() {
        return isNewItem;
    }
}
