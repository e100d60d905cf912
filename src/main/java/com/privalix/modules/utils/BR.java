package com.privalix.modules.utils;

/**
 * Binding variable ids read by this module, the same ids as com.privalix.core.BR. 0 is _all.
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 6;
    public static final int vm = 10;
}
