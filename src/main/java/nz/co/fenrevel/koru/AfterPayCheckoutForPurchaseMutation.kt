/*
 * Defines the GraphQL mutation that asks the server for a checkout redirect URL for a purchase. An
 * Apollo client sends the text from document() along with the input written by serializeVariables,
 * then reads the reply through adapter() into Data; the afterPayCheckoutForPurchase object is
 * required, but its URL may be null.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import java.net.URI

import nz.co.fenrevel.koru.adapter.AfterPayCheckoutForPurchaseMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.AfterPayCheckoutForPurchaseMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.AfterPayCheckoutForPurchaseMutationSelections
import nz.co.fenrevel.koru.type.AfterPayCreateCheckoutForPurchaseInput

@Instrumented
data class AfterPayCheckoutForPurchaseMutation(
	val input: AfterPayCreateCheckoutForPurchaseInput,
) : Mutation<AfterPayCheckoutForPurchaseMutation.Data> {
	/**
	 * Returns the same constant for every instance, whatever the input.
	 */
	override fun id(): String = "a697f08c17b480679e62e5fc792668a209855d6a18213b8dc70f0db70a7b195f"

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = "AfterPayCheckoutForPurchase"

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                  withDefaultValues: Boolean) {
		AfterPayCheckoutForPurchaseMutation_VariablesAdapter.serializeVariables(writer,
				this, customScalarAdapters, withDefaultValues)
	}

	/**
	 * obj() wraps the generated response adapter so that Data is read as a JSON object.
	 */
	override fun adapter(): Adapter<Data> =
			AfterPayCheckoutForPurchaseMutation_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder("data", nz.co.fenrevel.koru.type.Mutation.type)
    	.selections(AfterPayCheckoutForPurchaseMutationSelections.__root)
    	.build()

	@Instrumented
	data class Data(
		val afterPayCheckoutForPurchase: AfterPayCheckoutForPurchase,
	) : Mutation.Data

	/**
	 * redirectCheckoutUrl is nullable, so a reply that parses successfully can still carry no URL,
	 * and callers must handle that case.
	 */
	@Instrumented
	data class AfterPayCheckoutForPurchase(
		val redirectCheckoutUrl: URI?,
	)

	companion object {
		/**
		 * The input variable is declared non-null (!) in the document, which matches the non-null
		 * input property.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation AfterPayCheckoutForPurchase(${'$'}input: AfterPayCreateCheckoutForPurchaseInput!) { afterPayCheckoutForPurchase(input: ${'$'}input) { redirectCheckoutUrl } }"
	}
}
