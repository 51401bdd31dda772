/*
 * Turns a list of booking-form items into Epoxy rows for a test-drive booking screen, with one or
 * two models per item, in the list's order. Each item type picks a model class, an id, and the
 * values the row shows. User actions on those rows are forwarded to the callbacks passed into the
 * constructor. The controller keeps no form state of its own: selection, expansion, text and
 * switch values are all read from the items. So a callback changes the screen only after its owner
 * supplies a new list, which Epoxy then rebuilds and diffs against the previous models.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveIconCell
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.ChangeAddressEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.ConditionsEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.ConditionsMessageEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.DividerEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.EmailMeCopyEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.IconCellEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.LocationEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.MessageEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.SubmitTestDriveEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.TitleSectionEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.model.VehicleDetailsEpoxyModel_
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.RowSelectionType
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.data.BookTestDriveItem
import nz.co.fenrevel.wrapper.model.motors.request.listing.TestDriveLocation

/**
 * Each callback is held for the controller's lifetime and invoked from the row click and change
 * listeners built in buildModels; the row kind is passed as an enum argument or is implied by
 * which callback fires.
 */
internal class BookTestDriveEpoxyController(
    private val onTestDriveConditionsClick: () -> Unit,
    private val onEmailMeCopyToggled: (Boolean) -> Unit,
    private val onMessageTextChanged: (text: String) -> Unit,
    private val onLocationChanged: (location: TestDriveLocation) -> Unit,
    private val onIconRowClicked: (type: RowSelectionType) -> Unit,
    private val onChangeAddressClick: () -> Unit,
    private val onBookTestDriveClick: () -> Unit,
) : TypedEpoxyController<List<BookTestDriveItem>>() {

    /**
     * A null list adds no models, so the screen shows nothing until data is set.
     */
    override fun buildModels(items: List<BookTestDriveItem>?) {
        // Ids are constant strings per item type, except title sections, which use their string
        // resource id, so two titles with different text stay distinct. Stable ids let Epoxy match
        // a row across rebuilds and update it rather than recreate it.
        items?.forEach { item ->
            when (item) {
                is BookTestDriveItem.VehicleDetails -> VehicleDetailsEpoxyModel_()
                    .id("vehicle_details_id")
                    .title(item.title)
                    .subtitle(item.subtitle)
                    .imageUrl(item.imageUrl)
                    .price(item.price)
                    .addTo(this)

                is BookTestDriveItem.TestDriveConditions -> {
                    // Clicking only reports the tap; the expanded flag shown here changes once the
                    // owner sends a new item with isExpanded flipped.
                    ConditionsEpoxyModel_()
                        .id("conditions_id")
                        .isExpanded(item.isExpanded)
                        .onClick(onTestDriveConditionsClick)
                        .addTo(this)

                    // When collapsed, the conditions text row is not emitted at all, so toggling
                    // inserts or removes a whole row right after the header.
                    if (item.isExpanded) {
                        // Its fixed id lets the diff recognise the same text row each time the
                        // section is expanded again.
                        ConditionsMessageEpoxyModel_()
                            .id("conditions_message_id")
                            .conditions(item.conditions)
                            .addTo(this)
                    }
                }

                is BookTestDriveItem.TitleSection -> TitleSectionEpoxyModel_()
                    .id(item.titleResId)
                    .titleResId(item.titleResId)
                    .addTo(this)

                is BookTestDriveItem.Name -> {
                    // Name, phone, email, date and time all reuse the icon cell and differ only in
                    // icon, label, id and the RowSelectionType passed on click.
                    IconCellEpoxyModel_()
                        .id("name_id")
                        .text(item.name)
                        .iconResId(R.drawable.vd_person)
                        .aboveTextResId(R.string.book_test_drive_member_name)
                        .bottomDividerType(BookTestDriveIconCell.DividerType.PARTIAL)
                        .onClick { onIconRowClicked(RowSelectionType.NAME) }
                        .addTo(this)
                }

                is BookTestDriveItem.Phone -> {
                    IconCellEpoxyModel_()
                        .id("phone_id")
                        .text(item.phone)
                        .iconResId(R.drawable.phone)
                        .aboveTextResId(R.string.book_test_drive_member_phone)
                        .bottomDividerType(BookTestDriveIconCell.DividerType.PARTIAL)
                        .onClick { onIconRowClicked(RowSelectionType.PHONE) }
                        .addTo(this)
                }

                is BookTestDriveItem.Email -> {
                    // Unlike name, phone and date, this row sets no bottom divider type, so
                    // whatever default the model holds applies.
                    IconCellEpoxyModel_()
                        .id("email_id")
                        .text(item.email)
                        .iconResId(R.drawable.vd_email)
                        .aboveTextResId(R.string.book_test_drive_member_email)
                        .onClick { onIconRowClicked(RowSelectionType.EMAIL) }
                        .addTo(this)
                }

                is BookTestDriveItem.Date -> {
                    IconCellEpoxyModel_()
                        .id("date_id")
                        .text(item.date)
                        .iconResId(R.drawable.calendar)
                        .aboveTextResId(R.string.book_test_drive_appointment_preferred_date)
                        .bottomDividerType(BookTestDriveIconCell.DividerType.PARTIAL)
                        .onClick { onIconRowClicked(RowSelectionType.DATE) }
                        .addTo(this)
                }

                is BookTestDriveItem.Time -> {
                    // The time row's divider is taken from the item, so the data decides how this
                    // row is separated from what follows it.
                    IconCellEpoxyModel_()
                        .id("time_id")
                        .text(item.time)
                        .iconResId(R.drawable.tg_clock)
                        .aboveTextResId(R.string.book_test_drive_appointment_preferred_time)
                        .bottomDividerType(item.bottomDividerType)
                        .onClick { onIconRowClicked(RowSelectionType.TIME) }
                        .addTo(this)
                }

                is BookTestDriveItem.Location -> {
                    // Both location rows report a choice through the same callback; highlighting
                    // follows item.isSelected, not the click itself.
                    LocationEpoxyModel_()
                        .id("dealership_location_id")
                        .titleResId(item.titleResId)
                        .selected(item.isSelected)
                        .address(item.address)
                        .onClick { onLocationChanged(TestDriveLocation.DEALERSHIP) }
                        .addTo(this)
                }

                is BookTestDriveItem.OtherLocation -> {
                    // The other-location row sets no address; any address for it appears in the
                    // separate change-address row.
                    LocationEpoxyModel_()
                        .id("other_location_id")
                        .titleResId(item.titleResId)
                        .selected(item.isSelected)
                        .onClick { onLocationChanged(TestDriveLocation.OTHER) }
                        .addTo(this)
                }

                is BookTestDriveItem.ChangeAddress -> {
                    // Shows the address from the item; the tap carries no value, leaving the owner
                    // to decide how a new address is picked.
                    ChangeAddressEpoxyModel_()
                        .id("change_address_id")
                        .address(item.address)
                        .onClick(onChangeAddressClick)
                        .addTo(this)
                }

                is BookTestDriveItem.Message -> {
                    // Typed text goes up through onMessageTextChanged, and the item's message is
                    // fed back on the next build, so the owner must keep the latest text or it
                    // will be overwritten.
                    MessageEpoxyModel_()
                        .id("message_id")
                        .message(item.message)
                        .hintResId(item.hintResId)
                        .onMessageChanged(onMessageTextChanged)
                        .addTo(this)
                }

                is BookTestDriveItem.EmailMeCopy -> {
                    // The switch reports its new checked value; isChecked must be updated in the
                    // next list for the state to persist across rebuilds.
                    EmailMeCopyEpoxyModel_()
                        .id("email_me_copy_id")
                        .isChecked(item.isChecked)
                        .onSwitchToggled(onEmailMeCopyToggled)
                        .addTo(this)
                }

                is BookTestDriveItem.Divider -> DividerEpoxyModel_()
                    .id("divider_id")
                    .addTo(this)

                is BookTestDriveItem.SubmitTestDriveButton -> {
                    // Submitting only calls onBookTestDriveClick; the button label comes from the
                    // item's string resource.
                    SubmitTestDriveEpoxyModel_()
                        .id("book_test_drive_id")
                        .textResId(item.textResId)
                        .onClick(onBookTestDriveClick)
                        .addTo(this)
                }
            }
        }
    }
}
