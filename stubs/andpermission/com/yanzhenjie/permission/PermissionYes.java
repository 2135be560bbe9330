// Stand-in for AndPermission's @PermissionYes (com.yanzhenjie.permission), written from this app's callers.
package com.yanzhenjie.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the method to call with the granted permissions when every permission of the request with this code was granted. The method takes a List<String> or nothing. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionYes {
    /** The request code. */
    int value();
}
