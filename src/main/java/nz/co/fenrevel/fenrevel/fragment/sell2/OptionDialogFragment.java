/*
 * Shows a titled alert dialog that lists option items in a RecyclerView, lets the user check them
 * and type values, and reports the chosen list with the attribute position back to the parent
 * fragment. newInstance packs the inputs into arguments. onCreateDialog reads them, lays saved
 * state over them, then builds the view and adapter. The adapter's callbacks edit the shared
 * options list in place. In multi-choice mode the dialog uses checkboxes and an OK button that
 * canSave enables; in single-choice mode checking an item submits at once.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evernote.android.state.State;
import com.evernote.android.state.StateSaver;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.OptionViewHolder;
import nz.co.fenrevel.fenrevel.databinding.DialogOptionsBinding;

@Instrumented
public class OptionDialogFragment extends DialogFragment implements OptionAdapter.AdapterCallback {
    protected OptionAdapter optionAdapter;
    protected DialogOptionsBinding binding;
    private String title;
    /**
     * Passed back unchanged to the listener so the parent knows which attribute the result belongs
     * to.
     */
    int attributePosition;
    /**
     * Shared model that the adapter reads through getOptionItems and the callbacks edit in place;
     * the generated state saver saves and restores it.
     */
    @State
    ArrayList<OptionItem> options;
    private boolean multiChoice;
    OptionDialogListener listener;

    @NonNull
    public static OptionDialogFragment newInstance(int attributePosition, @NonNull String title, @NonNull ArrayList<OptionItem> options, boolean multiChoice) {
        OptionDialogFragment fragment = new OptionDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("attribute_position", attributePosition);
        arguments.putString("title", title);
        arguments.putParcelableArrayList("options", options);
        arguments.putBoolean("multi_choice", multiChoice);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read before the state restore, so restored options replace those from the
        // arguments and checks made before a recreate are kept.
        initialiseFields(getArguments());
        StateSaver.restoreInstanceState(this, savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setNegativeButton(R.string.button_cancel, null)
                .setView(initialiseContentView());

        // The button is added with a null listener here; its real handler is attached in onStart.
        if (shouldShowOKButton()) {
            builder.setPositiveButton(R.string.button_ok, null);
        }

        AlertDialog dialog = builder.create();

        // Needs binding, set by initialiseContentView above, and options, already restored.
        initialiseRecyclerView();
        initialiseCustomTitle(dialog);
        return dialog;
    }

    @NonNull
    private View initialiseContentView() {
        binding = DialogOptionsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    private void initialiseRecyclerView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        optionAdapter = createAdapter();
        binding.recyclerview.setAdapter(optionAdapter);

        int firstSelectedOption = getFirstSelectedOptionPosition();
        if (firstSelectedOption != -1) {
            binding.recyclerview.scrollToPosition(firstSelectedOption);
        }

        binding.recyclerview.requestFocus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The buttons are fetched from the shown dialog here. Replacing their click listeners
        // stops the dialog's automatic dismiss, so OK closes it only when canSave passes.
        initialiseButtons();
        // let the dialog take focus and show the soft keyboard for text input
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Results go only to the parent fragment, so this dialog must be shown from the child
        // fragment manager of a fragment that implements the listener.
        if (!(getParentFragment() instanceof OptionDialogListener)) {
            throw new IllegalArgumentException(getParentFragment().toString() + " must implement OptionDialogListener.");
        }

        listener = (OptionDialogListener) getParentFragment();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Fires on every stop of the fragment, not only when the dialog is dismissed.
        listener.onOptionDialogFragmentStopped();
    }

    protected void initialiseFields(@NonNull final Bundle arguments) {
        attributePosition = arguments.getInt("attribute_position");
        title = arguments.getString("title");
        options = arguments.getParcelableArrayList("options");
        multiChoice = arguments.getBoolean("multi_choice");
    }

    private void initialiseCustomTitle(@NonNull AlertDialog alertDialog) {
        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.alert_dialog_textview, null);
        tv.setText(title);
        alertDialog.setCustomTitle(tv);
    }

    private void initialiseButtons() {
        if (shouldShowOKButton()) {
            getAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> onPositiveClicked());
            updateOKButtonEnabledState();
        }

        getAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            KeyboardUtil.hideKeyboard(getActivity(), binding.recyclerview);
            dismiss();
        });
    }

    @Override
    public void onCheckedChanged(@NonNull RecyclerView.ViewHolder viewHolder, boolean isChecked) {
        // The adapter position indexes options directly, so adapter rows and list entries must
        // stay one-to-one.
        int index = viewHolder.getAdapterPosition();
        getOptionItems().get(index).setChecked(isChecked);

        if (!multiChoice) {
            clearOtherOptionItemsCheckedState(index);
        }

        // In single-choice mode, unchecking the only checked item leaves nothing checked, so
        // canSave fails and the dialog stays open.
        if (!shouldShowOKButton()) {
            //if there is no OK button, immediately send the user back to the field
            onPositiveClicked();
            return;
        }
        updateOKButtonEnabledState();
    }

    @Override
    public void onValueChanged(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull String value) {
        int index = viewHolder.getAdapterPosition();
        getOptionItems().get(index).setValue(value);

        if (shouldShowOKButton()) {
            updateOKButtonEnabledState();
        }
    }

    protected void onPositiveClicked() {
        onPositiveClicked(getOptionItems());
    }

    /**
     * Subclasses may pass a different list. The listener receives it only when canSave is true;
     * the keyboard is then hidden and the dialog dismissed.
     */
    protected void onPositiveClicked(@NonNull final ArrayList<OptionItem> optionItemsToSave) {
        if (canSave()) {
            listener.onPositiveClicked(attributePosition, optionItemsToSave);
            KeyboardUtil.hideKeyboard(getActivity(), binding.recyclerview);
            dismiss();
        }
    }

    /**
     * Example: item 0 is checked and the user checks item 2, so item 0 is unchecked in the model
     * and in its view holder if one exists; item 2 is skipped.
     */
    private void clearOtherOptionItemsCheckedState(int newCheckedItemPosition) {
        for (int i = 0; i < options.size(); i++) {
            OptionItem optionItem = options.get(i);
            if (optionItem.isChecked() && i != newCheckedItemPosition) {
                optionItem.setChecked(false);
                //clear the view holder also
                clearViewHolderCheckedState((OptionViewHolder) binding.recyclerview.findViewHolderForAdapterPosition(i));
            }
        }
    }

    /**
     * Null when no view holder is laid out at that position, in which case only the model item is
     * cleared.
     */
    private void clearViewHolderCheckedState(@Nullable final OptionViewHolder optionViewHolder) {
        if (null != optionViewHolder) {
            optionViewHolder.setChecked(false);
        }
    }

    protected void updateOKButtonEnabledState() {
        getAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(canSave());
    }

    @Override
    public boolean isCheckBox() {
        return multiChoice;
    }

    /**
     * The OK button appears only in multi-choice mode; subclasses can override this to change
     * that.
     */
    protected boolean shouldShowOKButton() {
        return multiChoice;
    }

    /**
     * When the dialog is launched, if an option item is selected it should be scrolled to as default
     */
    private int getFirstSelectedOptionPosition() {
        // Example: checked items at 3 and 5 return 3; with nothing checked it returns -1 and no
        // scroll happens.
        for (int i = 0; i < getOptionItems().size(); i++) {
            if (getOptionItems().get(i).isChecked()) {
                //Return the position of the first selected item
                return i;
            }
        }
        return -1;
    }

    //we can save if text fields are not empty and at least one option is checked
    protected boolean canSave() {
        // Checked items of type 1 or 2 count as a selection, and checked items of other types are
        // ignored. A checked type 2 item with an empty value blocks saving at once. Example:
        // checked type 1 plus checked type 2 with an empty value gives false; the type 1 item
        // alone gives true; nothing checked gives false.
        boolean typeOneIsChecked = false;
        for (OptionItem optionItem : getOptionItems()) {
            if (optionItem.isChecked()) {
                if (optionItem.getOptionType() == 1) {
                    typeOneIsChecked = true;
                } else if (optionItem.getOptionType() == 2) {
                    if (StringUtil.emptyString(optionItem.getValue())) {
                        return false;
                    }
                    typeOneIsChecked = true;
                }
            }
        }
        return typeOneIsChecked;
    }

    AlertDialog getAlertDialog() {
        // The cast holds because onCreateDialog always returns an AlertDialog.
        return (AlertDialog) getDialog();
    }

    /**
     * Creates this object's OptionAdapter
     */
    @NonNull
    protected OptionAdapter createAdapter() {
        return new OptionAdapter(this);
    }

    @NonNull
    @Override
    public ArrayList<OptionItem> getOptionItems() {
        return options;
    }

    /**
     * Implemented by the parent fragment. By default onPositiveClicked receives the dialog's own
     * options list, not a copy.
     */
    public interface OptionDialogListener {
        void onPositiveClicked(int attributePosition, @NonNull ArrayList<OptionItem> optionItems);
        void onOptionDialogFragmentStopped();
    }
}
