/* Stand-in for the maker's framework: resolves a DTO property's tree path from its @ParamDesc. */
package com.ralreno.jcfx.dt;

import com.ralreno.jcfx.anno.ParamDesc;

import java.lang.reflect.Field;

public final class DtPath {
    private DtPath() {
    }

    public static String of(Class<?> clazz, String property) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(property);
                ParamDesc desc = field.getAnnotation(ParamDesc.class);
                return desc == null || desc.path().isEmpty() ? property : desc.path();
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return property;
    }
}
