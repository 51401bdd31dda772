/*
 * Builds and binds the rows of the motors sell form, choosing a holder class and content for each
 * integer view type. onCreateViewHolder maps view types 99 to 106 and 109 to photo header,
 * breadcrumb, double-line detail, text input and switch cells. onBindViewHolder then fills the
 * matching holder with text from the presenter or with the callback's per-position value. The
 * presenter is reached through the callback passed to the constructor, and it decides which rows
 * are editable, which vehicle kind drives the images, and the subtitle's pricing.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import nz.co.fenrevel.presenter.sell2.MotorsSellPresenter;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.common.util.LocaleUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.FenreVelApp;
import nz.co.fenrevel.fenrevel.component.sell2.BreadcrumbViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.DetailViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.FieldViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.InputViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.SwitchViewHolder;
import nz.co.fenrevel.fenrevel.config.AppConfigKt;
import nz.co.fenrevel.fenrevel.databinding.SellBreadcrumbCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellDetailDoublelineCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellInputCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellPhotoHeaderCellBinding;
import nz.co.fenrevel.fenrevel.databinding.SellSwitchCellBinding;

public class MotorsSellAdapter extends BaseSellFormAdapter {
    /**
     * Supplies both the per-row values and the presenter; fixed at construction.
     */
    private final MotorsSellCallback motorsSellCallback;

    public MotorsSellAdapter(@NonNull MotorsSellCallback motorsSellCallback) {
        this.motorsSellCallback = motorsSellCallback;
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        FieldViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // onBindViewHolder must use the same view type numbers, since its casts assume the holder
        // classes chosen here.
        switch (viewType) {
            case 99: // photo header
                viewHolder = new PhotoHeaderViewHolder(SellPhotoHeaderCellBinding.inflate(inflater, parent, false));
                break;

            case 100: // category
                viewHolder = new BreadcrumbViewHolder(SellBreadcrumbCellBinding.inflate(inflater, parent, false));
                break;

            // Types 101 to 104 all share the double-line detail cell and differ only in what
            // onBindViewHolder puts into it.
            case 101: // description
            case 102: // condition
                viewHolder = new DetailViewHolder(SellDetailDoublelineCellBinding.inflate(inflater, parent, false));
                break;

            case 104: // vehicle features
            case 103: // vehicle details
                viewHolder = new DetailViewHolder(SellDetailDoublelineCellBinding.inflate(inflater, parent, false));
                break;

            case 105: // subtitle
                // Input and switch holders also take the adapter itself as a constructor argument;
                // the header, breadcrumb and detail holders do not.
                viewHolder = new InputViewHolder(SellInputCellBinding.inflate(inflater, parent, false), this);
                break;

            case 106: // title
                viewHolder = new InputViewHolder(SellInputCellBinding.inflate(inflater, parent, false), this);
                break;

            case 109: // show number plate
                viewHolder = new SwitchViewHolder(SellSwitchCellBinding.inflate(inflater, parent, false), this);
                break;

            default:
                // Do nothing
                break;
        }

        // Any type not listed above, 107 and 108 included, leaves the holder null and fails here
        // with a descriptive NullPointerException rather than returning null to RecyclerView.
        if (viewHolder == null) {
            throw new NullPointerException("ViewHolder should not be null, please ensure the viewType is correct.");
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final int viewType = getItemViewType(position);

        // The value is fetched for every row through the callback, keyed by adapter position,
        // though only the subtitle, title and number plate rows use it.
        String value = getCallback().getValue(position);

        // Editability comes from the presenter for every row, set before any type-specific
        // binding.
        holder.setEnabled(getPresenter().canEditViewItem(viewType));

        switch (viewType) {
            // Each cast matches the holder class onCreateViewHolder built for the same view type.
            case 99:
                bindPhotoHeaderViewHolder((PhotoHeaderViewHolder) holder);
                break;

            case 100:
                bindListingDetailsCategoryViewHolder((BreadcrumbViewHolder) holder);
                break;

            case 101:
                bindDescriptionViewHolder((DetailViewHolder) holder);
                break;

            case 102:
                bindConditionViewHolder((DetailViewHolder) holder);
                break;

            case 103:
                bindListingDetailsVehicleDetailsViewHolder((DetailViewHolder) holder);
                break;

            case 104:
                bindListingDetailsVehicleFeaturesViewHolder((DetailViewHolder) holder);
                break;

            case 105:

                InputViewHolder subtitleViewHolder = (InputViewHolder) holder;
                bindSubtitleViewHolder(subtitleViewHolder, value);
                break;

            case 106:
                InputViewHolder htmlViewHolder = (InputViewHolder) holder;
                bindTitleViewHolder(htmlViewHolder, value);
                break;

            case 109:
                bindShowNumberPlateViewHolder((SwitchViewHolder) holder, value);
                break;

            default:
                // Do nothing
                break;
        }

        // Error state is applied after the content, for every row whatever its view type.
        setViewHolderErrorState(holder, position);
    }

    private void bindPhotoHeaderViewHolder(@NonNull PhotoHeaderViewHolder photoHeaderViewHolder) {
        photoHeaderViewHolder.setText(getPresenter().getPhotoHeaderText());
        // The image is chosen in order: bike first, then used car, and any other case gets the
        // boat picture. With all presenter checks false this row shows the boat image while the
        // vehicle details icon shows the car.
        if (getPresenter().isBikeSell()) {
            photoHeaderViewHolder.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_motorbike);
        } else if (getPresenter().isUsedCarSell()) {
            photoHeaderViewHolder.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_used_car);
        } else {
            photoHeaderViewHolder.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_boat);
        }

        photoHeaderViewHolder.setImage(getPresenter().getMainPhoto(), false);
    }

    private void bindListingDetailsCategoryViewHolder(@NonNull BreadcrumbViewHolder breadcrumbViewHolder) {
        breadcrumbViewHolder.setPrimaryText(getPresenter().getCategoryBreadcrumb());
    }

    private void bindDescriptionViewHolder(@NonNull DetailViewHolder descriptionViewHolder) {
        descriptionViewHolder.setPrimaryText(R.string.description);

        String text = getPresenter().getDescription();
        // When StringUtil.emptyString reports the description empty, the required marker is shown
        // instead.
        if (!StringUtil.emptyString(text)) {
            descriptionViewHolder.setSecondaryText(text);
        } else {
            descriptionViewHolder.setSecondaryText(R.string.required);
        }
    }

    private void bindConditionViewHolder(@NonNull DetailViewHolder descriptionViewHolder) {
        descriptionViewHolder.setPrimaryText(R.string.condition);
        // Unlike the other detail rows, the condition text is shown as returned, with no empty
        // fallback.
        descriptionViewHolder.setSecondaryText(getPresenter().getCondition());
    }

    /**
     * Bike gives the motorbike icon; otherwise used car, or anything not a boat, gives the car
     * icon. The boat icon therefore appears only when bike and used car are false and boat is
     * true.
     */
    private void bindListingDetailsVehicleDetailsViewHolder(@NonNull DetailViewHolder detailViewHolder) {
        // Icon
        int iconDrawableRes = getPresenter().isBikeSell() ? R.drawable.motors_motorbike
                : getPresenter().isUsedCarSell() || !getPresenter().isBoatSell() ? R.drawable.motors_car
                : R.drawable.motors_boat;
        detailViewHolder.setIconImageResource(iconDrawableRes);

        // Text
        detailViewHolder.setPrimaryText(R.string.vehicle_details);

        String summaryText = getPresenter().getVehicleDetailsSummaryText();
        if (!StringUtil.emptyString(summaryText)) {
            detailViewHolder.setSecondaryText(summaryText);
        } else {
            detailViewHolder.setSecondaryText(R.string.required);
        }
    }

    private void bindListingDetailsVehicleFeaturesViewHolder(@NonNull DetailViewHolder detailViewHolder) {
        detailViewHolder.setPrimaryText(R.string.vehicle_features);

        String summaryText = getPresenter().getVehicleFeaturesSummaryText();
        // An empty features summary shows the none title rather than the required marker.
        if (!StringUtil.emptyString(summaryText)) {
            detailViewHolder.setSecondaryText(summaryText);
        } else {
            detailViewHolder.setSecondaryText(R.string.vehicle_features_none_title);
        }
    }

    /**
     * Input type, length cap, formatter and text are set again on every bind because holders are
     * reused; subtitle and title are both capped at 50 characters.
     */
    private void bindSubtitleViewHolder(@NonNull InputViewHolder inputViewHolder, String value) {
        inputViewHolder.setInputType(InputType.TYPE_CLASS_TEXT);
        inputViewHolder.setMaxInputLength(50);
        inputViewHolder.setFormatter(null);
        inputViewHolder.setText(value);

        // The experiment flag is read from the app config on each bind, so a change shows on the
        // next rebind.
        boolean subtitleTextExperiment = AppConfigKt.motorsSubConfig(FenreVelApp.getAppConfig()).isInSubtitleTextExperiment();

        setExperimentSubtitleText(subtitleTextExperiment, inputViewHolder);
    }

    private void bindTitleViewHolder(@NonNull InputViewHolder inputViewHolder, String title) {
        inputViewHolder.setInputType(InputType.TYPE_CLASS_TEXT);
        inputViewHolder.setHint(inputViewHolder.itemView.getContext().getString(R.string.title), true);
        inputViewHolder.setMaxInputLength(50);
        inputViewHolder.setFormatter(null);
        inputViewHolder.setText(title);
    }

    private void setExperimentSubtitleText(boolean showExtra, @NonNull InputViewHolder inputViewHolder) {
        String subtitleText = inputViewHolder.itemView.getContext().getString(R.string.subtitle);
        // Only add extra if user has not paid for subtitle, but experiment allows change
        if (!getPresenter().hasAlreadyPurchasedSubtitle()) {
            // Once the subtitle has been bought, the plain subtitle label stays whatever the
            // experiment says. Otherwise the priced label is used, and with the experiment on, the
            // extra word follows after one space. %1s and %2s only set minimum widths, so labels
            // such as P1 and E1 give "P1 E1".
            String subtitleTextWithPrice = inputViewHolder.itemView.getContext().getString(R.string.subtitle_with_price, getPresenter().getSubtitlePrice());

            if (showExtra) {
                subtitleText = String.format(LocaleUtil.INSTANCE.getSafeDefault(), "%1s %2s", subtitleTextWithPrice, inputViewHolder.itemView.getContext().getString(R.string.extra));
            } else {
                subtitleText = subtitleTextWithPrice;
            }
        }

        inputViewHolder.setHint(subtitleText, false);
    }

    private void bindShowNumberPlateViewHolder(@NonNull SwitchViewHolder switchViewHolder, String value) {
        // The enabled flag repeats the canEditViewItem check already applied in onBindViewHolder
        // for this view type, 109.
        bindSwitchViewHolder(switchViewHolder, R.string.show_number_plate, -1, -1, value, getPresenter().canEditViewItem(109));
    }

    @NonNull
    @Override
    protected MotorsSellCallback getCallback() {
        return motorsSellCallback;
    }

    @NonNull
    protected MotorsSellPresenter getPresenter() {
        return getCallback().getPresenter();
    }

    /**
     * Form callbacks plus the motors presenter, which the bind methods read for labels, summaries,
     * images and edit rights.
     */
    interface MotorsSellCallback extends BaseSellFormAdapter.FormCallback {
        @NonNull
        MotorsSellPresenter getPresenter();
    }
}
