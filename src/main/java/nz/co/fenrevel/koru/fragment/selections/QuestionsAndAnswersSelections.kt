/*
 * Describes a questions-and-answers block: a list of Q&A entries with their askers, a count of
 * unanswered questions, an id and __typename. Each entry's nested asker summary is a sub-selection
 * declared ahead of the list that uses it. That order matches Kotlin's top-to-bottom object
 * initialisation.
 */
package nz.co.fenrevel.koru.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.Long
import nz.co.fenrevel.koru.type.MemberSummaryModel
import nz.co.fenrevel.koru.type.QAndAModel

@Instrumented
public object QuestionsAndAnswersSelections {
  /**
   * Applied only when askerSummary is non-null; id and username are then both required.
   */
  private val __askerSummary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Every field of an entry except __typename is nullable, so an unanswered question can carry a
   * null answer and answeredAt. asker is a plain string, while askerSummary brings the nested id
   * and username.
   */
  private val __qAndAs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "question",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "answer",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "answeredAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "asker",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "askedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "askerSummary",
      type = MemberSummaryModel.type
    ).selections(__askerSummary).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * qAndAs is [QAndAModel!], so the list itself may be null but its elements may not;
   * unansweredQAndAsCount is a required Long scalar.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "qAndAs",
      type = QAndAModel.type.notNull().list()
    ).selections(__qAndAs).build(),
    CompiledField.Builder(
      name = "unansweredQAndAsCount",
      type = Long.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
