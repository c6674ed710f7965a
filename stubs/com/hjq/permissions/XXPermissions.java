// Stand-in for XXPermissions (not served): keeps the scoped-storage setting it is given.
package com.hjq.permissions;

public final class XXPermissions {
    public static boolean scopedStorage;

    public static void setScopedStorage(boolean scopedStorage) {
        XXPermissions.scopedStorage = scopedStorage;
    }
}
