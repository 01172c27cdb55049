/*
 * Copies a subclass instance into another class through a JSON round trip.
 */
package com.fenlebex.repository.mapper

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

abstract class Mapper {
    @JsonIgnore
    inline fun <T> map(clazz: Class<T>): T {
        val objectMapper = ObjectMapper()
        val json = objectMapper.writeValueAsString(this)
        // The Kotlin module lets reading fill the constructor parameters of data classes.
        return jacksonObjectMapper().readValue(json, clazz)
    }
}
