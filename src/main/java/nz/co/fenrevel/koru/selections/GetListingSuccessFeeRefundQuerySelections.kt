/*
 * Describes, as Apollo compiled selections, the fields a listing query requests for a success-fee
 * refund: the listing's title and large photo URLs, and for each seller card the trade id, sold
 * time and reference. Child lists are declared before the parents that nest them, and the tree
 * ends in the public __root, whose listing field takes the operation's id variable. No field here
 * takes any argument other than that id.
 */
package nz.co.fenrevel.koru.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.koru.type.ContentView
import nz.co.fenrevel.koru.type.DateTime
import nz.co.fenrevel.koru.type.GraphQLString
import nz.co.fenrevel.koru.type.ListingDetailsPageContentCard
import nz.co.fenrevel.koru.type.ListingModel
import nz.co.fenrevel.koru.type.Photo
import nz.co.fenrevel.koru.type.PhotoUrlModel
import nz.co.fenrevel.koru.type.Query
import nz.co.fenrevel.koru.type.SellerItemPurchaseModel
import nz.co.fenrevel.koru.type.TradeModel

@Instrumented
public object GetListingSuccessFeeRefundQuerySelections {
  /**
   * Photos here select the large URL size, a non-null string.
   */
  private val __urls: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "large",
    			type = GraphQLString.type.notNull()
    		)
    		.build()
  )

  private val __photos: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "urls",
    			type = PhotoUrlModel.type.notNull()
    		)
    		.selections(__urls)
    		.build()
  )

  private val __listingDetailsPageContentCard: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "title",
    			type = GraphQLString.type.notNull()
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "photos",
    			type = Photo.type.notNull().list().notNull()
    		)
    		.selections(__photos)
    		.build()
  )

  /**
   * The trade id is a nullable string and the trade object itself is nullable, so a seller card
   * may carry no trade identifier at all.
   */
  private val __trade: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "id",
    			type = GraphQLString.type
    		)
    		.build()
  )

  /**
   * soldDateTime is nullable, while reference is required on every seller card.
   */
  private val __sellerContentCard: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "trade",
    			type = TradeModel.type
    		)
    		.selections(__trade)
    		.build(),
    	CompiledField.Builder(
    			name = "soldDateTime",
    			type = DateTime.type
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "reference",
    			type = GraphQLString.type.notNull()
    		)
    		.build()
  )

  /**
   * sellerContentCard is [SellerItemPurchaseModel!]: the list may be null, but any cards it
   * returns are non-null.
   */
  private val __contentViews: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "listingDetailsPageContentCard",
    			type = ListingDetailsPageContentCard.type.notNull()
    		)
    		.selections(__listingDetailsPageContentCard)
    		.build(),
    	CompiledField.Builder(
    			name = "sellerContentCard",
    			type = SellerItemPurchaseModel.type.notNull().list()
    		)
    		.selections(__sellerContentCard)
    		.build()
  )

  private val __listing: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "contentViews",
    			type = ContentView.type.notNull()
    		)
    		.selections(__contentViews)
    		.build(),
    	CompiledField.Builder(
    			name = "id",
    			type = GraphQLString.type.notNull()
    		)
    		.build(),
    	CompiledField.Builder(
    			name = "__typename",
    			type = GraphQLString.type.notNull()
    		)
    		.build()
  )

  /**
   * Root selection: listing is nullable and its id argument is bound to the operation's id
   * variable; the nested lists above must already be initialised when this line runs.
   */
  public val __root: List<CompiledSelection> = listOf(
   	CompiledField.Builder(
    			name = "listing",
    			type = ListingModel.type
    		)
    		.arguments(listOf(
      			CompiledArgument.Builder(
        					Query.__listing_id
        				)
      				.value(CompiledVariable("id"))
      				.build()
      		))
    		.selections(__listing)
    		.build()
  )
}
