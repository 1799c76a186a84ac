/*
 * XStream on a DomDriver that wraps its mapper chain in TemplateXStreamMapper, applying that
 * mapper's member filtering.
 */
package com.allavio.provider.utils

import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver
import com.thoughtworks.xstream.mapper.MapperWrapper

internal class TemplateXStream(driver: DomDriver): XStream(driver){
    override fun wrapMapper(next: MapperWrapper): MapperWrapper {
        return TemplateXStreamMapper(next)
    }
}
