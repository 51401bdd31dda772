/*
 * Keeps the dialog's pay type, a cache of option lists per type and the chosen amount per type. It
 * loads options through PayValueManager on a reactive stream and converts between pay amounts and
 * picker indexes. Only the two maps marked @State are saved and restored by StateSaver; payType
 * and selectedPayOptionId are not. The view calls savePayState before changing payType and
 * loadPayOptions after the change, and save emits the result.
 */
package nz.co.fenrevel.jobs.profile.feature.selection.pay

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.util.PayOptionBundler
import nz.co.fenrevel.jobs.profile.util.PayOptionsBundler
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue
import timber.log.Timber

class PaySelectorPresenter @Inject constructor(
    private var payValueManager: PayValueManager
) :
    MVPPresenter<PaySelectorPresenter.PaySelectorDialogView>() {
    /**
     * Cleared before every load, so only the latest request can reach the view; disposed in
     * onDestroy.
     */
    private val disposable = CompositeDisposable()

    var payType: PayType = PayType.SALARY

    @JvmField
    @State(PayOptionBundler::class)
    var payOptionSelectedItems: Map<PayType, Int> = HashMap()

    @JvmField
    @State(PayOptionsBundler::class)
    var payOptions: Map<PayType, List<PayValue>> = HashMap()

    /**
     * The amount from the dialog arguments; used only for a type with no entry in
     * payOptionSelectedItems.
     */
    var selectedPayOptionId: Int? = null

    interface PaySelectorDialogView : MVPView {
        val selectedPayIndex: Int

        fun setPayOptions(options: List<String?>?)

        fun setPayType(payType: PayType)

        fun setResult(payType: PayType, payValue: PayValue)

        fun setSelectedPayValue(selectedIndex: Int)
    }

    override fun onDestroy() {
        disposable.dispose()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        // Captures the picker's current choice before the maps are written.
        savePayState()
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun initFields() {
        view?.setPayType(payType)
    }

    fun savePayState() {
        view?.let { view ->
            val selectedPayOptionId = getPayValueFromIndex(view.selectedPayIndex)?.value
            // Nothing is stored when the current type has no loaded options.
            selectedPayOptionId?.let { payOptionSelectedItems = payOptionSelectedItems + (payType to it) }
        }
    }

    fun loadPayOptions() {
        // A choice stored for this type wins over the argument. With an argument of 50000, picking
        // 60000 under salary, switching to hourly and back shows 60000.
        val selectedOptionId: Int? = payOptionSelectedItems[payType] ?: selectedPayOptionId
        payOptions[payType]?.let {
            // Clearing drops any pending load for another type, so it cannot overwrite the view
            // after this cached list is shown.
            this.disposable.clear()
            setPayOptions(it, selectedOptionId)
        } ?: run {
            val disposable = payValueManager.getPayValuesForPayType(payType)
            // Null tells the view to show its loading spinner.
            view?.setPayOptions(null)

            this.disposable.clear()
            this.disposable.add(
                disposable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { optional ->
                            val values: List<PayValue> = optional.orNull() ?: emptyList()
                            // payType is read when the result arrives; any earlier pending load
                            // was cleared when this one started.
                            payOptions = payOptions + (payType to values)
                            setPayOptions(values, selectedOptionId)
                        },
                        { e ->
                            Timber.e(e, "Could not get values")
                            // Failures are not cached, so the next loadPayOptions for this type
                            // fetches again.
                            view?.setPayOptions(emptyList())
                        },
                    )
            )
        }
    }

    private fun setPayOptions(payOptions: List<PayValue>, selectedPayOptionId: Int?) {
        view?.setPayOptions(payOptions.map { it.label })
        view?.setSelectedPayValue(getPayIndex(payOptions, selectedPayOptionId))
    }

    /**
     * Returns 0 for a null list and the matching position otherwise. With values 40000, 50000 and
     * 60000, 50000 gives 1, while 55000 or a null amount gives -1.
     */
    private fun getPayIndex(values: List<PayValue>?, payAmount: Int?): Int {
        var index = 0
        if (values == null) {
            return index
        }

        for (payOption in values) {
            if (payAmount != null && payOption.value == payAmount) {
                return index
            }
            index++
        }

        return -1
    }

    /**
     * Returns null while the current type's options are missing or empty.
     */
    private fun getPayValueFromIndex(index: Int): PayValue? =
        if (payOptions[payType].isNullOrEmpty()) null else payOptions[payType]?.get(index)

    fun save() {
        view?.let { view ->
            getPayValueFromIndex(view.selectedPayIndex)?.let { value ->
                view.setResult(payType, value)
            }
        }
    }
}
