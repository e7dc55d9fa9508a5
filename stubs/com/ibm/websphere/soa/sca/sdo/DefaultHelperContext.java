// Stand-in for the annotation of WebSphere's SCA feature pack.
package com.ibm.websphere.soa.sca.sdo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface DefaultHelperContext {
}
