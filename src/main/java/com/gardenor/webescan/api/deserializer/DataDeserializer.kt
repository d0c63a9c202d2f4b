/*
 * Maps a JSON response onto one of the DataNetworkFeed cases, using the class given at
 * construction for each item. A non-object becomes a NetworkError with code 0. An object whose
 * "data" member is an array becomes a paged Data list. Any other object is deserialized whole as a
 * single T through the Gson context.
 */
package com.gardenor.webescan.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.gardenor.webescan.api.feed.DataNetworkFeed
import java.lang.reflect.Type

class DataDeserializer<T>(private val clazz: Class<T>) : JsonDeserializer<DataNetworkFeed<T>> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): DataNetworkFeed<T> {
        if (!json.isJsonObject) return DataNetworkFeed.NetworkError(code = 0, message = "Erreur inconnue")
        val jsonNetworkFeed = json.asJsonObject
        if (jsonNetworkFeed.get("data") != null) {
            if (jsonNetworkFeed.get("data").isJsonArray) {
                val jsonArray = jsonNetworkFeed.getAsJsonArray("data").asJsonArray
                val dataList = jsonArray.toList().map {
                    context.deserialize<T>(it, clazz)
                }

                // The paging fields are read only in the array case, so a paged response must
                // carry "page", "total_pages" and "total" as numbers.
                val currentPage = jsonNetworkFeed.get("page").asInt
                val maxPage = jsonNetworkFeed.get("total_pages").asInt

                val totalItem =  jsonNetworkFeed.get("total").asInt

                return DataNetworkFeed.Data(
                    data = dataList,
                    currentPage = currentPage,
                    nbPage = maxPage,
                    totalItem = totalItem
                )
            }
        }

        // This is reached when "data" is absent or is not an array, and then the whole object, not
        // its "data" member, is mapped to T.
        return DataNetworkFeed.SingleData(
            singleData = context.deserialize<T>(jsonNetworkFeed.asJsonObject, clazz)
        )

    }
}
