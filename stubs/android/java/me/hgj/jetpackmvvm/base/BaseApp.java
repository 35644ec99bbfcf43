// Stand-in for the JetpackMvvm library: an Application holding one ViewModelStore for the whole app.
package me.hgj.jetpackmvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class BaseApp extends Application implements ViewModelStoreOwner {
    private final ViewModelStore appViewModelStore = new ViewModelStore();

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextKt.setAppContext(this);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return appViewModelStore;
    }

    /** ViewModels got here are shared by every screen and live as long as the process. */
    public ViewModelProvider getAppViewModelProvider() {
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this));
    }
}
