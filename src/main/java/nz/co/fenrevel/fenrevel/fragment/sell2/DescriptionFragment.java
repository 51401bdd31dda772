/*
 * Lets the user edit a listing description in a full-screen dialog hosted by
 * SellProcessDialogActivity, with the text held and checked by DescriptionPresenter. The field is
 * filled from the presenter, then each edit clears the earlier error colouring and passes the new
 * text back to the presenter. The presenter can call setErrorStartIndex to colour the text from an
 * index to the end with the theme's error colour. Saving goes through the presenter, whose finish
 * callback hides the keyboard and closes the activity with result 501.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

import nz.co.fenrevel.common.util.ColourAttributeUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.presenter.sell2.DescriptionPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell2.SellProcessDialogActivity;
import nz.co.fenrevel.fenrevel.databinding.DescriptionDialogBinding;

public class DescriptionFragment extends BaseSellFullscreenDialogFragment implements DescriptionPresenter.DescriptionView {

    private DescriptionDialogBinding binding;

    @Inject
    DescriptionPresenter presenter;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter field is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DescriptionDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initialiseWindow();
        displayKeyboardAutomatically();
        populateDescription();
        // The presenter is bound only after the field holds its text and watcher, so view
        // callbacks from the presenter find a ready EditText.
        presenter.bindView(this);
    }

    @Override
    public void onDestroyView() {
        // Unbinding comes before the binding is cleared, so the presenter cannot call
        // setErrorStartIndex on a null binding.
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    public static void start(@NonNull Fragment fragment) {
        Intent intent = new Intent(fragment.getContext(), SellProcessDialogActivity.class);
        // The host activity reads this extra to know which fragment class to attach; the caller
        // later receives result 501 from finish under request code 404.
        intent.putExtra("fragment_class_to_attach", DescriptionFragment.class);
        fragment.startActivityForResult(intent, 404);
    }

    private void populateDescription() {
        // The stored text is appended before the watcher is added, so loading it does not count as
        // an edit through descriptionChanged.
        binding.descriptionDialogEdittext.append(presenter.getDescription());

        binding.descriptionDialogEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                descriptionChanged(editable);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void displayKeyboardAutomatically() {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    private void initialiseWindow() {
        getActivity().setTitle(R.string.description);
    }

    /**
     * Only ForegroundColorSpan instances are removed, so the error colour goes while any other
     * spans stay.
     */
    private static void clearSpans(@NonNull Editable editable) {
        // remove the spans that set colour, keeping the text intact
        for (ForegroundColorSpan span : editable.getSpans(0, editable.length(), ForegroundColorSpan.class)) {
            editable.removeSpan(span);
        }
    }

    @Override
    public void dialogCanceledOrDismissed() {
        // Intentionally empty
    }

    public void descriptionChanged(Editable text) {
        // Spans are cleared before the presenter sees the text, so any error colouring set during
        // this call reflects only the current text.
        clearSpans(text);
        presenter.onDescriptionChanged(text.toString());
    }

    @Override
    public void setErrorStartIndex(int startIndex) {
        Editable text = binding.descriptionDialogEdittext.getText();
        int color = ColourAttributeUtil.getColorFromAttribute(requireContext(), R.attr.colorError);
        // For 12 characters and startIndex 8, characters 8 to 11 take the error colour; startIndex
        // must lie between 0 and the length, and exclusive bounds keep text typed at either edge
        // uncoloured.
        text.setSpan(new ForegroundColorSpan(color), startIndex, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public boolean contentsCustomised() {
        return presenter.hasDescriptionChanged();
    }

    @Override
    public void onSaveClicked() {
        presenter.onSaveClicked();
    }

    @Override
    public void finish() {
        KeyboardUtil.hideKeyboard(getActivity());
        getActivity().setResult(501);
        getActivity().finish();
    }
}
