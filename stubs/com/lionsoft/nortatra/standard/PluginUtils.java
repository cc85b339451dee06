// Stand-in for the host program's API, which no registry serves: only what FilePlugin calls.
package com.lionsoft.nortatra.standard;

import java.util.Arrays;

public class PluginUtils {

    // One slot per @Out, in declaration order; an exec slot that a node never sets reads false.
    public static Object[] initOutput(int n) {
        Object[] out = new Object[n];
        Arrays.fill(out, false);
        return out;
    }
}
