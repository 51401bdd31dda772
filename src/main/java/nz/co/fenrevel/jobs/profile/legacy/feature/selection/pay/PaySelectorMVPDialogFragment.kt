/*
 * Shows a minimum-pay dialog where the user picks salary or hourly, then a pay amount from a
 * number picker, and returns the choice to the caller as a fragment result. The fragment is a
 * passive view: its radio buttons and OK button call the injected PaySelectorPresenter, which
 * pushes labels, the selected index and the pay type back through the PaySelectorDialogView
 * methods. newInstance packs the starting type and amount into arguments and registers a result
 * listener on the given FragmentManager. onCreateDialog copies those arguments into the presenter
 * only on first creation, and onResume loads the options.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.common.dagger.DaggerComponent
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment
import nz.co.fenrevel.jobs.profile.legacy.dagger.getProfilePaySelectorComponent
import nz.co.fenrevel.jobs.profile.legacy.databinding.DialogPaySelectorBinding
import nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay.di.PaySelectorComponent
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

@Instrumented
class PaySelectorMVPDialogFragment : MVPPresenterDialogFragment(), PaySelectorPresenter.PaySelectorDialogView {

    /**
     * Filled by component?.inject(this); onCreateDialog and onResume read it, so as a lateinit it
     * must be set before either runs.
     */
    @Inject
    internal lateinit var presenter: PaySelectorPresenter

    /**
     * Created in onCreateDialog, so every view method that touches it has to run after the dialog
     * is built.
     */
    private lateinit var binding: DialogPaySelectorBinding

    override fun getPresenter(): PaySelectorPresenter = presenter
    override fun getMVPView(): PaySelectorMVPDialogFragment = this

    override fun createComponent(): PaySelectorComponent = getProfilePaySelectorComponent()

    /**
     * Narrows the generic component to this screen's type: a component of another type throws
     * ClassCastException, while null passes through and injects nothing.
     */
    override fun inject(component: DaggerComponent?) = inject(component as PaySelectorComponent?)

    fun inject(component: PaySelectorComponent?) {
        component?.inject(this)
    }

    /**
     * Hides the picker first so it never shows stale labels while new options are swapped in; a
     * null list means options are still loading, so the spinner shows; an empty list hides it.
     */
    override fun setPayOptions(options: List<String>?) {
        binding.payPicker.visibility = View.INVISIBLE
        if (!options.isNullOrEmpty()) {
            binding.progressBar.visibility = View.GONE
            // Clearing the old labels before changing the range keeps the picker from pairing a
            // new min/max with an array of the old length; maxValue is size minus one, so 3 labels
            // give positions 0 to 2.
            binding.payPicker.displayedValues = null
            binding.payPicker.minValue = 0
            binding.payPicker.maxValue = options.size - 1
            binding.payPicker.displayedValues = options.toTypedArray()
            binding.payPicker.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = if (options == null) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are copied only on first creation, so a recreated dialog does not overwrite
        // presenter state with the launch values.
        if (savedInstanceState == null) {
            // A missing type argument defaults to the salary string, and a string that fromString
            // maps to UNKNOWN is also turned into SALARY below.
            val payType = PayType.fromString(
                requireArguments().getString(
                    ARGUMENT_PAY_TYPE,
                    PayType.SALARY.stringValue
                )
            )
            presenter.payType = if (payType != PayType.UNKNOWN) payType else PayType.SALARY
            // getInt gives 0 when newInstance received no amount, so 0 then acts as the amount to
            // preselect.
            presenter.selectedPayOptionId = requireArguments().getInt(ARGUMENT_PAY_VALUE)
        }
        binding = DialogPaySelectorBinding.inflate(LayoutInflater.from(context), null, false)
        // setPayType setting isChecked also fires these listeners when the checked state changes,
        // so a load can start from initFields as well as from onResume's own call.
        binding.annualRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (presenter.payType != PayType.SALARY) {
                    // The save must come before the type changes, because savePayState stores the
                    // pick under the current payType and reads it from that type's cached list.
                    presenter.savePayState()
                    presenter.payType = PayType.SALARY
                }
                presenter.loadPayOptions()
            }
        }
        binding.hourlyRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (presenter.payType != PayType.HOURLY) {
                    presenter.savePayState()
                    presenter.payType = PayType.HOURLY
                }
                presenter.loadPayOptions()
            }
        }
        // Cancel has a null listener, so it only closes; OK asks the presenter to save, which
        // calls setResult only when a pay value exists at the picker position.
        return AlertDialog.Builder(requireContext())
                .setTitle("Minimum pay")
                .setView(binding.root)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    presenter.save()
                    dialog.dismiss()
                }
                .create()
    }

    override fun onResume() {
        super.onResume()
        // Restoring the radio buttons from payType first means the load that follows asks for the
        // right type.
        presenter.initFields()
        presenter.loadPayOptions()
    }

    override fun setSelectedPayValue(selectedIndex: Int) {
        binding.payPicker.value = selectedIndex
    }

    override fun setPayType(payType: PayType) {
        // A type other than HOURLY or SALARY leaves both buttons unchecked.
        binding.hourlyRadioButton.isChecked = payType == PayType.HOURLY
        binding.annualRadioButton.isChecked = payType == PayType.SALARY
    }

    /**
     * Goes to the listener registered in newInstance under the same tag, with the type as its
     * string and the PayValue as a parcelable.
     */
    override fun setResult(payType: PayType, payValue: PayValue) {
        setFragmentResult(
                FRAGMENT_RESULT_TAG_PAY_SELECTOR,
                bundleOf(
                        BUNDLE_PAY_TYPE to payType.stringValue,
                        BUNDLE_PAY_VALUE to payValue
                )
        )
    }

    override fun getSelectedPayIndex(): Int = binding.payPicker.value

    companion object {
        private const val FRAGMENT_RESULT_TAG_PAY_SELECTOR = "paySelector"
        private const val ARGUMENT_PAY_TYPE = "argumentPayType"
        private const val ARGUMENT_PAY_VALUE = "argumentPayAmount"
        private const val BUNDLE_PAY_TYPE = "payTypeBundle"
        private const val BUNDLE_PAY_VALUE = "payValueBundle"

        fun newInstance(
            payType: PayType?,
            payAmount: Int?,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            listener: OnPayPreferenceSelected,
        ): PaySelectorMVPDialogFragment {
            // A null payType stores a null string, and a null amount leaves the int key out
            // entirely.
            val args = Bundle()
            return PaySelectorMVPDialogFragment().apply {
                args.putString(ARGUMENT_PAY_TYPE, payType?.toString())
                payAmount?.let { args.putInt(ARGUMENT_PAY_VALUE, it) }
                arguments = args
            }.also {
                // Results reach the listener only while lifecycleOwner is at least started, and
                // registering again with the same tag replaces the earlier listener.
                fragmentManager.setFragmentResultListener(
                        FRAGMENT_RESULT_TAG_PAY_SELECTOR, lifecycleOwner
                ) { _: String, bundle: Bundle ->
                    val payTypeBundle = bundle.getString(BUNDLE_PAY_TYPE)
                    // The typed getParcelable exists from Android 13; older versions use the
                    // untyped call.
                    val payValueBundle: PayValue? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable(BUNDLE_PAY_VALUE, PayValue::class.java)
                    } else {
                        bundle.getParcelable(BUNDLE_PAY_VALUE)
                    }
                    // A result missing either field is dropped without calling the listener.
                    if (payTypeBundle != null && payValueBundle != null) {
                        listener.onPayPreferenceSelected(PayType.fromString(payTypeBundle), payValueBundle)
                    }
                }
            }
        }
    }

    /**
     * Callback passed to newInstance; it receives the type parsed back from its string and the
     * chosen PayValue.
     */
    @Instrumented
    interface OnPayPreferenceSelected {
        fun onPayPreferenceSelected(payType: PayType, payValue: PayValue)
    }
}
