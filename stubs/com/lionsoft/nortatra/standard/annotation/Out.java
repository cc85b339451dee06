// Stand-in for the host program's API, which no registry serves: only what FilePlugin sets.
package com.lionsoft.nortatra.standard.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Out {
    boolean exec() default false;

    String type() default "";

    String label();

    String variable() default "";

    int array() default 0;

    @Retention(RetentionPolicy.RUNTIME)
    @interface List {
        Out[] value();
    }
}
