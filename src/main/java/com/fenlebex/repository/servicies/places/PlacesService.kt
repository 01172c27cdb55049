/*
 * Declares the suspend calls that look up places by typed text, by place id and by coordinates.
 * Each call reports through its own listener instead of returning a value. Each listener binds the
 * parsed body type for success and the raw ResponseBody for HTTP errors.
 */
package com.fenlebex.repository.servicies.places

import com.fenlebex.repository.io.places.AutocompletePlacesResponse
import com.fenlebex.repository.io.places.PlaceDetailsByCoordinatesResponse
import com.fenlebex.repository.io.places.PlaceDetailsResponse
import com.fenlebex.repository.servicies.BaseServiceListener
import okhttp3.ResponseBody

interface PlacesService {

    suspend fun getPlacesPredictions(key: String, input: String, listener: PlacesPredictionsListener)

    suspend fun getPlaceDetails(key: String, place_id: String, listener: PlaceDetailsListener)

    suspend fun getPlaceDetailsByCoordinates(key: String, latLng: String, listener: PlaceDetailsByCoordinatesListener)

    interface PlacesPredictionsListener : BaseServiceListener<AutocompletePlacesResponse,
            ResponseBody>

    interface PlaceDetailsListener : BaseServiceListener<PlaceDetailsResponse,
            ResponseBody>

    interface PlaceDetailsByCoordinatesListener : BaseServiceListener<PlaceDetailsByCoordinatesResponse,
            ResponseBody>
}
