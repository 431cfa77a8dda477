package com.braritia.devicedashboard.model.data.local.database.spec;

/**
 * Data access object of the User table. It declares no queries.
 */
public interface UserDao {
}
