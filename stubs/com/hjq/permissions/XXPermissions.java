// Stand-in for XXPermissions (not served): keeps the setting.
package com.hjq.permissions;

public final class XXPermissions {
    public static boolean scopedStorage;

    public static void setScopedStorage(boolean scopedStorage) {
        XXPermissions.scopedStorage = scopedStorage;
    }
}
