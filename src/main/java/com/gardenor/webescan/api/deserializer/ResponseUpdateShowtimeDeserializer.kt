/*
 * Turns an update-showtime response into NetworkSucceed or NetworkError. A non-object becomes an
 * error holding its own JSON text. An object is parsed into UpdateResponse, and code 200 gives a
 * success stamped with the current time. Any other code gives an error carrying the object's
 * "message" string.
 */
package com.gardenor.webescan.api.deserializer

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.gardenor.webescan.api.model.NetworkUpdateShowtimeResponse
import com.gardenor.webescan.api.model.NetworkUpdateShowtimeResponse.NetworkError
import com.gardenor.webescan.api.model.NetworkUpdateShowtimeResponse.NetworkSucceed
import com.gardenor.webescan.api.model.UpdateResponse
import java.lang.reflect.Type
import java.util.Calendar

class ResponseUpdateShowtimeDeserializer : JsonDeserializer<NetworkUpdateShowtimeResponse> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NetworkUpdateShowtimeResponse {
        // A non-object carries no message field: the error takes the JSON text itself.
        if (!json.isJsonObject) return NetworkError(message = json.toString())

        // A fresh Gson is used here, so adapters registered on the Gson that invoked this
        // deserializer do not apply to UpdateResponse.
        val updateResponse: UpdateResponse = Gson().fromJson(json, UpdateResponse::class.java)

        return if (updateResponse.code == 200) {
            // lastUpdate is the device clock at parse time, in epoch milliseconds, not a value
            // from the response.
            val dateTime = Calendar.getInstance().timeInMillis
            NetworkSucceed(updateResponse = updateResponse, lastUpdate = dateTime)
        } else NetworkError(message = json.asJsonObject.get("message").asString)
    }
}
