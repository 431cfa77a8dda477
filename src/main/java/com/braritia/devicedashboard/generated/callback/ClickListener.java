/*
 * Adapts View.OnClickListener to the two-argument ClickHandler, so one handler object can serve
 * several views and tell them apart by the id given at construction.
 */
package com.braritia.devicedashboard.generated.callback;

import android.view.View;

/**
 * Click listener that hands the click to its handler together with a fixed source id.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler handler;
    final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The view is passed on unchanged. A null handler only fails here, on the first click, not
        // when the listener is built.
        handler.onClick(sourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
