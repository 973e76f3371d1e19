/*
 * Binds one people row to an ItemPeopleViewModel. It shows the name, city and phone of the
 * DataBean held in the view model's valueObservable, and it sends clicks on the phone text and the
 * frame to the view model's call(). Changes are stored as bits in mDirtyFlags: 0x1 means the
 * observable's content changed, 0x2 means the view model was replaced, and 0x4 means a full
 * invalidation. executeBindings applies them later and clears the bits under the object's lock.
 * The constructor maps the views, creates both click callbacks and requests a full invalidation,
 * so the first binding pass also attaches the listeners.
 */
package com.example.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.DataModels.PeopleModel;
import com.example.myapplication.R;
import com.example.myapplication.ViewModels.ItemPeopleViewModel;

public class ItemPeopleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps lin2, the one view found by id rather than by binding tag, to slot 5 of the six-slot
     * array that the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin2, 5);
    }
    // views
    @NonNull
    public final LinearLayout lin2;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final FrameLayout mboundView4;
    // variables
    @Nullable
    private ItemPeopleViewModel mItemPeopleVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-field slot. Slot 0 is the valueObservable that
        // executeBindings registers and that onFieldChange reports on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.lin2 = (LinearLayout) bindings[5];
        this.mboundView0 = (CardView) bindings[0];
        // Slots 0 to 4 are the views located through their binding tags. Their tags are cleared
        // once mapped, leaving only the root tag set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on to tell the two
        // clicked views apart.
        mCallback12 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the
                // full-invalidation bit. 0x4 still covers both the text branch and the listener
                // branch of executeBindings. The field starts with every bit set, and the
                // constructor's call narrows it to 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the ItemPeopleVM variable
        if (2 == variableId) {
            setItemPeopleVM((ItemPeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPeopleVM(@Nullable ItemPeopleViewModel ItemPeopleVM) {
        this.mItemPeopleVM = ItemPeopleVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the texts but does not reattach the click
            // listeners, since only 0x4 does that: 0x2 & 0x7 is nonzero, while 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ItemPeopleViewModel getItemPeopleVM() {
        return mItemPeopleVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the slot under which executeBindings registers
                // valueObservable. Changes from any other slot are ignored and cause no rebind.
                return onChangeItemPeopleVMValueObservable((ObservableField<PeopleModel.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemPeopleVMValueObservable(ObservableField<PeopleModel.DataBean> ItemPeopleVMValueObservable, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change marks the texts dirty. A notification with any
                    // other field id returns false and leaves the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemPeopleVMValueObservableGetCity = null;
        java.lang.String itemPeopleVMValueObservableGetName = null;
        java.lang.String itemPeopleVMValueObservableGetPhone = null;
        com.example.myapplication.DataModels.PeopleModel.DataBean itemPeopleVMValueObservableGet = null;
        com.example.myapplication.ViewModels.ItemPeopleViewModel itemPeopleVM = mItemPeopleVM;
        android.databinding.ObservableField<PeopleModel.DataBean> itemPeopleVMValueObservable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemPeopleVM != null) {
                    // read ItemPeopleVM.valueObservable
                    itemPeopleVMValueObservable = itemPeopleVM.valueObservable;
                }
                // Runs on every text pass so that slot 0 follows the current view model's
                // observable. When the view model is null, null is passed here.
                updateRegistration(0, itemPeopleVMValueObservable);


                if (itemPeopleVMValueObservable != null) {
                    // read ItemPeopleVM.valueObservable.get()
                    itemPeopleVMValueObservableGet = itemPeopleVMValueObservable.get();
                }


                // If the view model, its observable or the DataBean is missing, the three strings
                // stay null and the text views are set with null.
                if (itemPeopleVMValueObservableGet != null) {
                    // read ItemPeopleVM.valueObservable.get().getCity()
                    itemPeopleVMValueObservableGetCity = itemPeopleVMValueObservableGet.getCity();
                    // read ItemPeopleVM.valueObservable.get().getName()
                    itemPeopleVMValueObservableGetName = itemPeopleVMValueObservableGet.getName();
                    // read ItemPeopleVM.valueObservable.get().getPhone()
                    itemPeopleVMValueObservableGetPhone = itemPeopleVMValueObservableGet.getPhone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemPeopleVMValueObservableGetName);
            TextViewBindingAdapter.setText(this.mboundView2, itemPeopleVMValueObservableGetCity);
            TextViewBindingAdapter.setText(this.mboundView3, itemPeopleVMValueObservableGetPhone);
        }
        // Listeners are attached only on a full invalidation, which the constructor ensures for
        // the first pass. Setting a new view model does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback11);
            this.mboundView4.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ItemPeopleVM != null
        boolean itemPeopleVMJavaLangObjectNull = false;
        // ItemPeopleVM
        com.example.myapplication.ViewModels.ItemPeopleViewModel itemPeopleVM = mItemPeopleVM;



        // Both sources invoke the same call() on whichever view model is set at click time. A
        // click with no view model set does nothing.
        switch(sourceId) {
            case 1: {
                // ItemPeopleVM
                itemPeopleVM = mItemPeopleVM;
                // ItemPeopleVM != null
                itemPeopleVMJavaLangObjectNull = (itemPeopleVM) != (null);
                if (itemPeopleVMJavaLangObjectNull) {


                    itemPeopleVM.call();
                }
                break;
            }
            case 2: {
                // ItemPeopleVM
                itemPeopleVM = mItemPeopleVM;
                // ItemPeopleVM != null
                itemPeopleVMJavaLangObjectNull = (itemPeopleVM) != (null);
                if (itemPeopleVMJavaLangObjectNull) {


                    itemPeopleVM.call();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPeopleBinding>inflate(inflater, R.layout.item_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_people with no parent and binds the result, so the caller has to attach the
     * root view itself.
     */
    @NonNull
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_people, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, such as a view inflated from
        // another layout, before the constructor maps its children.
        if (!"layout/item_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPeopleBinding(bindingComponent, view);
    }
}
