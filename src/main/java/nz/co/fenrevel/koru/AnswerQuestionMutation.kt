/*
 * Defines the GraphQL mutation that posts an answer to a question on a listing. The three
 * constructor values become the operation's variables, written by serializeVariables, and the
 * document places them in an inline input object. The reply is read through adapter() into Data,
 * whose answerQuestion may be null.
 */
package nz.co.fenrevel.koru

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.adapter.AnswerQuestionMutation_ResponseAdapter
import nz.co.fenrevel.koru.adapter.AnswerQuestionMutation_VariablesAdapter
import nz.co.fenrevel.koru.selections.AnswerQuestionMutationSelections

@Instrumented
data class AnswerQuestionMutation(
	val listingId: String,
	val qAndAId: String,
	val comment: String,
) : Mutation<AnswerQuestionMutation.Data> {
	override fun id(): String = "28c03bc98ead4e66977ae7e8e6b3ded0b05cc44b4496a6ced7765079350287a4"

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = "AnswerQuestion"

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                  withDefaultValues: Boolean) {
		// The adapter gets this instance and reads listingId, qAndAId and comment from it.
		AnswerQuestionMutation_VariablesAdapter.serializeVariables(writer, this,
				customScalarAdapters, withDefaultValues)
	}

	override fun adapter(): Adapter<Data> =
			AnswerQuestionMutation_ResponseAdapter.Data.obj()

	override fun rootField(): CompiledField = CompiledField.Builder("data", nz.co.fenrevel.koru.type.Mutation.type)
    	.selections(AnswerQuestionMutationSelections.__root)
    	.build()

	@Instrumented
	data class Data(
		val answerQuestion: AnswerQuestion?,
	) : Mutation.Data

	/**
	 * __typename is non-null because GraphQL always supplies it for an object, whereas id may be
	 * null.
	 */
	@Instrumented
	data class AnswerQuestion(
		val id: String?,
		val __typename: String,
	)

	companion object {
		/**
		 * Variable names differ from the input fields they fill: qAndAId goes to targetQAndAId and
		 * comment goes to content, while listingId keeps its name.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation AnswerQuestion(${'$'}listingId: String!, ${'$'}qAndAId: String!, ${'$'}comment: String!) { answerQuestion(input: { listingId: ${'$'}listingId targetQAndAId: ${'$'}qAndAId content: ${'$'}comment } ) { id __typename } }"
	}
}
