// Stand-in for the WebSphere SCA feature pack's annotation, which no registry serves.
package com.ibm.websphere.soa.sca.sdo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface DefaultHelperContext {
}
