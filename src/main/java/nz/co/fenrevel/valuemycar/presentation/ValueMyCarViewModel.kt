package nz.co.fenrevel.valuemycar.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nz.co.fenrevel.motorshome.analytics.MotorsHomeAnalyticsProvider
import nz.co.fenrevel.motorshome.analytics.MotorsHomeEvent
import nz.co.fenrevel.motorshome.analytics.Screen.ScreenView.ValueMyCar
import nz.co.fenrevel.motorshome.analytics.ValueMyCarAction
import nz.co.fenrevel.motorshome.network.MotorsHomeApi
import nz.co.fenrevel.motorshome.presentation.CarValueState
import nz.co.fenrevel.valuemycar.data.ValueMyCarRepository
import nz.co.fenrevel.valuemycar.ui.ReasonForValuation
import retrofit2.HttpException

/**
 * The value my car screen: the form the member fills in, and the valuation it asks the service for.
 */
class ValueMyCarViewModel(
    private val repository: ValueMyCarRepository,
    private val mapper: CarDetailsMapper,
    private val analyticsProvider: MotorsHomeAnalyticsProvider
) : ViewModel() {

    sealed class ValuationState {
        /** The form is shown. */
        object Entry : ValuationState()

        object Loading : ValuationState()

        data class Valued(
            val carValueState: CarValueState,
            val reason: ReasonForValuation
        ) : ValuationState()

        /** The service failed or could not value the car with this plate and odometer. */
        data class NotValued(
            val numberPlate: String,
            val odometer: String
        ) : ValuationState()
    }

    private val _formData = MutableStateFlow(ValueMyCarFormData())
    val formData: StateFlow<ValueMyCarFormData> = _formData.asStateFlow()

    private val _state = MutableStateFlow<ValuationState>(ValuationState.Entry)
    val state: StateFlow<ValuationState> = _state.asStateFlow()

    /**
     * Track Open Value My Car Screen
     */
    fun trackOpenScreen() {
        analyticsProvider.track(ValueMyCar)
    }

    fun setFormData(formData: ValueMyCarFormData) {
        _formData.value = formData
    }

    /**
     * Asks for the valuation of the car in the form; the form has been validated by the screen, so
     * the odometer is a number.
     */
    fun onClickValueThisCar() {
        val form = _formData.value
        analyticsProvider.track(
            MotorsHomeEvent.ValueMyCar(
                ValueMyCarAction.ValueThisCarTapped,
                eventOrigin = "value_my_car",
            )
        )
        _state.value = ValuationState.Loading
        viewModelScope.launch {
            _state.value = try {
                repository.getCarValuation(form.numberPlate, form.odometer.toInt(), form.reason.toIntention())
                    ?.let { ValuationState.Valued(mapper.map(it), form.reason) }
                    ?: ValuationState.NotValued(form.numberPlate, form.odometer)
            } catch (e: HttpException) {
                ValuationState.NotValued(form.numberPlate, form.odometer)
            } catch (e: IOException) {
                ValuationState.NotValued(form.numberPlate, form.odometer)
            }
        }
    }

    /**
     * Back to the form, keeping what was typed.
     */
    fun onClickEdit() {
        _state.value = ValuationState.Entry
    }

    private fun ReasonForValuation.toIntention(): MotorsHomeApi.Intention? = when (this) {
        ReasonForValuation.SellingVehicle -> MotorsHomeApi.Intention.SellingVehicle
        ReasonForValuation.BuyingVehicle -> MotorsHomeApi.Intention.BuyingVehicle
        ReasonForValuation.Unset -> null
    }
}
