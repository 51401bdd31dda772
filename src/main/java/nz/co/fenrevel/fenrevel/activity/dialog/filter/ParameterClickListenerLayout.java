/*
 * A dialog cell that steps through a fixed list of layout choices on each tap and shows the
 * current choice's title and image. It wraps a BOOLEAN parameter built from the title so it fits
 * the base cell type, and that parameter's display name labels the cell. The selected position is
 * held only in this object and starts at the first choice. bindView must run before any click,
 * because the display update writes through the binding it creates.
 */
package nz.co.fenrevel.fenrevel.activity.dialog.filter;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.fenrevel.search.info.api.SearchInfo;
import nz.co.fenrevel.search.info.api.parameter.Parameter;
import nz.co.fenrevel.search.info.api.parameter.ParameterType;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellDialogTextWithImageBinding;

class ParameterClickListenerLayout extends ParameterClickListenerView {

    @NonNull
    private final LayoutSwitchDialogListener listener;
    @NonNull
    private final List<ParameterClickListenerLayoutChoice> options;

    /**
     * Null until bindView runs, and updateDisplay dereferences it.
     */
    private CellDialogTextWithImageBinding binding;
    private int selectedIndex = 0;

    ParameterClickListenerLayout(@NonNull LayoutSwitchDialogListener listener,
                                 SearchInfo searchInfo,
                                 @NonNull String title,
                                 @NonNull List<ParameterClickListenerLayoutChoice> options) {
        super(listener.getActivity(), searchInfo, new Parameter(title, ParameterType.BOOLEAN));
        this.listener = listener;
        this.options = options;
    }

    @Override
    public void onClick(View v) {
        // Wraps around: with three options the index goes 0, 1, 2, then back to 0.
        selectedIndex++;
        if (selectedIndex >= options.size()) {
            selectedIndex = 0;
        }

        updateDisplay();
        // The display is updated before the listener is told, and unlike the other cells this
        // onClick does not call super.
        listener.switchLayout();
    }

    /**
     * Requires a non-empty options list, since index 0 is read even on the first bind.
     */
    private void updateDisplay() {
        ParameterClickListenerLayoutChoice choice = options.get(selectedIndex);
        binding.layoutTypeTextview.setText(choice.getTitle());
        binding.layoutTypeImageview.setImageResource(choice.getDrawableResource());
    }

    @Override
    public void bindView(@NonNull View view) {
        binding = CellDialogTextWithImageBinding.bind(view);

        binding.titleTextview.setText(getParameter().getDisplayName());

        // The whole cell root takes the tap, not just the image or text.
        binding.getRoot().setOnClickListener(this);

        updateDisplay();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cell_dialog_text_with_image;
    }

    /**
     * Immutable pairing of a label with a drawable resource id shown when that choice is selected.
     */
    static class ParameterClickListenerLayoutChoice {
        @NonNull
        private final String title;
        private final int drawableResource;

        ParameterClickListenerLayoutChoice(@NonNull final String title, final int drawableResource) {
            this.title = title;
            this.drawableResource = drawableResource;
        }

        @NonNull
        public String getTitle() {
            return title;
        }

        int getDrawableResource() {
            return drawableResource;
        }
    }
}
