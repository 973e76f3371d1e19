/*
 * Finds the request-sent screen's root and its two id'd views in one mapBindings pass over the
 * inflated tree. Nothing here writes to those views. The dirty flag only records that a rebind is
 * pending: invalidateAll marks it and schedules the rebind, and executeBindings clears it.
 */
package com.example.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;

/**
 * Binding of activity_request_sent_successfully: it has no variables and only names text
 * and close; close calls the activity's close(View) through android:onClick.
 */
public class ActivityRequestSentSuccessfullyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id to its slot in the bindings array. Slot 0 always holds the root, so text is
        // 1 and close is 2, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView close;
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll narrows it to 0x1. Any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityRequestSentSuccessfullyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.text = (TextView) bindings[1];
        this.close = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that bind() checks, so a second bind() on this same root finds null
        // and throws.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the data binding library can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id, telling the caller that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; there is no value to copy into text or close.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityRequestSentSuccessfullyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRequestSentSuccessfullyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag is the layout name plus a _0 suffix. A view from any other layout, or a
        // root with no tag at all, fails the check and throws instead of being cast wrongly.
        if (!"layout/activity_request_sent_successfully_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequestSentSuccessfullyBinding(bindingComponent, view);
    }
}
