/*
 * Clears the feedback message error as soon as the user types. It pairs with the error that
 * validation sets on an empty message.
 */
package com.braritia.devicedashboard.view.main.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import com.braritia.devicedashboard.databinding.FeedbackBindingBase;

public final class FeedbackTextWatcher implements TextWatcher {
    final FeedbackBindingBase binding;

    FeedbackTextWatcher(FeedbackBindingBase binding) {
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable text) {}

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int after) {}

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        // Any non-empty text clears the error, including text made only of spaces. Clearing the
        // whole field leaves any existing error in place.
        if (text != null && text.length() > 0) {
            binding.messageInput.setError(null);
        }
    }
}
