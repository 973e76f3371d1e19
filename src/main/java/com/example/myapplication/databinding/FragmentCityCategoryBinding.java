/*
 * Binds the city-category fragment's layout. One mapBindings pass puts the FrameLayout root at
 * slot 0 and the RecyclerView at slot 1. The RecyclerView is exposed publicly, and nothing here
 * sets its adapter or items. The dirty flag only records that a rebind was requested, and
 * executeBindings clears it without touching any view.
 */
package com.example.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.example.myapplication.R;

/**
 * Binding of fragment_city_category: it has no variables and only names cityCategoryRecycler.
 */
public class FragmentCityCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the recycler. Slot 0 is always the root, so mapBindings is asked for an
        // array of size 2.
        sViewsWithIds.put(R.id.cityCategoryRecycler, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RecyclerView cityCategoryRecycler;
    /**
     * Starts at -1 (all bits) and is reset to 0x1 by the constructor's invalidateAll; 0 means no
     * bind is pending.
     */
    private long mDirtyFlags = -1;

    public FragmentCityCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.cityCategoryRecycler = (RecyclerView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag that bind() checks, so binding the same root twice throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever sets.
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
        // Every id is refused with false, since this binding accepts no values.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentCityCategoryBinding bind(@NonNull View view) {
        // Uses the library's default component, which may be null; the constructor passes it to
        // super without a check.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCityCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's _0 tag gets past this point. Any other tag, including
        // null, throws, because the string is the receiver of equals.
        if (!"layout/fragment_city_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCityCategoryBinding(bindingComponent, view);
    }
}
