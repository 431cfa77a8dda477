package com.braritia.devicedashboard.model.data.local.database.spec;

/**
 * Marker for automatic migration specs registered with the database.
 */
public interface AutoMigrationSpec {
}
