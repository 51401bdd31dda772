/*
 * Describes the Apollo selection set for the answerQuestion mutation. It builds the input argument
 * from three variables and reads the id and non-null __typename of the nullable QAndAModel result.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Mutation
import nz.co.fenrevel.koru.type.QAndAModel

public object AnswerQuestionMutationSelections {
  private val __answerQuestion: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "answerQuestion",
          type = QAndAModel.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__answerQuestion_input).value(mapOf<String, Any>(
          "content" to CompiledVariable("comment"),
          "targetQAndAId" to CompiledVariable("qAndAId"),
          "listingId" to CompiledVariable("listingId")
        )).build()
      ))
      .selections(__answerQuestion)
      .build()
  )
}
