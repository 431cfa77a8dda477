/*
 * Supplies UserDao's converter requirement through one static method and holds no instance state.
 */
package com.braritia.devicedashboard.model.data.local.database.spec;

import java.util.Collections;
import java.util.List;

public final class UserDao_Impl implements UserDao {
    /**
     * Always empty: UserDao needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
