package com.braritia.devicedashboard.view.main.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.databinding.AdsSectionBinding;
import com.braritia.devicedashboard.databinding.FeedbackBindingBase;
import com.braritia.devicedashboard.viewmodel.main.feedback.FeedbackViewModel;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Feedback Fragment responsible for sending feedback by email
 */
public final class FeedbackFragment extends FeedbackFragmentBase {
    private FeedbackBindingBase binding;

    // Cache of views looked up by id
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    private final Lazy viewModelLazy;

    {
        // Scopes FeedbackViewModel to this fragment's own store. The view model is built lazily on
        // first access, using the default factory.
        FeedbackFragmentProvider fragmentProvider = new FeedbackFragmentProvider(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
                new FeedbackViewModelStoreProvider(fragmentProvider), null);
    }

    private FeedbackViewModel getFeedbackViewModel() {
        return (FeedbackViewModel) viewModelLazy.getValue();
    }

    /**
     * Initializes essential view components, such as event listeners and observers.
     *
     * @param view The root view created in {@link #onCreateView}.
     * @param savedInstanceState Previously saved state. It is used to restore the fragment to its previous state if it was stopped and recreated by the system.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FeedbackBindingBase mBinding = binding;

        mBinding.toolbarLayout.backButton.setOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());

        // Reflect the state of each feedback option in its check icon
        getFeedbackViewModel().getImproveDesign().observe(getViewLifecycleOwner(), status -> {
            if (status != null) setDesignChecked(status);
        });
        getFeedbackViewModel().getImproveExperience().observe(getViewLifecycleOwner(), status -> {
            if (status != null) setExperienceChecked(status);
        });
        getFeedbackViewModel().getImproveFunctionality().observe(getViewLifecycleOwner(), status -> {
            if (status != null) setFunctionalityChecked(status);
        });
        getFeedbackViewModel().getImprovePerformance().observe(getViewLifecycleOwner(), status -> {
            if (status != null) setPerformanceChecked(status);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public StatusViewModel getViewModel() {
        return getFeedbackViewModel();
    }

    /**
     * Handle option[1...4] toggle states.
     * Update the view model's properties accordingly based on the state change.
     *
     * @param option The option header representing the option being toggled.
     */
    public void onOptionToggled(int option) {
        FeedbackViewModel model = getFeedbackViewModel();

        switch (option) {
            case 1:
                Boolean design = model.getImproveDesign().getValue();
                if (design != null) model.setImproveDesign(!design);
                break;
            case 2:
                Boolean experience = model.getImproveExperience().getValue();
                if (experience != null) model.setImproveExperience(!experience);
                break;
            case 3:
                Boolean functionality = model.getImproveFunctionality().getValue();
                if (functionality != null) model.setImproveFunctionality(!functionality);
                break;
            default:
                Boolean performance = model.getImprovePerformance().getValue();
                if (performance != null) model.setImprovePerformance(!performance);
                break;
        }
    }

    /**
     * Set the design option header's state between checked and unchecked.
     * Update the binding accordingly.
     *
     * @param state The state to set for the design option header.
     */
    private void setDesignChecked(boolean state) {
        FeedbackBindingBase b = binding;
        AdsSectionBinding designHeader = b.firstField;

        // Checking an option also clears any error on the message input. Unchecking leaves the
        // error as it is.
        if (state) {
            b.messageInput.setError(null);
            designHeader.checkIcon.setImageResource(R.drawable.ic_checked);
        } else designHeader.checkIcon.setImageResource(R.drawable.ic_unchecked);
    }

    /**
     * Set the experience option header's state between checked and unchecked.
     * Update the binding accordingly.
     *
     * @param state The state to set for the experience option header.
     */
    private void setExperienceChecked(boolean state) {
        FeedbackBindingBase b = binding;
        AdsSectionBinding experienceHeader = b.secondField;

        if (state) {
            b.messageInput.setError(null);
            experienceHeader.checkIcon.setImageResource(R.drawable.ic_checked);
        } else experienceHeader.checkIcon.setImageResource(R.drawable.ic_unchecked);
    }

    /**
     * Set the functionality option header's state between checked and unchecked.
     * Update the binding accordingly.
     *
     * @param state The state to set for the functionality option header.
     */
    private void setFunctionalityChecked(boolean state) {
        FeedbackBindingBase b = binding;
        AdsSectionBinding functionalityHeader = b.thirdField;

        if (state) {
            b.messageInput.setError(null);
            functionalityHeader.checkIcon.setImageResource(R.drawable.ic_checked);
        } else functionalityHeader.checkIcon.setImageResource(R.drawable.ic_unchecked);
    }

    /**
     * Set the performance option header's state between checked and unchecked.
     * Update the binding accordingly.
     *
     * @param state The state to set for the performance option header.
     */
    private void setPerformanceChecked(boolean state) {
        FeedbackBindingBase b = binding;
        AdsSectionBinding performanceHeader = b.fourthField;

        if (state) {
            b.messageInput.setError(null);
            performanceHeader.checkIcon.setImageResource(R.drawable.ic_checked);
        } else performanceHeader.checkIcon.setImageResource(R.drawable.ic_unchecked);
    }

    /**
     * Validate the feedback input by checking if the message input is empty.
     *
     * @return `true` if the feedback is valid, `false` otherwise.
     */
    private boolean validateFeedback() {
        FeedbackBindingBase b = binding;

        // Empty or null text fails validation, shows the error on the input and stops the send.
        if (TextUtils.isEmpty(b.messageInput.getText())) {
            b.messageInput.setError(getString(R.string.invalid_feedback));
            return false;
        }
        return true;
    }

    /**
     * Send feedback by constructing an email Intent.
     * Check the status of feedback options.
     * Append relevant feedback categories to the message.
     * Append the user's message, if provided.
     * Create the email Intent with the message, subject, and recipient.
     * Show the app chooser for sending the email.
     * Handle cases where no email app is installed.
     */
    public void sendFeedback() {
        // Nothing is built or sent unless the message input is non-empty.
        if (validateFeedback()) {
            String feedback = "";
            FeedbackViewModel model = getFeedbackViewModel();

            // Each checked option adds its string followed by " \n\n", in the fixed order design,
            // experience, functionality, performance. For example, with options 1 and 3 checked
            // and the message "Slow", the text is design + " \n\n" + functionality + " \n\n" +
            // "\n\n " + detailed + "\n Slow".
            if (model.getImproveDesign().getValue() != null && model.getImproveDesign().getValue()) feedback = getString(R.string.improve_design) + " \n\n";
            if (model.getImproveExperience().getValue() != null && Boolean.TRUE.equals(model.getImproveExperience().getValue())) feedback += getString(R.string.improve_experience) + " \n\n";
            if (model.getImproveFunctionality().getValue() != null && Boolean.TRUE.equals(model.getImproveFunctionality().getValue())) feedback += getString(R.string.improve_functionality) + " \n\n";
            if (model.getImprovePerformance().getValue() != null && Boolean.TRUE.equals(model.getImprovePerformance().getValue())) feedback += getString(R.string.improve_performance) + " \n\n";

            Editable input = binding.messageInput.getText();
            // The test uses StringsKt.trim of the input, but the raw input text is what gets appended.
            if (!TextUtils.isEmpty(input == null ? null : StringsKt.trim(input))) feedback += "\n\n " + getString(R.string.detailed_feedback) + "\n " + binding.messageInput.getText();

            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // This type and the chooser limit the targets to email-capable apps.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback) + " - " + getString(R.string.app_name));
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback);
            try {
                startActivity(Intent.createChooser(emailIntent, getString(R.string.submit_feedback)));
            } catch (ActivityNotFoundException ex) {
                showError(getString(R.string.no_email_app_installed));
            }
        }
    }

    /**
     * Create and return the view hierarchy associated with this fragment.
     *
     * @return The root view of the layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.fragment_feedback, container, false);
            // The layout's bindings get this fragment, so they can call onOptionToggled and
            // sendFeedback.
            binding.setFeedback(this);
            // Typing clears the message error, through the watcher, added once per binding.
            binding.messageInput.addTextChangedListener(new FeedbackTextWatcher(binding));
        }
        return binding.getRoot();
    }
}
