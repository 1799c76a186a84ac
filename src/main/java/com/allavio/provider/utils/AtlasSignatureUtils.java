package com.allavio.provider.utils;

import com.allavio.base.data.protocol.IRequest;
import com.allavio.base.utils.EncryptionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request of the old gateway: every field of the request that has a value (the transient
 * app key included, the signature itself left out), sorted by name, joined as "name=value&...",
 * then MD5 in upper case.
 */
public class AtlasSignatureUtils {

    public static String getSignature(IRequest request) {
        Map<String, String> values = new TreeMap<>();
        Class<?> type = request.getClass();
        while (type != null && type != Object.class) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || "signature".equals(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(request);
                    if (value != null && !values.containsKey(field.getName())) {
                        values.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            type = type.getSuperclass();
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return EncryptionUtils.getMD5(builder.toString()).toUpperCase();
    }
}
