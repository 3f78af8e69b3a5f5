/* Stand-in for the maker's framework annotation: describes where a DTO property sits in the request or reply tree. */
package com.ralreno.jcfx.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamDesc {
    String path() default "";
    ConsType cons() default ConsType.QUES;
    String type() default "";
    String len() default "";
    String desc() default "";
    String memo() default "";
}
