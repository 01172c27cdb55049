/*
 * Turns an object's properties into a query-parameter map, dropping null and empty values.
 */
package com.fenlebex.repository.mapper

import kotlin.reflect.full.memberProperties

fun Any.toQueryMap(): Map<String, Any> =
    this::class.memberProperties.mapNotNull { prop ->
        when (val value = prop.getter.call(this)) {
            null -> null
            is String -> if (value.isBlank()) null else prop.name to value
            is Collection<*> -> if (value.isEmpty()) null else prop.name to value.joinToString(",")
            else -> prop.name to value
        }
    }.toMap()
