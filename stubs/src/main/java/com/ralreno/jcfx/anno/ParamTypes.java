/* Stand-in for the maker's framework annotation: the service methods a class offers to the service host. */
package com.ralreno.jcfx.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ParamTypes {
    ParamType[] value();
}
