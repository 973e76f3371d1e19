/*
 * Binds one row of the city/category picker list. mapBindings finds the LinearLayout root, kept
 * public as linear, and also timeName and rightIcon by id, all in a single pass. Nothing here
 * writes the row's text or the icon's visibility. The dirty flag only tracks a pending rebind, and
 * that rebind does no work.
 */
package com.example.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;

/**
 * Binding of item_city_category: it has no variables and only names linear,
 * timeName and rightIcon.
 */
public class ItemCityCategoryBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root has no entry here: it always takes slot 0, which is why linear is read from
        // bindings[0] and the ids sit at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeName, 1);
        sViewsWithIds.put(R.id.rightIcon, 2);
    }
    // views
    @NonNull
    public final LinearLayout linear;
    @NonNull
    public final TextView timeName;
    @NonNull
    public final ImageView rightIcon;
    /**
     * -1 until the constructor's invalidateAll sets 0x1; nonzero means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public ItemCityCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.linear = (LinearLayout) bindings[0];
        // After the cast, the root loses its layout tag, so calling bind() on this row again
        // throws.
        this.linear.setTag(null);
        this.timeName = (TextView) bindings[1];
        this.rightIcon = (ImageView) bindings[2];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which only clears the flag again.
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
        // Always false: there are no variables to accept.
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
    public static ItemCityCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Each row inflated from this layout carries this _0 tag. A mismatch means the view came
        // from elsewhere, and it is refused with a RuntimeException.
        if (!"layout/item_city_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityCategoryBinding(bindingComponent, view);
    }
}
