/*
 * Declares a single permission name as a string constant, grouped under a nested permission class.
 */
package com.rallemex.jisuanqi;

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.s390011dbs.shoudaibangshou.permission.JPUSH_MESSAGE";
    }
}
