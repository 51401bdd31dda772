/*
 * Shows two tappable option panels, classified and auction, and tracks which one is chosen. Each
 * panel gets its own two-layer border transition and tick image. A tap while enabled stores the
 * type and reports it to the FieldViewHolderListener as the string "true" for classified or
 * "false" for auction; only when the type changed does it animate the borders and ticks.
 * setListingType sets the starting choice without animation or a listener call, and
 * setListingItemType picks the auction panel's description. Both rely on the constructor having
 * run initialiseViews and initialiseDrawables, because they use the tick views and drawables those
 * set up.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.SellListingTypeCellBinding;
import nz.co.fenrevel.fenrevel.fragment.sell2.FieldViewHolderListener;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;
import nz.co.fenrevel.fenrevel.util.ViewUtil;

/**
 * ListingType style cell, that allows the selection of a ListingType (Classified, Auction)
 */
public class ListingTypeViewHolder extends FieldViewHolder {

    private final SellListingTypeCellBinding binding;
    /**
     * Both tick views share one id inside separate included layouts, so each is looked up through
     * its own layout's root.
     */
    private ImageView classifiedTickImageView;
    private ImageView auctionTickImageView;

    @NonNull
    private final FieldViewHolderListener fieldViewHolderListener;

    @NonNull
    private ListingType listingType = ListingType.CLASSIFIED;
    @NonNull
    private TransitionDrawable classifiedBorderTransitionDrawable;
    @NonNull
    private TransitionDrawable auctionBorderTransitionDrawable;
    private boolean enabled = true;
    /**
     * Alpha read from the alpha_54 dimension, applied to both panels while disabled.
     */
    float disabledOpacity;

    public ListingTypeViewHolder(@NonNull SellListingTypeCellBinding binding, @NonNull FieldViewHolderListener fieldViewHolderListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.fieldViewHolderListener = fieldViewHolderListener;

        disabledOpacity = ViewUtil.getFloatDimensionResource(binding.getRoot().getContext(), R.dimen.alpha_54);

        binding.classifiedLayout.getRoot().setOnClickListener(v -> onClassifiedClicked());
        binding.auctionLayout.getRoot().setOnClickListener(v -> onAuctionClicked());

        initialiseViews();
        initialiseTitleIcon();
        initialiseDrawables();
    }

    private void initialiseViews() {
        // Find the cells visible elements
        classifiedTickImageView = binding.classifiedLayout.getRoot().findViewById(R.id.tick_imageview);
        auctionTickImageView = binding.auctionLayout.getRoot().findViewById(R.id.tick_imageview);
        // Set the option labels
        TextView classifiedItemPrimaryTextview = binding.classifiedLayout.getRoot().findViewById(R.id.primary_textview);
        classifiedItemPrimaryTextview.setText(R.string.classified);
        TextView classifiedItemSecondaryTextview = binding.classifiedLayout.getRoot().findViewById(R.id.secondary_textview);
        classifiedItemSecondaryTextview.setText(R.string.classified_description);
        TextView auctionItemPrimaryTextview = binding.auctionLayout.getRoot().findViewById(R.id.primary_textview);
        auctionItemPrimaryTextview.setText(R.string.auction);
    }

    private void initialiseTitleIcon() {
        // The bullet-list vector is tinted to 54% black and placed as the title's left compound
        // drawable at its intrinsic size.
        Drawable bulletList = VectorDrawableCompat.create(itemView.getContext().getResources(), R.drawable.edit_bullet_list, null);
        TintUtil.tintDrawable(bulletList, ContextCompat.getColor(itemView.getContext(), R.color.black_54pc));
        binding.titleTextview.setCompoundDrawablesWithIntrinsicBounds(bulletList, null, null, null);
    }

    private void initialiseDrawables() {
        // create the transition drawables
        this.auctionBorderTransitionDrawable = createBorderTransitionDrawable();
        this.classifiedBorderTransitionDrawable = createBorderTransitionDrawable();
        // assign them to the views
        ViewCompat.setBackground(binding.auctionLayout.getRoot(), auctionBorderTransitionDrawable);
        ViewCompat.setBackground(binding.classifiedLayout.getRoot(), classifiedBorderTransitionDrawable);
    }

    @NonNull
    private TransitionDrawable createBorderTransitionDrawable() {
        // Layer 0 is the grey border and layer 1 the primary border, so startTransition fades
        // toward the highlighted border and reverseTransition fades back to grey.
        Drawable[] drawables = new Drawable[2];
        drawables[0] = ContextCompat.getDrawable(itemView.getContext(), R.drawable.grey_border);
        drawables[1] = ContextCompat.getDrawable(itemView.getContext(), R.drawable.primary_border);
        return new TransitionDrawable(drawables);
    }

    void onClassifiedClicked() {
        // ignore clicks while disabled
        if (isEnabled()) {
            updateListingType(ListingType.CLASSIFIED);
        }
    }

    void onAuctionClicked() {
        // ignore clicks while disabled
        if (isEnabled()) {
            updateListingType(ListingType.AUCTION);
        }
    }

    /**
     * The listener is told on every enabled tap, even a repeat of the current type, but the border
     * animates only on a change. For example, tapping Auction while Classified gives changed true,
     * sends "false", and runs updateBorder.
     */
    private void updateListingType(@NonNull ListingType listingType) {
        boolean changed = this.listingType != listingType;
        this.listingType = listingType;
        boolean isClassified = (this.listingType == ListingType.CLASSIFIED);
        fieldViewHolderListener.onValueChanged(this, String.valueOf(isClassified));

        if (changed) {
            updateBorder();
        }
    }

    private void updateBorder() {
        boolean isClassified = (this.listingType == ListingType.CLASSIFIED);
        if (isClassified) {
            // Both drawables run over 250 ms at once, so the previously chosen border fades to
            // grey while the new one fades to the primary colour.
            auctionBorderTransitionDrawable.reverseTransition(250);
            classifiedBorderTransitionDrawable.startTransition(250);
        } else {
            classifiedBorderTransitionDrawable.reverseTransition(250);
            auctionBorderTransitionDrawable.startTransition(250);
        }


        // Animate the tick visibility
        AnimationUtil.animateViewVisibility(classifiedTickImageView, isClassified);
        AnimationUtil.animateViewVisibility(auctionTickImageView, !isClassified);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the stored flag and the panel alpha change; the click listeners stay attached and
        // check isEnabled themselves.
        this.enabled = enabled;
        // Dim the cell to signify that the cell is not available
        if (!enabled) {
            binding.classifiedLayout.getRoot().setAlpha(disabledOpacity);
            binding.auctionLayout.getRoot().setAlpha(disabledOpacity);
        } else {
            binding.classifiedLayout.getRoot().setAlpha(1.0f);
            binding.auctionLayout.getRoot().setAlpha(1.0f);
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;

    }

    @Override
    public void setError(boolean error, String errorMessage) {
        // ignore errors, because this isn't really an input field
    }

    public enum ListingType {
        CLASSIFIED,
        AUCTION
    }

    /**
     * Jumps the chosen panel straight to its highlighted border with a zero-length transition and
     * shows its tick without animation. It neither calls the listener nor touches the other panel.
     */
    public void setListingType(@NonNull ListingType listingType) {
        this.listingType = listingType;
        if (this.listingType == ListingType.CLASSIFIED) {
            classifiedBorderTransitionDrawable.startTransition(0);
            classifiedTickImageView.setVisibility(View.VISIBLE);
        } else {
            auctionBorderTransitionDrawable.startTransition(0);
            auctionTickImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets only the auction panel's secondary text: item type 1 gives the motorbike description, 2
     * gives the boat one, and any other value, including 0, falls to the car description.
     */
    public void setListingItemType(int itemType) {
        @StringRes int auctionDescription;
        TextView auctionSecondaryTextView = binding.auctionLayout.getRoot().findViewById(R.id.secondary_textview);
        switch(itemType) {
            case 1: {
                auctionDescription = R.string.motorbike_auction_description;
                break;
            }
            case 2: {
                auctionDescription = R.string.boat_auction_description;
                break;
            }
            default: {
                auctionDescription = R.string.car_auction_description;
                break;
            }
        }
        auctionSecondaryTextView.setText(auctionDescription);
    }
}
