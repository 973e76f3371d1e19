/*
 * Keeps activity_main wired to one MainViewModel. The constructor maps the layout's views into
 * fields, creates the click callback with source id 1 and calls invalidateAll, which sets the
 * full-rebind bit and schedules executeBindings; that pass attaches the callback to the suggestion
 * TextView. Because the click reads mMainVM only when it happens, setting a new view model needs
 * no view updates. All the static inflate and bind entry points end in the constructor after the
 * root's tag is checked.
 */
package com.example.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.ViewModels.MainViewModel;

/**
 * Binds activity_main to one MainViewModel: the suggestion control calls sendSuggestion(). Dirty
 * bits: 0x1 view model replaced, 0x2 full rebind.
 */
public class ActivityMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null: this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the pager and the list are found by view id, in slots 2 and 3; slots 0 and 1 are
        // the root and the suggestion text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainPager, 2);
        sViewsWithIds.put(R.id.incomingRecycler, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ViewPager mainPager;
    @NonNull
    public final RecyclerView incomingRecycler;
    // variables
    @Nullable
    private MainViewModel mMainVM;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * it to 0x2.
     */
    private long mDirtyFlags = -1;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    // binding methods
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by another thread during
        // the pass is kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full rebind sets the listener; the 0x1 bit from setMainVM changes nothing
            // here because the callback reads mMainVM at click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // MainVM
        MainViewModel MainVM = mMainVM;
        // MainVM != null
        boolean MainVMJavaLangObjectNull = false;

        // A click before setMainVM, or after it was set to null, does nothing.
        MainVMJavaLangObjectNull = (MainVM) != (null);
        if (MainVMJavaLangObjectNull) {

            MainVM.sendSuggestion();
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (the constructor passes 0 local fields), so there is
        // never a change to react to.
        return false;
    }

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mainPager = (ViewPager) bindings[2];
        this.incomingRecycler = (RecyclerView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Without this first pass the click listener would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: executeBindings only tests 0x2, so dropping a pending
                // 0x1 loses nothing.
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass instead of running one here.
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
        boolean variableSet = true;
        // 3 is the id that stands for MainVM, the same one setMainVM reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (3 == variableId) {
            setMainVM((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainVM(@Nullable MainViewModel MainVM) {
        this.mMainVM = MainVM;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind stays pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Still requests a pass even though executeBindings does nothing for 0x1 alone.
        super.requestRebind();
    }
    @Nullable
    public MainViewModel getMainVM() {
        return mMainVM;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the component interface has no getters, so any instance
        // behaves the same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil honours the given parent and attach flag.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then handed straight to bind.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and throws here.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
