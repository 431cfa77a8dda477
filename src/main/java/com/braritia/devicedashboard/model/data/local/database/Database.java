/*
 * Abstract Room database base that Database_Impl extends with the User table schema.
 */
package com.braritia.devicedashboard.model.data.local.database;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase{
}
