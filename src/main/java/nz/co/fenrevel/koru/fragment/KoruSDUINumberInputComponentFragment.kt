/*
 * Carries the fields of a server-driven number input as an immutable value object implementing
 * Apollo's Fragment.Data, with a nested State for the current value and validation result and a
 * nested Error wrapping each error fragment. Equality, hashing and toString are written out field
 * by field. The outer equals compares state through State.equals, which compares the errors list
 * element by element through Error.equals. A field added to a constructor needs adding to all
 * three methods of its class.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Fragment.Data
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType

@Instrumented
class KoruSDUINumberInputComponentFragment(
	val id: String,
	val state: State,
	val awaitStateChange: Boolean,
	val isEnabled: Boolean,
	val isRequired: Boolean,
	val label: String,
	val iconType: IconType?,
	val placeholder: String?,
	val tooltip: String?,
	val isCurrency: Boolean,
	val currencySymbol: String?,
	val min: Double?,
	val max: Double?,
	val precision: Int
) : Data {
	/**
	 * @param serverChangedState Use this field to indicate if your server has altered the local state of this component
	 * @param errors Validation errors for this component input
	 * @param isValid false if the content doesn't meet the validation for this component.
	 */
	@Instrumented
	class State(
		val serverChangedState: Boolean,
		val numValue: Double?,
		val errors: List<Error>?,
		val isValid: Boolean?
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is State) return false
			if (serverChangedState != other.serverChangedState) return false
			// Casting to Any? makes this compare through boxed Double.equals rather than IEEE 754
			// ==, so NaN equals NaN and 0.0 differs from -0.0, keeping equals consistent with the
			// bit-based Double hashCode used below.
			if ((numValue as Any?) != other.numValue) return false
			// A null errors list and an empty list are not equal, so they count as different
			// states.
			if (errors != other.errors) return false
			if (isValid != other.isValid) return false
	
			return true
		}
	
		override fun hashCode(): Int {
			var result = serverChangedState.hashCode()
			// A null numValue contributes 0 through Kotlin's nullable hashCode extension, so no
			// null check is needed.
			result = 31 * result + numValue.hashCode()
			result = 31 * result + errors.hashCode()
			result = 31 * result + isValid.hashCode()
			return result
		}
	
		override fun toString(): String {
			return "State(serverChangedState=$serverChangedState, numValue=$numValue, errors=$errors, isValid=$isValid)"
		}
	}
	
	/**
	 * Pairs the GraphQL __typename with the error fragment; both must match for two errors to be
	 * equal.
	 */
	@Instrumented
	class Error(
		val __typename: String,
		val koruSDUIErrorFragment: KoruSDUIErrorFragment
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Error) return false
			if (__typename != other.__typename) return false
			if (koruSDUIErrorFragment != other.koruSDUIErrorFragment) return false
	
			return true
		}
	
		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + koruSDUIErrorFragment.hashCode()
			return result
		}
	
		override fun toString(): String {
			return "Error(__typename=$__typename, koruSDUIErrorFragment=$koruSDUIErrorFragment)"
		}
	}
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is KoruSDUINumberInputComponentFragment) return false
		if (id != other.id) return false
		if (state != other.state) return false
		if (awaitStateChange != other.awaitStateChange) return false
		if (isEnabled != other.isEnabled) return false
		if (isRequired != other.isRequired) return false
		if (label != other.label) return false
		if (iconType != other.iconType) return false
		if (placeholder != other.placeholder) return false
		if (tooltip != other.tooltip) return false
		if (isCurrency != other.isCurrency) return false
		if (currencySymbol != other.currencySymbol) return false
		// min and max use the same Any? cast as numValue in State, so NaN bounds compare equal
		// while 0.0 and -0.0 do not.
		if ((min as Any?) != other.min) return false
		if ((max as Any?) != other.max) return false
		if (precision != other.precision) return false
	
		return true
	}
	
	override fun hashCode(): Int {
		// Each step multiplies the running value by 31 and adds the next field's hash in equals
		// order; with two fields hashing to 2 and 5 the result is 31 * 2 + 5 = 67.
		var result = id.hashCode()
		result = 31 * result + state.hashCode()
		result = 31 * result + awaitStateChange.hashCode()
		result = 31 * result + isEnabled.hashCode()
		result = 31 * result + isRequired.hashCode()
		result = 31 * result + label.hashCode()
		result = 31 * result + iconType.hashCode()
		result = 31 * result + placeholder.hashCode()
		result = 31 * result + tooltip.hashCode()
		result = 31 * result + isCurrency.hashCode()
		result = 31 * result + currencySymbol.hashCode()
		result = 31 * result + min.hashCode()
		result = 31 * result + max.hashCode()
		result = 31 * result + precision.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "KoruSDUINumberInputComponentFragment(id=$id, state=$state, awaitStateChange=$awaitStateChange, isEnabled=$isEnabled, isRequired=$isRequired, label=$label, iconType=$iconType, placeholder=$placeholder, tooltip=$tooltip, isCurrency=$isCurrency, currencySymbol=$currencySymbol, min=$min, max=$max, precision=$precision)"
	}
}
