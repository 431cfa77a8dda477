package com.braritia.devicedashboard.model.data.local.database.spec;

import java.util.Collections;
import java.util.List;

public final class AutoMigrationSpecs implements AutoMigrationSpec {
    /**
     * Always empty, so no spec classes are ever registered for AutoMigrationSpec.
     */
    public static List<Class<?>> getSpecs() {
        return Collections.emptyList();
    }
}
