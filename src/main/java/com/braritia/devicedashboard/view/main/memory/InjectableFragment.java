package com.braritia.devicedashboard.view.main.memory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

import com.braritia.devicedashboard.base.BaseFragment;
import f.a.b.d.a;
import f.a.c.b;

/**
 * Wraps the context and injects dependencies on attach. inject casts this to MemoryFragment, so
 * only that subclass works with it.
 */
public abstract class InjectableFragment extends BaseFragment implements b {
   private ContextWrapper contextWrapper;
   private boolean disableGetContextFix;
   private volatile f_2 componentManager;
   private final Object componentLock = new Object();
   private boolean injected = false;

   /**
    * The wrapper is built on the first call only. Later attaches reuse it, and the check in
    * onAttach(Activity) depends on that.
    */
   private void ensureContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = f_2.b(super.getContext(), this);
         this.disableGetContextFix = a.a(super.getContext());
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(f_2.c(result, this));
   }

   /**
    * Double-checked lazy creation. The volatile field lets other threads see the manager only
    * after it is fully built.
    */
   public final f_2 getComponentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   protected f_2 createComponentManager() {
      return new f_2(this);
   }

   /**
    * The injected flag limits injection to the first attach.
    */
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         FragmentInjector fragmentInjector = (FragmentInjector)this.e();
         f.a.c.d_2.a(this);
         fragmentInjector.inject((MemoryFragment)this);
      }
   }

   @Override
   public final Object e() {
      return this.getComponentManager().e();
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // As its message says, this rejects reattaching with a different context. The wrapper from
      // the first attach is never rebuilt.
      f.a.c.c_2.c(wrapper == null || f_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Returns null while the fragment is detached, unless disableGetContextFix is set. In that
      // case the wrapper from the earlier attach is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return f.a.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
   }
}
