/*
 * Keeps the content box and vm.msg_content in step in both directions. Setters and field-change
 * callbacks set dirty bits under the instance lock and request a rebind. executeBindings takes and
 * clears those bits in one locked step, then re-registers the observed field and copies its value
 * into the box when the model, the field or everything changed. The text watcher added on a full
 * invalidate sends typed text back into the field.
 */
package com.qualavio.jkyb_onetoone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.qualavio.jkyb_onetoone.BR;
import me.hgj.jetpackmvvm.callback.databind.StringObservableField;

/**
 * Dirty bits: 0x1 vm.msg_content, 0x2 vm, 0x4 click, 0x8 full invalidate.
 */
public class FragmentDynamicCreateBindingImpl extends FragmentDynamicCreateBinding {
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentDynamicCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the map for two views, the root at slot 0 and the box at slot 1, using no include
        // or id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentDynamicCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, slot 0, which holds the observed msg_content field.
        super(bindingComponent, root, 1, (android.widget.EditText) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.etContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x8 still runs the text pass, because 0x8 & 0xb is nonzero, and it also
            // installs the watcher.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave every field and flag untouched.
        if (BR.vm == variableId) {
            setVm((com.qualavio.jkyb_onetoone.viewmodel.state.DynamicCreateViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((com.qualavio.jkyb_onetoone.ui.fragment.DynamicCreateFragment.ProxyClick) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setVm(@Nullable com.qualavio.jkyb_onetoone.viewmodel.state.DynamicCreateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with flags at 0, setting vm leaves 0x2; at the next pass 0x2 & 0xb = 0x2,
            // so the new model's msg_content is registered and shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setClick(@Nullable com.qualavio.jkyb_onetoone.ui.fragment.DynamicCreateFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither mask 0xb nor 0x8, so storing a new click proxy alone changes
            // no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change on slot 0 counts; any other slot or field id returns false
        // and leaves the flags alone.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing together means bits set while the pass runs are kept for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model gives a null field, so registration for slot 0 is dropped and the text
        // becomes null.
        StringObservableField msgContent = mVm != null ? mVm.getMsg_content() : null;
        if ((dirtyFlags & 0xbL) != 0) {
            // Re-registering on each matching pass moves the observer to the current model's field
            // after vm is swapped.
            updateRegistration(0, msgContent);
            // A null value is compared as empty text, so a null field does not rewrite a box that
            // is already empty; if the watcher's own write returns as a field change, the texts
            // match and nothing is written back.
            String text = msgContent != null ? msgContent.get() : null;
            // Setting the same text again would move the cursor, so only a change is written.
            if (!etContent.getText().toString().equals(text == null ? "" : text)) {
                TextViewBindingAdapter.setText(etContent, text);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The view's text flows back into vm.msg_content.
            TextViewBindingAdapter.setTextWatcher(etContent, null, null, null, () -> {
                // Reads mVm on each change, so text follows the current model; with no model set,
                // typed text is not stored.
                if (mVm != null) mVm.getMsg_content().set(etContent.getText().toString());
            });
        }
    }
}
