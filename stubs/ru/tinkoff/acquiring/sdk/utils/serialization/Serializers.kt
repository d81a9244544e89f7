// Stand-in for the Tinkoff Acquiring SDK (ru.tinkoff.acquiring.sdk), which no registry serves. It is a
// payment service: no request reaches a server, and every payment or card binding is declined.
package ru.tinkoff.acquiring.sdk.utils.serialization

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import ru.tinkoff.acquiring.sdk.models.PaymentDetails
import ru.tinkoff.acquiring.sdk.models.enums.CardStatus
import ru.tinkoff.acquiring.sdk.models.enums.ResponseStatus
import ru.tinkoff.acquiring.sdk.models.enums.Tax
import ru.tinkoff.acquiring.sdk.models.enums.Taxation
import java.lang.reflect.Type

/** Writes an enum as its name in lower case and reads it back; an unknown name reads as null. */
open class EnumSerializer<E : Enum<E>>(private val values: Array<E>) : JsonSerializer<E>, JsonDeserializer<E> {
    override fun serialize(src: E, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(src.name.lowercase())

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): E? =
        values.firstOrNull { it.name.equals(json.asString, ignoreCase = true) }
}

class CardStatusSerializer : EnumSerializer<CardStatus>(CardStatus.values())

class PaymentStatusSerializer : EnumSerializer<ResponseStatus>(ResponseStatus.values())

class TaxSerializer : EnumSerializer<Tax>(Tax.values())

class TaxationSerializer : EnumSerializer<Taxation>(Taxation.values())

/** Reads payment details from their JSON object. */
class PaymentDetailsSerializer : JsonDeserializer<PaymentDetails> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PaymentDetails {
        val obj = json.asJsonObject
        return PaymentDetails(obj.get("cardId")?.asString, obj.get("pan")?.asString, obj.get("expDate")?.asString)
    }
}

/** Leaves out the fields that the compiler adds (their names hold a '$'). */
class SerializableExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes): Boolean = f.name.contains('$')

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
