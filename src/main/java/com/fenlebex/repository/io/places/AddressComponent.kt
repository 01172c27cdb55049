/*
 * Holds one named address part; Jackson fills it, skipping unknown JSON fields, and Parcelize lets
 * it go into a Parcel.
 */
package com.fenlebex.repository.io.places

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class AddressComponent(val long_name: String, val types: List<String>): Parcelable {

    /**
     * Each constant's type string must equal an entry of types exactly to match it.
     */
    @Parcelize
    enum class TYPES(val type: String): Parcelable {
        STREET_NUMBER("street_number"),
        ROUTE("route"),
        SUBLOCALITY_LEVEL_1("sublocality_level_1"),
        LOCALITY("locality"),
        ADMINISTRATIVE_AREA_LEVEL_1("administrative_area_level_1"),
        POSTAL_CODE("postal_code")
    }
}
