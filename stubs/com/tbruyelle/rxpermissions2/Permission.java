/*
 * Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2.Permission), which no registry
 * serves. One answer to a permission request.
 */
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final String name;
    public final boolean granted;
    /** True when the user denied without choosing never-ask-again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
