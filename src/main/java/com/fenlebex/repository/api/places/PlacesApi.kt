/*
 * Declares Retrofit endpoints for address autocomplete limited to Mexican addresses, place details
 * by id, and reverse geocoding. Each one suspends and returns the raw Response, so callers must
 * check for success themselves.
 */
package com.fenlebex.repository.api.places

import com.fenlebex.repository.io.places.AutocompletePlacesResponse
import com.fenlebex.repository.io.places.PlaceDetailsByCoordinatesResponse
import com.fenlebex.repository.io.places.PlaceDetailsResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PlacesApi {
    @GET("place/autocomplete/json?parameters&types=address&components=country:mx")
    suspend fun getPlacesPredictions(
        @Query(value = "key") key: String,
        @Query(value = "input") input: String
    ): Response<AutocompletePlacesResponse>

    @GET("place/details/json?parameters")
    suspend fun getPlaceDetails(
        @Query(value = "key") key: String,
        @Query(value = "place_id") placeId: String
    ): Response<PlaceDetailsResponse>

    /**
     * latLng is sent without URL encoding, so a value such as 19.43,-99.13 keeps its comma
     * literal, and the caller must pass text already fit for a query string.
     */
    @GET("geocode/json?parameters")
    suspend fun getPlaceDetailsByCoordinates(
        @Query(value = "key", encoded = false) key: String,
        @Query(value = "latlng", encoded = true) latLng: String
    ): Response<PlaceDetailsByCoordinatesResponse>
}
