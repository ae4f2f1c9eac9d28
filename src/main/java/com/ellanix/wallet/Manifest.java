/*
 * Holds a custom permission name as a string constant that code can reference.
 */
package com.ellanix.wallet;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.ellanix.wallet.permission.JPUSH_MESSAGE";
    }
}
