/*
 * Adds a step bar for a ViewPager, with back, next and finish buttons and a progress bar. Page
 * changes on the attached pager call updateProgressBar, which applies the stored page weight to
 * the progress bar and toggles the buttons: next on every page but the last, back on every page
 * but the first, finish only on the last page and only when a finish action is set. Clicks go to
 * the StepperListener, and the finish button shares the next button's path. The finish text and
 * page weight survive configuration changes through a saved Bundle.
 */
package nz.co.fenrevel.fenrevel.component.stepper;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.StepperBinding;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;

public class Stepper extends FrameLayout {

    private StepperBinding binding;
    private ViewPager viewPager;
    private StepperListener stepperListener;

    private String finishAction;
    /**
     * Besides the buttons' enabled state, this flag also blocks forwarding of next and finish
     * clicks.
     */
    private boolean nextButtonEnabled;

    /**
     * Stays 0 until set, and only reaches the progress bar on the next updateProgressBar call.
     */
    private float sellPageWeight;

    public Stepper(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Stepper(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(@NonNull Context context, AttributeSet attrs) {
        binding = StepperBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), this, true);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Stepper, 0, 0);
        try {
            // Indices 0 and 1 are positions in the Stepper styleable array.
            finishAction = typedArray.getString(0);

            // Defaults to enabled when the attribute is absent.
            nextButtonEnabled = typedArray.getBoolean(1, true);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading fails.
            typedArray.recycle();
        }

        // Without a finish action, the text from the layout is left as is.
        if (finishAction != null) binding.finishButtonTextview.setText(finishAction);
        setNextButtonEnabledInternal(nextButtonEnabled);

        binding.backButton.setOnClickListener(this::onBackButtonClicked);
        binding.nextButton.setOnClickListener(this::onNextButtonClicked);
        // The finish button uses the next handler, so it is also ignored while next is disabled.
        binding.finishButton.setOnClickListener(this::onNextButtonClicked);
    }

    public void setViewPager(@NonNull ViewPager viewPager) {
        this.viewPager = viewPager;

        viewPager.addOnPageChangeListener(onPageChangeListener);

        // Refreshes at once so the buttons match the pager's current page.
        updateProgressBar();
    }

    public void setStepperListener(@NonNull StepperListener stepperListener) {
        this.stepperListener = stepperListener;
    }

    public void setFinishAction(String finishAction) {
        this.finishAction = finishAction;

        binding.finishButtonTextview.setText(finishAction);

        invalidate();
        requestLayout();
    }

    public void setNextButtonEnabled(boolean enabled) {
        this.nextButtonEnabled = enabled;

        setNextButtonEnabledInternal(enabled);

        invalidate();
        requestLayout();
    }

    public void setSellPageWeight(float sellPageWeight) {
        this.sellPageWeight = sellPageWeight;
    }

    /* package-private */ void onBackButtonClicked(View view) {
        if (stepperListener != null) stepperListener.onBackClicked();
    }

    /* package-private */ void onNextButtonClicked(View view) {
        // Both a listener and an enabled next button are needed.
        if (stepperListener != null && nextButtonEnabled) stepperListener.onNextClicked();
    }

    /* package-private */ void updateProgressBar() {
        // Does nothing until a pager with an adapter is attached.
        if (viewPager != null && viewPager.getAdapter() != null) {
            int pages = viewPager.getAdapter().getCount();
            int currentPage = viewPager.getCurrentItem();

            binding.stepperProgressBar.setWeight(sellPageWeight);

            // With 4 pages on page index 3, next hides, back shows and finish shows; on index 0,
            // back hides.
            AnimationUtil.animateViewVisibility(binding.nextButton, currentPage != pages - 1);
            AnimationUtil.animateViewVisibility(binding.backButton, currentPage != 0);
            // With no finish action, the finish button's visibility is never changed here.
            if (finishAction != null) AnimationUtil.animateViewVisibility(binding.finishButton, currentPage == pages - 1);
        }
    }

    private void setNextButtonEnabledInternal(boolean enabled) {
        binding.nextButton.setEnabled(enabled);
        binding.nextButtonTextview.setEnabled(enabled);

        binding.finishButton.setEnabled(enabled);
        binding.finishButtonTextview.setEnabled(enabled);
    }

    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {

        boolean isFirstPage = true;

        @Override
        public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            // The first scroll callback at rest, with zero offset, is handled once as selection of
            // page 0, so the buttons are set for the opening page.
            if (isFirstPage && positionOffset == 0 && positionOffsetPixels == 0) {
                onPageSelected(0);
                isFirstPage = false;
            }
        }

        @Override
        public void onPageSelected(int page) {
            // The page number is unused; updateProgressBar reads the current item from the pager.
            updateProgressBar();
        }
    };

    // keeps state on configuration change
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle state = new Bundle();

        // Restore reads the same keys, so they must match.
        state.putParcelable("super_state", superState);
        state.putCharSequence("finish_button_text", finishAction);
        state.putFloat("progress_bar_filled_weight", sellPageWeight);

        return state;
    }

    // restores state on configuration change
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            Parcelable superState = bundle.getParcelable("super_state");
            super.onRestoreInstanceState(superState);

            CharSequence finishButtonText = bundle.getCharSequence("finish_button_text");
            // An empty or missing text leaves the finish action unchanged.
            if (finishButtonText != null && finishButtonText.length() > 0) {
                setFinishAction((String) finishButtonText);
            }

            // Reads 0 if the key is missing.
            sellPageWeight = bundle.getFloat("progress_bar_filled_weight");

            updateProgressBar();
        } else {
            // A state that is not a Bundle is passed on unchanged.
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Receives back clicks, and next clicks that also cover the finish button.
     */
    public interface StepperListener {

        void onBackClicked();

        void onNextClicked();
    }
}
