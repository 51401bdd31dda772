/*
 * Callbacks through which a form field's view holder reports value edits, focus changes, unit
 * changes and the keyboard go action. Each callback passes the holder so the receiver can find its
 * row.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.AttributeUnit;

public interface FieldViewHolderListener {
    void onValueChanged(@NonNull FieldViewHolder viewHolder, @NonNull String value);

    void onViewFocusChanged(@NonNull FieldViewHolder viewHolder, boolean focused);

    void onUnitChanged(@NonNull FieldViewHolder viewHolder, @NonNull AttributeUnit unit);

    void onKeyboardGoClicked(@NonNull FieldViewHolder viewHolder);
}
