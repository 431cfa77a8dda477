/*
 * The fragment's own SettingsViewModel supplies a LiveData of languages; onViewCreated observes it
 * with the view's lifecycle and only then asks the view model to load, so the first list arrives
 * through the observer. Each emission is copied row by row and submitted to LanguageAdapter, whose
 * DiffUtil callback matches rows by id and compares the copies with equals. Rows read the
 * selection from the view model when bound, and a tap passes the row's Language to setLanguage;
 * the marks redraw once a later emission differs from the last submitted copies.
 */
package com.braritia.devicedashboard.view.main.settings.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.DiffUtil;

import com.braritia.devicedashboard.R;
import com.braritia.devicedashboard.base.BindingAdapter;
import com.braritia.devicedashboard.base.BindingViewHolder;
import com.braritia.devicedashboard.databinding.ItemLanguageBinding;
import com.braritia.devicedashboard.databinding.LanguagesBaseBinding;
import com.braritia.devicedashboard.model.item.Language;
import com.braritia.devicedashboard.viewmodel.StatusViewModel;
import com.braritia.devicedashboard.viewmodel.main.settings.SettingsViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the languages from languages.json with the chosen one marked; a tap chooses another.
 */
public final class LanguagesFragment extends LanguagesFragmentBase {
    /**
     * Only ever cleared, in clearViewCache; nothing here adds to it.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Kept after onDestroyView, so a recreated view reuses the same inflated layout and
     * RecyclerView.
     */
    private LanguagesBaseBinding binding;
    /**
     * One adapter for the fragment's whole life; it is attached again to each new view and keeps
     * its last submitted list.
     */
    private final LanguageAdapter adapter = new LanguageAdapter();
    private final Lazy viewModelLazy;

    public LanguagesFragment() {
        // Scoped to this fragment's ViewModelStore, so this is a different instance from the one
        // SettingsFragment holds.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), this::getViewModelStore, null);
    }

    private SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public StatusViewModel getViewModel() {
        return getSettingsViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (this.binding == null) {
            this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_languages, container, false);
        }
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.binding.toolbar.backButton.setOnClickListener(v -> FragmentKt.findNavController(this).navigateUp());
        this.binding.recyclerView.setAdapter(this.adapter);
        // Tied to the view lifecycle owner, so the observer is removed with the view and a fresh
        // one is added for each new view.
        getSettingsViewModel().getLanguages().observe(getViewLifecycleOwner(), list -> {
            // A null emission is ignored and the rows already shown stay as they are.
            if (list != null) {
                // The repository changes the flags of its own list in place and sends that same
                // list again, so the adapter gets copies to compare against.
                List<Language> rows = new ArrayList<>();
                for (Language language : list) {
                    // For example, moving the choice from one language to another changes the flag
                    // in two copies, so only those two rows compare as changed and are rebound.
                    rows.add(new Language(language.getLanguageId(), language.getLanguageCode(), language.getLanguageName(), language.isSelected()));
                }
                // submitList diffs against the previous list off the main thread and then updates
                // only the rows that differ.
                this.adapter.submitList(rows);
            }
        });
        // Called after observe, so whatever loadLanguages publishes reaches the observer; each new
        // view starts another load.
        getSettingsViewModel().loadLanguages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    private final class LanguageAdapter extends BindingAdapter<ItemLanguageBinding, Language, BindingViewHolder<ItemLanguageBinding>> {
        LanguageAdapter() {
            super(new LanguageDiffCallback());
        }

        @Override
        public LayoutInflater getInflater() {
            // requireContext throws IllegalStateException when the fragment is detached, so rows
            // can only be inflated while it is attached.
            return LayoutInflater.from(requireContext());
        }

        @Override
        public int getLayoutForViewType(int position) {
            // Every row has view type 0, so getLayoutRes always returns the same item layout.
            return 0;
        }

        @Override
        public int getLayoutRes(int viewType) {
            return R.layout.item_language;
        }

        @Override
        public BindingViewHolder<ItemLanguageBinding> newHolder(ItemLanguageBinding binding) {
            return new LanguageViewHolder(binding);
        }

        /**
         * Nothing to release: bind only sets text, an image and a click listener, and the next
         * bind replaces all three.
         */
        @Override
        public void unbind(BindingViewHolder<ItemLanguageBinding> holder) {
        }

        private final class LanguageViewHolder extends BindingViewHolder<ItemLanguageBinding> {
            private final ItemLanguageBinding binding;

            LanguageViewHolder(ItemLanguageBinding binding) {
                super(binding);
                this.binding = binding;
            }

            @Override
            public void bind(int position) {
                // The item comes from the copies last submitted, not from the repository's own
                // objects.
                Language language = getItem(position);
                SettingsViewModel viewModel = getSettingsViewModel();
                this.binding.name.setText(language.getLanguageName());
                // The mark follows the view model's isLanguageSelected at bind time, not the
                // copy's own isSelected flag.
                this.binding.check.setImageResource(viewModel.isLanguageSelected(language) ? R.drawable.ic_checked : R.drawable.ic_unchecked);
                // The copy, not the repository's object, is what setLanguage receives.
                this.binding.getRoot().setOnClickListener(v -> viewModel.setLanguage(language));
            }
        }
    }

    /** Same row when the ids match; unchanged when the copies are equal, selection included. */
    private static final class LanguageDiffCallback extends DiffUtil.ItemCallback<Language> {
        @Override
        public boolean areContentsTheSame(Language oldItem, Language newItem) {
            // Relies on Language.equals covering the selection flag, so a row whose mark changed
            // is rebound.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(Language oldItem, Language newItem) {
            // Ids identify rows, so a changed selection updates a row in place instead of
            // replacing it.
            return oldItem.getLanguageId() == newItem.getLanguageId();
        }
    }
}
