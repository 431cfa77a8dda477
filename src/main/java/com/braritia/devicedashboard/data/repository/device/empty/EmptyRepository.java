package com.braritia.devicedashboard.data.repository.device.empty;

/**
 * Declares no members; MoreViewModel holds one.
 */
public interface EmptyRepository {
}
