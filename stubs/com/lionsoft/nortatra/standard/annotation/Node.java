// Stand-in for the host program's API, which no registry serves: only what FilePlugin sets.
package com.lionsoft.nortatra.standard.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Node {
    String name();
}
