/*
 * Keeps pay-selector state and loads pay values per type. It caches each loaded list in payOptions
 * and the last pick per type in payOptionSelectedItems. The dialog drives it: initFields and
 * loadPayOptions on resume, savePayState before a type switch, and save on OK, with output going
 * back through PaySelectorDialogView. Loads come from PayValueManager as an Rx stream observed on
 * the main thread, held in one CompositeDisposable that each new load clears. Both maps go into
 * the state bundle; payType and selectedPayOptionId do not.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.selection.pay

import android.os.Bundle
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.hadisatrio.optional.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import nz.co.fenrevel.common.mvp.MVPPresenter
import nz.co.fenrevel.common.mvp.MVPView
import nz.co.fenrevel.jobs.profile.legacy.manager.PayValueManager
import nz.co.fenrevel.jobs.profile.legacy.util.PayOptionBundler
import nz.co.fenrevel.jobs.profile.legacy.util.PayOptionsBundler
import nz.co.fenrevel.wrapper.model.PayType
import nz.co.fenrevel.wrapper.model.response.PayValue
import timber.log.Timber

@Instrumented
class PaySelectorPresenter(private var payValueManager: PayValueManager) : MVPPresenter<PaySelectorPresenter.PaySelectorDialogView>() {

    /**
     * Keys both maps, so change it only after savePayState has stored the pick for the old type.
     */
    var payType: PayType = PayType.SALARY

    @JvmField
    @State(PayOptionsBundler::class)
    var payOptions: Map<PayType, List<PayValue>> = HashMap()

    @JvmField
    @State(PayOptionBundler::class)
    var payOptionSelectedItems: Map<PayType, Int> = HashMap()

    /**
     * Launch amount, used as the pick for any type with no entry in payOptionSelectedItems.
     */
    var selectedPayOptionId: Int? = null
    private val disposable = CompositeDisposable()

    override fun onDestroy() {
        // Once disposed, any later add is disposed at once, so a load started after this never
        // delivers.
        disposable.dispose()
    }

    override fun onRestoreState(savedInstanceState: Bundle?) {
        super.onRestoreState(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onSaveState(outState: Bundle) {
        // Stores the current picker choice first so the saved map includes it.
        savePayState()
        StateSaver.saveInstanceState(this, outState)
        super.onSaveState(outState)
    }

    fun initFields() {
        view?.setPayType(payType)
    }

    fun savePayState() {
        // Stores the amount, not the position, so getPayIndex can find it again by value; nothing
        // is stored while the type has no cached options.
        view?.getSelectedPayIndex()?.let {
            getPayValueFromIndex(it)?.let { selectedPay ->
                payOptionSelectedItems += payType to selectedPay.value
            }
        }
    }

    fun loadPayOptions() {
        // A stored pick for this type wins over the launch amount: if hourly 30 was stored and the
        // launch amount was 60000, returning to hourly preselects 30.
        val payOptionSelectedItem = payOptionSelectedItems[payType] ?: selectedPayOptionId
        val payPickerValues = payOptions[payType]
        if (payPickerValues != null) {
            // Clearing drops any load still running for another type, so it cannot overwrite the
            // cached list shown here.
            disposable.clear()
            setPayOptions(payPickerValues, payOptionSelectedItem)
            return
        }
        val payValuesForPayTypeObservable = payValueManager.getPayValuesForPayType(payType)
        // null puts the view into its loading state until a result or error arrives.
        view?.setPayOptions(null)
        disposable.clear()
        disposable.add(payValuesForPayTypeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ payValues ->
                    val loadedPayValues = payValues.orNull() ?: emptyList()
                    // An empty Optional caches an empty list, so that type is not fetched again.
                    payOptions += payType to loadedPayValues
                    setPayOptions(loadedPayValues, payOptionSelectedItem)
                }, { throwable: Throwable ->
                    Timber.e(throwable, "Could not get values")
                    // A failure shows an empty picker but caches nothing, so the next load for
                    // this type fetches again.
                    setPayOptions(emptyList(), payOptionSelectedItem)
                }
                ))
    }

    private fun setPayOptions(payOptions: List<PayValue>, selectedPayOptionId: Int?) {
        view?.setPayOptions(payOptions.map { payValue -> payValue.label })
        view?.setSelectedPayValue(getPayIndex(payOptions, selectedPayOptionId))
    }

    private fun getPayIndex(values: List<PayValue>?, payAmount: Int?): Int {
        if (values == null) return 0
        // Matches by amount; no match gives -1, and a null list gives 0.
        return values.withIndex().firstOrNull { it.value.value == payAmount }?.index ?: -1
    }

    private fun getPayValueFromIndex(index: Int): PayValue? {
        // Returns null while the type has no list or an empty one; otherwise it indexes the cached
        // list directly.
        return payOptions[payType].takeUnless { it.isNullOrEmpty() }?.let { payOptions[payType]?.get(index) }
    }

    fun save() {
        view?.getSelectedPayIndex()?.let {
            getPayValueFromIndex(it)?.let { payValue ->
                view?.setResult(payType, payValue)
            }
        }
    }

    @Instrumented
    interface PaySelectorDialogView : MVPView {
        fun setPayOptions(options: List<String>?)

        fun setSelectedPayValue(selectedIndex: Int)

        fun setPayType(payType: PayType)

        fun setResult(payType: PayType, payValue: PayValue)

        fun getSelectedPayIndex(): Int
    }
}
