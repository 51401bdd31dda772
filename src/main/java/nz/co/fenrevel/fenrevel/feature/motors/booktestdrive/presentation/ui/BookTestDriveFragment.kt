/*
 * Hosts the booking form as an Epoxy list driven by a view model. The controller's callbacks and
 * the form's button forward every input to the view model. The view model answers with ShowData
 * states, which rebuild the list, and with one-off events. Those events open the member detail and
 * address screens or the pickers, show progress or messages, or close the screen. The date and
 * time pickers and the results of the detail and address screens feed the chosen values back into
 * the view model. Injection builds its component from the listing, test drive conditions and car
 * details given to start.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Calendar
import javax.inject.Inject
import nz.co.fenrevel.common.extension.observeNonNull
import nz.co.fenrevel.common.extension.viewBinding
import nz.co.fenrevel.common2.arch.ViewModelFactory
import nz.co.fenrevel.navigation.FragmentNavigationInterface
import nz.co.fenrevel.scaffoldx.livedata.observeEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.databinding.FragmentBookTestDriveBinding
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.changememberdetails.BookTestDriveChangeMemberDetailsFragment
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.epoxy.BookTestDriveEpoxyController
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.AddressChooseEvent
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveViewEvent
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.BookTestDriveViewModel
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.DateSelectionEvent
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.EmailChangeEvent
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.NameChangeEvent
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.PhoneChangeEvent
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.ShowAlertable
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.ShowComplete
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.ShowData
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.ShowError
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.ShowLoading
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.TimeSelectionEvent
import nz.co.fenrevel.fenrevel.fragment.BaseFragment
import nz.co.fenrevel.fenrevel.fragment.address.DeliverySelectFragment
import nz.co.fenrevel.fenrevel.util.ToolbarUtil
import nz.co.fenrevel.wrapper.model.DeliveryAddress
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.TestDriveConditions
import nz.co.fenrevel.wrapper.model.response.motorslisting.SimpleCarDetails

/**
 * Books a test drive (or a viewing) of a motors listing: the member's details, the date, time and
 * place, a message, and the submit. Member details and the viewing address are changed on their
 * own screens, whose results come back here.
 */
@Instrumented
class BookTestDriveFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<BookTestDriveViewModel>

    /**
     * Created on first use through the factory that inject sets, so it must not be read before
     * injection.
     */
    internal val viewModel: BookTestDriveViewModel by viewModels { viewModelFactory }

    /**
     * Binds the view returned by requireView, so it is only usable between onCreateView and
     * onDestroyView.
     */
    private val binding by viewBinding { FragmentBookTestDriveBinding.bind(requireView()) }

    /**
     * Built once for the fragment, on first use. Each new view attaches this same controller's
     * adapter, and each callback reaches the view model.
     */
    private val controller by lazy {
        BookTestDriveEpoxyController(
            onTestDriveConditionsClick = { viewModel.onTestDriveConditionsClick() },
            onEmailMeCopyToggled = { viewModel.onEmailMeCopyToggled(it) },
            onMessageTextChanged = { viewModel.onMessageTextChanged(it) },
            onLocationChanged = { viewModel.onLocationChanged(it) },
            onIconRowClicked = { viewModel.onIconRowClicked(it) },
            onChangeAddressClick = { viewModel.onChangeAddressClick() },
            onBookTestDriveClick = ::onBookTestDriveClicked,
        )
    }

    override fun inject() {
        DaggerInjectionUtil.getApplicationComponent(requireActivity())
            .bookTestDriveComponentFactory
            .create(listing, testDriveConditions, simpleCarDetails)
            .inject(this)
    }

    /**
     * Only inflates the layout; the binding is made from this view on its first use in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_book_test_drive, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ToolbarUtil.setToolbarBackButtonIcon(binding.toolbar.toolbar, requireContext())
        // The toolbar's back arrow acts like the system back button.
        binding.toolbar.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        binding.bookTestDriveRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.bookTestDriveRecyclerView.adapter = controller.adapter

        // Only ShowData changes the list; any other state is ignored here.
        viewModel.viewStateLiveData.observeNonNull(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is ShowData -> controller.setData(viewState.items)
            }
        }
        viewModel.viewEventLiveData.observeEvent(viewLifecycleOwner, ::onViewEvent)
    }

    /**
     * Public so the controller can take it as a function reference; it only forwards the click.
     */
    fun onBookTestDriveClicked() {
        viewModel.onBookTestDriveClicked()
    }

    /**
     * A loading event only toggles the progress bar. An alertable hides the progress bar before
     * showing its message. Completion shows a toast and then goes back, as the back button does.
     */
    private fun onViewEvent(event: BookTestDriveViewEvent) {
        when (event) {
            is NameChangeEvent -> BookTestDriveChangeMemberDetailsFragment.startForName(requireActivity(), event.name)
            is PhoneChangeEvent -> BookTestDriveChangeMemberDetailsFragment.startForPhone(requireActivity(), event.phone)
            is EmailChangeEvent -> BookTestDriveChangeMemberDetailsFragment.startForEmail(requireActivity(), event.email)
            is AddressChooseEvent -> DeliverySelectFragment.startForViewingAddress(requireActivity(), event.addressId)
            is DateSelectionEvent -> showDatePicker(event)
            is TimeSelectionEvent -> showTimePicker(event)
            is ShowLoading -> binding.progressBar.isVisible = event.isLoading
            is ShowError -> Snackbar.make(binding.root, event.messageResId, Snackbar.LENGTH_LONG).show()
            is ShowAlertable -> {
                binding.progressBar.isVisible = false
                Snackbar.make(binding.root, event.alertable.message(resources), Snackbar.LENGTH_LONG).show()
            }
            is ShowComplete -> {
                Toast.makeText(requireContext(), event.messageResId, Toast.LENGTH_LONG).show()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The picker opens on event.date and is limited to the range minDate through maxDate. The new
     * date starts from event.date, so its time of day stays the same: 3 March 14:30 with 10 March
     * picked gives 10 March 14:30. Calendar and DatePicker both count months from zero, so the
     * month passes through unchanged.
     */
    private fun showDatePicker(event: DateSelectionEvent) {
        val calendar = Calendar.getInstance().apply { time = event.date }
        DatePickerDialog(
            requireContext(),
            { _, year, month, dayOfMonth ->
                val date = Calendar.getInstance().apply {
                    time = event.date
                    set(year, month, dayOfMonth)
                }.time
                viewModel.onDateChanged(date)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            datePicker.minDate = event.minDate.time
            datePicker.maxDate = event.maxDate.time
        }.show()
    }

    /**
     * Opens on event.time in 12-hour form. The result keeps the date, seconds and milliseconds of
     * event.time and takes only the picked hour and minute, so 9 July 08:15 with 17:40 picked
     * gives 9 July 17:40.
     */
    private fun showTimePicker(event: TimeSelectionEvent) {
        val calendar = Calendar.getInstance().apply { time = event.time }
        TimePickerDialog(
            requireContext(),
            { _, hourOfDay, minute ->
                val time = Calendar.getInstance().apply {
                    time = event.time
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                }.time
                viewModel.onTimeChanged(time)
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false
        ).show()
    }

    /**
     * The member details screens answer with their request code as the result code and the new
     * text; the address screen answers 182 with the chosen address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The switch is on resultCode, not requestCode. A detail result without text is dropped.
        // The address result passes its address on even when the address is null or data is
        // missing.
        super.onActivityResult(requestCode, resultCode, data)
        val text = data?.getStringExtra("text")
        when (resultCode) {
            1700 -> text?.let { viewModel.onNameChanged(it) }
            1701 -> text?.let { viewModel.onPhoneChanged(it) }
            1702 -> text?.let { viewModel.onEmailChanged(it) }
            182 -> viewModel.onViewingAddressChosen(data?.getParcelableExtra<DeliveryAddress>("EXTRA_DELIVERY_ADDRESS"))
        }
    }

    companion object {
        @JvmStatic
        fun start(
            navigation: FragmentNavigationInterface,
            listing: Listing,
            testDriveConditions: TestDriveConditions,
            simpleCarDetails: SimpleCarDetails?,
        ) {
            // The listing and conditions are required arguments. Car details are set only when
            // present, and then the fragment is pushed onto the given navigation.
            val builder = BookTestDriveFragmentArgumentsBuilder(listing, testDriveConditions)
            simpleCarDetails?.let { builder.setSimpleCarDetails(it) }
            navigation.pushFragment(builder.buildFragment())
        }
    }
}
