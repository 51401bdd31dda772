/*
 * Converts product sell-process items in a GraphQL response between JSON and the
 * ProductSellProcessItem classes. The ProductSellProcessItem adapter reads __typename and, only
 * when the type condition holds, rewinds to read the inline fragment's claims, extras and
 * attributes. Those nested lists go to the Claim, Extra and Attribute adapters through obj(),
 * list() and nullable() wrappers, and each Extra passes its own claims to Claim1. Attribute
 * repeats the two-pass pattern: it reads __typename, then reads the buffered object again with the
 * SimpleSellProcessItem fragment adapter. Writing mirrors reading: fields go into the parent
 * object in a fixed order, and the inline part is written only when present.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ProductSellProcessItemImpl_ResponseAdapter {
  /**
   * Reads an attribute as __typename plus the SimpleSellProcessItem fragment. The object must be
   * buffered for the rewind, which OnProductSellProcessItem provides by reading attributes with
   * obj(true).
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Attribute : com.apollographql.apollo.api.Adapter<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Attribute> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Attribute {
      var __typename: kotlin.String? = null
      // A selectName result of 0 stores __typename, and any other result ends the loop; this pass
      // only picks up the type name before the fragment pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's fields live in the same object, so read it again from the start
      reader.rewind()
      val simpleSellProcessItem =
          SimpleSellProcessItemImpl_ResponseAdapter.SimpleSellProcessItem.fromJson(reader,
          customScalarAdapters)

      // missingField throws, so __typename reaches the constructor as a non-null String.
      if (__typename == null) com.apollographql.apollo.api.missingField(reader, "__typename")
      return nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Attribute(
        __typename = __typename,
        simpleSellProcessItem = simpleSellProcessItem
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Attribute
    ) {
      writer.name("__typename")
      // The fragment's fields are written into the same object right after __typename, with no
      // nested name, mirroring the single-object read.
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SimpleSellProcessItemImpl_ResponseAdapter.SimpleSellProcessItem.toJson(
          writer,
          customScalarAdapters,
          value.simpleSellProcessItem
      )
    }
  }

  /**
   * Reads a key/value pair in which both strings are required; missingField throws when either is
   * absent. It is used for the claims of OnProductSellProcessItem.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Claim : com.apollographql.apollo.api.Adapter<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim {
      var key: kotlin.String? = null
      var `value`: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks must come before the constructor, since they narrow key and value to non-null
      // String.
      if (key == null) com.apollographql.apollo.api.missingField(reader, "key")
      if (`value` == null) com.apollographql.apollo.api.missingField(reader, "value")
      return nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim(
        key = key,
        `value` = `value`
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim
    ) {
      writer.name("key")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        
      writer.name("value")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Has the same shape and required fields as Claim, but builds the separate Claim1 class, which
   * is the type of the claims inside each Extra.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Claim1 :
      com.apollographql.apollo.api.Adapter<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim1> {
    private val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim1 {
      var key: kotlin.String? = null
      var `value`: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> `value` =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (key == null) com.apollographql.apollo.api.missingField(reader, "key")
      if (`value` == null) com.apollographql.apollo.api.missingField(reader, "value")
      return nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim1(
        key = key,
        `value` = `value`
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim1
    ) {
      writer.name("key")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.key)
        
      writer.name("value")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads one extra. id, type and displayComponent are required and are checked after the loop,
   * while claims may be absent or null, in which case it stays null.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object Extra : com.apollographql.apollo.api.Adapter<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Extra> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "type", "displayComponent", "claims")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Extra {
      var id: kotlin.String? = null
      var type: nz.co.fenrevel.koru.type.SellProcessItemType? = null
      var displayComponent: nz.co.fenrevel.koru.type.DisplayComponent? = null
      var claims: List<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          // type and displayComponent are decoded by their own adapters from the type.adapter
          // package, and this method keeps whatever they return.
          1 -> type =
              nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> displayComponent = nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          // Plain obj() is used because Claim1 never rewinds the reader.
          3 -> claims =
              ProductSellProcessItemImpl_ResponseAdapter.Claim1.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (id == null) com.apollographql.apollo.api.missingField(reader, "id")
      if (type == null) com.apollographql.apollo.api.missingField(reader, "type")
      if (displayComponent == null) com.apollographql.apollo.api.missingField(reader, "displayComponent")
      return nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Extra(
        id = id,
        type = type,
        displayComponent = displayComponent,
        claims = claims
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Extra
    ) {
      writer.name("id")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      nz.co.fenrevel.koru.type.adapter.SellProcessItemType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("displayComponent")
      nz.co.fenrevel.koru.type.adapter.DisplayComponent_ResponseAdapter.toJson(writer, customScalarAdapters, value.displayComponent)
      // claims is always written, and appears as JSON null when the list is null.
      writer.name("claims")
      ProductSellProcessItemImpl_ResponseAdapter.Claim1.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.claims)
    }
  }

  /**
   * Holds the fields of the inline fragment: extras and attributes are required, while claims is
   * optional.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object OnProductSellProcessItem : com.apollographql.apollo.api.Adapter<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.OnProductSellProcessItem> {
    private val RESPONSE_NAMES: List<String> = listOf("claims", "extras", "attributes")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ProductSellProcessItem.OnProductSellProcessItem {
      var claims: List<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Claim>? = null
      var extras: List<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Extra>? = null
      var attributes: List<nz.co.fenrevel.koru.fragment.ProductSellProcessItem.Attribute>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> claims =
              ProductSellProcessItemImpl_ResponseAdapter.Claim.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> extras =
              ProductSellProcessItemImpl_ResponseAdapter.Extra.obj().list().fromJson(reader,
              customScalarAdapters)
          // attributes uses obj(true) so that each object is buffered for the rewind in Attribute;
          // extras and claims need no buffering.
          2 -> attributes =
              ProductSellProcessItemImpl_ResponseAdapter.Attribute.obj(true).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // There is no check for claims because its adapter is wrapped in nullable(), so both a JSON
      // null and an absent field give null.
      if (extras == null) com.apollographql.apollo.api.missingField(reader, "extras")
      if (attributes == null) com.apollographql.apollo.api.missingField(reader, "attributes")
      return nz.co.fenrevel.koru.fragment.ProductSellProcessItem.OnProductSellProcessItem(
        claims = claims,
        extras = extras,
        attributes = attributes
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ProductSellProcessItem.OnProductSellProcessItem
    ) {
      // Names are written in RESPONSE_NAMES order, and the enclosing object's braces come from the
      // obj() wrapper or the caller.
      writer.name("claims")
      ProductSellProcessItemImpl_ResponseAdapter.Claim.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.claims)
      writer.name("extras")
      ProductSellProcessItemImpl_ResponseAdapter.Extra.obj().list().toJson(writer,
          customScalarAdapters, value.extras)
      writer.name("attributes")
      ProductSellProcessItemImpl_ResponseAdapter.Attribute.obj(true).list().toJson(writer,
          customScalarAdapters, value.attributes)
    }
  }

  /**
   * Top-level adapter for a sell-process item. It requires __typename and reads the inline
   * fragment only for matching types.
   */
  @com.newrelic.agent.android.instrumentation.Instrumented
  public object ProductSellProcessItem :
      com.apollographql.apollo.api.Adapter<nz.co.fenrevel.koru.fragment.ProductSellProcessItem> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.ProductSellProcessItem {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename =
              com.apollographql.apollo.api.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkNotNull throws IllegalStateException when __typename is absent, and otherwise narrows
      // it to String for the type check and the constructor.
      checkNotNull(__typename) {
        "__typename was not found" 
      }
      // Only read the inline fragment when the object's type matches it
      val onProductSellProcessItem = if(com.apollographql.apollo.api.possibleTypes("ProductSellProcessItem").evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass leaves the reader at the end of the object, so rewind returns it to the
        // start. This needs a reader that can read the object again, such as a buffered one.
        reader.rewind()
        ProductSellProcessItemImpl_ResponseAdapter.OnProductSellProcessItem.fromJson(reader,
            customScalarAdapters)
      } else {
        // For any __typename outside the condition, the inline part is null and the result carries
        // only the type name.
        null
      }

      return nz.co.fenrevel.koru.fragment.ProductSellProcessItem(
        __typename = __typename,
        onProductSellProcessItem = onProductSellProcessItem
      )
    }

    override fun toJson(
      writer: com.apollographql.apollo.api.json.JsonWriter,
      customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.ProductSellProcessItem
    ) {
      writer.name("__typename")
      com.apollographql.apollo.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The inline part is written only when present, and its claims, extras and attributes follow
      // __typename in the same object. A null inline part therefore produces an object with only
      // __typename.
      if (value.onProductSellProcessItem != null) {
        ProductSellProcessItemImpl_ResponseAdapter.OnProductSellProcessItem.toJson(writer, customScalarAdapters, value.onProductSellProcessItem)
      }
    }
  }
}
