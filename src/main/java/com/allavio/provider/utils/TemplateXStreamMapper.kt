/*
 * Mapper that skips members whose declaring class is Object and leaves every other member to the
 * wrapped mapper's decision.
 */
package com.allavio.provider.utils

import com.thoughtworks.xstream.mapper.MapperWrapper

internal class TemplateXStreamMapper(wrapper: MapperWrapper): MapperWrapper(wrapper){
    override fun shouldSerializeMember(definedIn: Class<*>, fieldName: String): Boolean {
        return if (definedIn == Any::class.java) {
            false
        } else {
            super.shouldSerializeMember(definedIn, fieldName)
        }
    }
}
