// Stand-in for the permission library RxPermissions (com.tbruyelle.rxpermissions2, not served by
// any registry), written from this project's callers (PermissionUtil): one permission result.
package com.tbruyelle.rxpermissions2;

public class Permission {
    /** The permission's name, or the names joined by ", " for a combined result. */
    public final String name;
    /** True when every permission asked for is granted. */
    public final boolean granted;
    /** True when a denied permission may still be asked for again (the system has not blocked it). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /**
     * The library's Permission also has equals and hashCode, which this stub lacks.
     */
    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
