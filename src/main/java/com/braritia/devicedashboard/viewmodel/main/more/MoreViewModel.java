package com.braritia.devicedashboard.viewmodel.main.more;

import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.data.repository.main.more.MoreRepository;

/**
 * Keeps the given MoreRepository; adds nothing else to StatusViewModel.
 */
public final class MoreViewModel extends StatusViewModel {
    private final MoreRepository repository;

    public MoreViewModel(MoreRepository moreRepository) {
        this.repository = moreRepository;
    }
}
