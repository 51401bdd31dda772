/*
 * Hosts the motors sell form as a fragment-side view for MotorsSellPresenter, which drives it
 * through the MotorsSellView callbacks (refresh a row, update the photo header, open a
 * sub-screen). The presenter is injected in onAttach, bound in onViewCreated once the resource
 * resolver, header image and list are ready, and unbound in onDestroyView. In the side-by-side
 * layout the photo header is a separate view outside the list, so view type 99 is stripped from
 * the list and photo updates go to binding.photoheaderview instead of a list row. Sell events are
 * read from and published to the host activity, which must implement SellActivityEventHub.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.presenter.sell2.MotorsSellPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderViewHolder;
import nz.co.fenrevel.fenrevel.databinding.FragmentMotorsSellBinding;

import org.greenrobot.eventbus.Subscribe;

public class MotorsSellFragment extends BaseSellFormFragment implements
        MotorsSellPresenter.MotorsSellView,
        MotorsSellAdapter.MotorsSellCallback,
        OptionDialogFragment.OptionDialogListener {
    /**
     * Package-visible so the members injector can assign it directly; it is only set once onAttach
     * has run.
     */
    @Inject
    MotorsSellPresenter presenter;

    /**
     * Set in onCreateView; its photoheaderview child is null-checked before every use below.
     */
    private FragmentMotorsSellBinding binding;

    @NonNull
    public static MotorsSellFragment newInstance() {
        return new MotorsSellFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter is already in place for any
        // lifecycle code the base class runs from then on.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMotorsSellBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super.onDestroyView stops the presenter calling back into views that
        // are about to be torn down.
        presenter.unbindView(this);
        super.onDestroyView();
    }


    /**
     * Depends on the presenter being injected; the bike check wins over the boat check, and any
     * other sale type falls back to the used-car image.
     */
    private void setPhotoHeaderEmptyStateImage() {
        if (binding.photoheaderview != null) {
            int imageId;
            if (getPresenter().isBikeSell()) {
                imageId = R.drawable.vd_empty_state_photo_header_motorbike;
            }  else if (getPresenter().isBoatSell()) {
                imageId = R.drawable.vd_empty_state_photo_header_boat;
            } else {
                imageId = R.drawable.vd_empty_state_photo_header_used_car;
            }

            binding.photoheaderview.setEmptyStateImage(imageId);
        }
    }

    @Override
    public void onPositiveClicked(int requestCode, @NonNull ArrayList<OptionItem> selectedItems) {
        // The request code tells the presenter which dialog answered; openCondition shows its
        // dialog with 102.
        presenter.onAttributeOptionsSelected(requestCode, selectedItems);
    }

    @Override
    public void onOptionDialogFragmentStopped() {
    }

    /**
     * Takes a View so it fits View.OnClickListener and can be passed as a method reference in
     * onViewCreated.
     */
    void onPhotoHeaderClicked(@SuppressWarnings("unused") View view) {
        openPhotoManager();
    }

    @Override
    public void openPhotoManager() {
        PhotoManagerFragment.start(getContext());
        resetFocus();
    }

    @Override
    public void updateField(int position) {
        // 99 is the photo header view item
        if (position == 99 && isSideBySideLayout() && presenter.getMainPhoto() != null) {
            setPhotoHeaderCount(presenter.getPhotoCount());
            setMainPhoto(presenter.getMainPhoto(), false);
            return;
        }
        super.updateField(position);
    }

    @Override
    public void openDescription() {
        DescriptionFragment.start(this);
        recyclerView.requestFocus();
    }

    @Override
    public void openCondition() {
        // The request code 102 given here comes back through onPositiveClicked once the user
        // confirms a choice.
        OptionDialogFragment.newInstance(102,
                                         getString(R.string.condition),
                                         getPresenter().getConditionOptionItems(),
                                         false)
                            .show(getChildFragmentManager(), null);
    }

    @Override
    public void openVehicleDetails() {
        AttributesFragment.start(this, "Vehicle Details", false);
        resetFocus();
    }

    @Override
    public void openVehicleFeatures() {
        AttributesFragment.start(this, "Vehicle Features", true);
        resetFocus();
    }

    @Override
    public void updatePhotoHeader() {
        // With a main photo in the side-by-side layout the external header is updated with
        // animation; otherwise the header row inside the list is updated.
        if (isSideBySideLayout() && presenter.getMainPhoto() != null) {
            setMainPhoto(presenter.getMainPhoto(), true);
            return;
        }

        RecyclerView.ViewHolder holder =
                recyclerView.findViewHolderForAdapterPosition(getPresenter().getPhotoHeaderPosition());
        // findViewHolderForAdapterPosition returns null when no row is laid out at that position,
        // so an off-screen header is simply skipped; the cast assumes the row there is a
        // PhotoHeaderViewHolder.
        if (holder != null) {
            ((PhotoHeaderViewHolder)holder).setImage(getPresenter().getMainPhoto(), true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The resolver is given before bindView and initialise so the presenter can look up
        // resources during its first callbacks.
        presenter.setResourceResolver(new AndroidResourceResolver(getContext()));

        setPhotoHeaderEmptyStateImage();
        // The list is set up before the presenter is bound so its first setViewTypes and
        // updateField calls have an adapter to act on.
        initialiseRecyclerView();
        presenter.bindView(this);
        presenter.initialise();

        if (binding.photoheaderview != null) {
            binding.photoheaderview.setOnClickListener(this::onPhotoHeaderClicked);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void setViewTypes(@NonNull List<Integer> viewItemTypes,
                             boolean isNew) {
        // The base class only ever sees the filtered list, so in the side-by-side layout no list
        // row is created for the photo header.
        super.setViewTypes(filterViewTypes(viewItemTypes), isNew);
    }

    @NonNull
    private List<Integer> filterViewTypes(@NonNull List<Integer> viewTypes) {
        // Works on a copy so the presenter's list is left unchanged.
        List<Integer> filteredViewTypes = new ArrayList<>(viewTypes);

        // The side-by-side layout shows the photo header outside the list
        if (isSideBySideLayout() && filteredViewTypes.contains(99)) {
            // remove(Object) drops the value 99, not the element at index 99; for example [99,
            // 101, 103] becomes [101, 103], and only the first 99 is removed.
            filteredViewTypes.remove(Integer.valueOf(99));
        }

        return filteredViewTypes;
    }

    @Override
    public void setMainPhoto(@NonNull String mainPhotoPath,
                             boolean animate) {
        // Does nothing in the list layout, where the header row is updated through
        // updatePhotoHeader instead.
        if (isSideBySideLayout() && binding.photoheaderview != null) {
            binding.photoheaderview.setPhoto(mainPhotoPath, animate);
        }
    }

    @Override
    public void setPhotoHeaderCount(int photoCount) {
        if (isSideBySideLayout() && binding.photoheaderview != null) {
            binding.photoheaderview.setText(presenter.getPhotoHeaderText());
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull SellEvent sellEvent) {
        // Validation is acted on only for sell page index 0; other pages, and event types other
        // than these two, are ignored.
        if (sellEvent instanceof SellEvent.Validation &&
                ((SellEvent.Validation)sellEvent).getSellPageIndex() == 0) {
            presenter.validate();
        } else if (sellEvent instanceof SellEvent.PhotoCreated) {
            SellEvent.PhotoCreated event = (SellEvent.PhotoCreated)sellEvent;
            presenter.onPhotoDownloaded(event.getData());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Branches on the result code rather than the request code, so the same result from any
        // started screen triggers the same revalidation.
        switch (resultCode) {
            case 500:
                presenter.updateViewItemValidation(103);
                break;
            case 501:
                presenter.updateViewItemValidation(101);
                break;
            default:
                // Do nothing - result wasn't useful
                break;
        }
    }

    @NonNull
    @Override
    public BaseSellFormAdapter createAdapter() {
        // The fragment is passed in as the adapter's MotorsSellCallback.
        return new MotorsSellAdapter(this);
    }

    @NonNull
    @Override
    public MotorsSellPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    public Observable<SellEvent> getSellEvents() {
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws ClassCastException if the host activity does not implement SellActivityEventHub.
        return ((SellActivityEventHub) requireActivity()).getSellEvents();
    }

    @Override
    public void publish(@NonNull SellEvent sellEvent) {
        ((SellActivityEventHub) requireActivity()).publish(sellEvent);
    }
}
