/*
 * Declares the typed binding for dialogfragment_my_wallet_chrage; it exposes no views and offers
 * no inflate or bind methods of its own.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for dialogfragment_my_wallet_chrage, which binds no variables.
 */
public abstract class DialogfragmentMyWalletChrageBinding extends ViewDataBinding {
  protected DialogfragmentMyWalletChrageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
