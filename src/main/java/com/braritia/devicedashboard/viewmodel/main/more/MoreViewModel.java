/*
 * View model for the more package. Construction stores the given EmptyRepository in a private
 * final field, so everything it does beyond that comes from StatusViewModel.
 */
package com.braritia.devicedashboard.viewmodel.main.more;

import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.data.repository.device.empty.EmptyRepository;

/**
 * Keeps the given EmptyRepository; adds nothing else to StatusViewModel.
 */
public final class MoreViewModel extends StatusViewModel {
    private final EmptyRepository repository;

    public MoreViewModel(EmptyRepository moreRepository) {
        this.repository = moreRepository;
    }
}
