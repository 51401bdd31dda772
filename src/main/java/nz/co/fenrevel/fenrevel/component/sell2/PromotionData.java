/*
 * Holds one row of the promotions list: a type code that also serves as the row view type, a
 * title, a styled description, optional savings text, optional flag text, and selected and
 * editable flags. Type, title, description, savings and editable are fixed once built. Only the
 * selected flag and the flag text can change later.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.text.Spannable;

import androidx.annotation.NonNull;

public final class PromotionData {
    /**
     * The promotion types, which are also the row view types of the promotions list.
     */
    public static final int TYPE_SUPER_FEATURE = 0;
    public static final int TYPE_FEATURE_COMBO = 1;
    public static final int TYPE_FEATURE = 2;
    public static final int TYPE_HIGHLIGHT = 3;
    public static final int TYPE_BOLD = 4;

    private final int type;
    @NonNull private final String title;
    @NonNull private final Spannable description;
    /**
     * May be null, and PromotionViewHolder then hides its savings view.
     */
    private final String savings;
    private boolean selected;
    /**
     * Neither constructor sets this, so it stays null until setFlagText is called.
     */
    private String flagText;
    private boolean editable;

    public PromotionData(int type, @NonNull String title, @NonNull Spannable description, String savings, final boolean selected, boolean editable) {
        this.type = type;
        this.title = title;
        this.description = description;
        this.savings = savings;
        this.selected = selected;
        this.editable = editable;
    }

    /**
     * The copy takes the five constructor values plus the selected flag, but not the flag text, so
     * hasFlag() on a fresh copy is false. The description Spannable is the same object as the
     * original's, not a duplicate.
     */
    public PromotionData(@NonNull PromotionData toClone) {
        this(toClone.getType(), toClone.getTitle(), toClone.getDescription(), toClone.getSavings(), toClone.isSelected(), toClone.isEditable());
    }

    public void setFlagText(String flagText) {
        this.flagText = flagText;
    }

    public String getFlagText() {
        return flagText;
    }

    /**
     * Null and "" both count as no flag, so both hide the flag view when the row is bound.
     */
    public Boolean hasFlag() {
        return !(flagText == null || flagText.isEmpty());
    }

    public String getSavings() {
        return savings;
    }

    @NonNull
    public Spannable getDescription() {
        return description;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEditable() {
        return editable;
    }

}
