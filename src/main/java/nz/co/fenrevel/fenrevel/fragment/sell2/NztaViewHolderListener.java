/*
 * Callbacks for a number-plate row: text edits, the keyboard go action with its row, and search
 * taps.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import androidx.annotation.NonNull;

import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;

public interface NztaViewHolderListener {

	void onNumberPlateChanged(@NonNull String numberPlate);

	void onKeyboardGoClicked(@NonNull final FieldViewHolder viewHolder);

	void onSearchButtonClicked();
}
