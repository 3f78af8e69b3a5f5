/* Stand-in for the maker's framework: turns a request MBean into the input DTO of a class. */
package com.ralreno.jcfx.dt;

import com.ralreno.jcfx.dt.in.InDTO;

public final class DtKit {
    private DtKit() {
    }

    public static InDTO toDTO(MBean in, Class<?> clazz) {
        try {
            InDTO dto = (InDTO) clazz.getDeclaredConstructor().newInstance();
            dto.decode(in);
            return dto;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }
}
