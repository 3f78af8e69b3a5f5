/* Stand-in for the maker's framework annotation: one service method with its input and output DTO classes. */
package com.ralreno.jcfx.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ParamType {
    String m();
    Class<?> c();
    Class<?> oc();
    String srvCnName() default "";
    String srvDesc() default "";
    String srvCat() default "";
    String srvGroup() default "";
    String srvVer() default "";
    String srvLocal() default "";
    String srcAttr() default "";
    String routeKey() default "";
    String routeValue() default "";
    String busiComId() default "";
}
