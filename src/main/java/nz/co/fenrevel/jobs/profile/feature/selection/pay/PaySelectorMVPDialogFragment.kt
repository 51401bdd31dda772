/*
 * Dialog for picking a minimum pay, either annual salary or hourly, from a number picker. Loading,
 * caching and remembering the selection all sit in PaySelectorPresenter. The fragment turns
 * radio-button and OK-button events into presenter calls and draws whatever the presenter pushes
 * back. The order of calls matters: onCreateDialog seeds the presenter from the arguments, then
 * onResume calls initFields and then loadPayOptions. The chosen pay goes out through the fragment
 * result API, and the listener that newInstance registers decodes it and passes it to the caller's
 * callback.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay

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
import javax.inject.Inject
import nz.co.fenrevel.common.mvp.MVPPresenterDialogFragment
import nz.co.fenrevel.jobs.profile.dagger.getProfilePaySelectorComponent
import nz.co.fenrevel.jobs.profile.databinding.DialogPaySelectorBinding
import nz.co.fenrevel.jobs.profile.feature.selection.pay.di.PaySelectorComponent
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue

class PaySelectorMVPDialogFragment :
    MVPPresenterDialogFragment<PaySelectorComponent, PaySelectorPresenter.PaySelectorDialogView, PaySelectorPresenter>(),
    PaySelectorPresenter.PaySelectorDialogView {
    private lateinit var binding: DialogPaySelectorBinding

    @Inject
    internal lateinit var presenter: PaySelectorPresenter

    override fun inject(component: PaySelectorComponent?) {
        component?.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are applied only on first creation, so recreating the dialog does not
        // overwrite the presenter's selection with the initial values.
        if (savedInstanceState == null) {
            val arguments = requireArguments()
            // A missing or null type string falls back to the salary value.
            val payType = PayType.fromString(arguments.getString(PAY_TYPE_ARGUMENT, PayType.SALARY.stringValue))
            presenter.payType = if (payType == PayType.UNKNOWN) {
                PayType.SALARY
            } else {
                payType
            }

            // When newInstance got no amount, getInt yields 0, so the presenter looks for an
            // option whose value is 0.
            presenter.selectedPayOptionId = arguments.getInt(PAY_AMOUNT_ARGUMENT)
        }

        binding = DialogPaySelectorBinding.inflate(LayoutInflater.from(context), null, false)

        binding.annualRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // savePayState must run while payType still names the old type, because it stores
                // the picker's current index against that type; switching back later then restores
                // it.
                if (presenter.payType != PayType.SALARY) {
                    presenter.savePayState()
                    presenter.payType = PayType.SALARY
                }

                // This also runs when initFields checks the radio button through setPayType and
                // the checked state changes.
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

        // Cancel closes without a result; OK sends a result only if the picker index maps to a
        // loaded option.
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

        presenter.initFields()
        presenter.loadPayOptions()
    }

    override fun setPayOptions(options: List<String?>?) {
        // The picker is hidden while its range and labels change; null options mean loading, so
        // the spinner shows instead. An empty list (no options or a failed load) hides the spinner.
        binding.payPicker.visibility = View.INVISIBLE

        if (options != null && options.isNotEmpty()) {
            binding.progressBar.visibility = View.GONE
            binding.payPicker.apply {
                // The old labels are cleared before min and max change, so they never have to
                // match the new range. For example, 10 old labels and 3 new options give maxValue
                // 2, and then the 3 new labels are set.
                displayedValues = null
                minValue = 0
                maxValue = options.size - 1
                displayedValues = options.toTypedArray()
                visibility = View.VISIBLE
            }
        } else {
            binding.progressBar.visibility = if (options == null) View.VISIBLE else View.GONE
        }
    }

    /**
     * This is an index into the current pay type's option list, not a pay amount.
     */
    override val selectedPayIndex: Int
        get() = binding.payPicker.value

    override fun setSelectedPayValue(selectedIndex: Int) {
        binding.payPicker.value = selectedIndex
    }

    override fun setPayType(payType: PayType) {
        binding.hourlyRadioButton.isChecked = payType == PayType.HOURLY
        binding.annualRadioButton.isChecked = payType == PayType.SALARY
    }

    /**
     * The pay type travels as its string value and the PayValue as a Parcelable, under the keys
     * that newInstance's listener reads.
     */
    override fun setResult(payType: PayType, payValue: PayValue) {
        setFragmentResult(
            RESULT_KEY,
            bundleOf(
                PAY_TYPE_BUNDLE to payType.stringValue,
                PAY_VALUE_BUNDLE to payValue,
            ),
        )
    }

    fun interface OnPayPreferenceSelected {
        fun onPayPreferenceSelected(payType: PayType, payValue: PayValue)
    }

    companion object {
        private const val PAY_TYPE_ARGUMENT = "argumentPayType"
        private const val PAY_AMOUNT_ARGUMENT = "argumentPayAmount"

        private const val RESULT_KEY = "paySelector"
        private const val PAY_TYPE_BUNDLE = "payTypeBundle"
        private const val PAY_VALUE_BUNDLE = "payValueBundle"

        /**
         * The caller registers the result listener here, together with creating the fragment, and
         * still has to show the returned fragment itself.
         */
        fun newInstance(
            payType: PayType?,
            payAmount: Int?,
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            listener: OnPayPreferenceSelected,
        ): PaySelectorMVPDialogFragment {
            val args = Bundle()
            val fragment = PaySelectorMVPDialogFragment()
            // A null pay type stores a null string, which onCreateDialog reads back as salary.
            args.putString(PAY_TYPE_ARGUMENT, payType?.toString())
            // The amount key is written only for a non-null amount.
            payAmount?.let { args.putInt(PAY_AMOUNT_ARGUMENT, it) }
            fragment.arguments = args

            // A lifecycle-bound result listener gets results only while the owner is at least
            // started and is removed when the owner is destroyed; registering again under the same
            // key replaces the earlier listener.
            fragmentManager.setFragmentResultListener(
                RESULT_KEY,
                lifecycleOwner,
            ) { _, bundle ->
                val result = bundle.getString(PAY_TYPE_BUNDLE)
                // On API 33 and above, the typed getParcelable overload is used; older releases
                // need the deprecated untyped call.
                val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(PAY_VALUE_BUNDLE, PayValue::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<PayValue>(PAY_VALUE_BUNDLE)
                }

                // A result missing either field is dropped without calling the listener.
                if (result != null && value != null) {
                    listener.onPayPreferenceSelected(PayType.fromString(result), value)
                }
            }

            return fragment
        }
    }

    override fun createComponent(): PaySelectorComponent =
        getProfilePaySelectorComponent(this)

    override fun getPresenter(): PaySelectorPresenter = presenter

    override fun getMVPView(): PaySelectorMVPDialogFragment = this
}
