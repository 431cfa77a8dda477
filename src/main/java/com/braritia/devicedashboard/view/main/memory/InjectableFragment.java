/*
 * Gives the fragment a Hilt component: the host context is wrapped so inflated views and
 * getContext reach the component, the component manager is built once under a lock, and the
 * fragment is injected on its first attach. View models get Hilt's default factory layered over
 * the inherited one.
 */
package com.braritia.devicedashboard.view.main.memory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.braritia.devicedashboard.base.BaseFragment;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;
   private volatile FragmentComponentManager componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   private void ensureContext() {
      if (this.contextWrapper == null) {
         // Only the first call builds the wrapper and reads the flag; later calls keep both even
         // if the host context changes, which onAttach(Activity) checks for.
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Re-wraps the inflater's context so views inflated through it can reach this fragment's
      // component.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final FragmentComponentManager getComponentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: the second null check stops two threads that both passed the
         // first from building two managers.
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   protected void inject() {
      if (!this.injected) {
         // Set before injecting, so a failing injection is not retried on the next attach.
         this.injected = true;
         FragmentInjector fragmentInjector = (FragmentInjector)this.generatedComponent();
         UnsafeCasts.unsafeCast(this);
         fragmentInjector.inject((MemoryFragment)this);
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.getComponentManager().generatedComponent();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper from an earlier attach must belong to the same activity; a retained fragment
      // reattached to another activity fails here.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Before the first attach this returns null; after detach it returns null too unless the fix
      // was disabled, in which case the wrapper cached from the last attach comes back.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
