/*
 * Implements EmptyRepository with no fields or methods of its own.
 */
package com.braritia.devicedashboard.data.repository.device.empty;

public final class EmptyRepositoryImpl implements EmptyRepository {
}
