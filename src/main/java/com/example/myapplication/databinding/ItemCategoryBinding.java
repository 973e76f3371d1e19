/*
 * Binds a list item's card to an ItemCategoryViewModel. executeBindings shows the name of the
 * CategoryModel.DataBean held in the model's valueObservable, and a click on the card calls the
 * model's clickItem. Updates go through mDirtyFlags, which onFieldChange, setItemCategoryVM and
 * invalidateAll set and executeBindings takes and clears under the object's lock. A null model,
 * field or bean gives null text rather than an exception.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.DataModels.CategoryModel;
import com.example.myapplication.R;
import com.example.myapplication.ViewModels.ItemCategoryViewModel;

public class ItemCategoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // lin2 has an id but no expression, so it takes slot 2, after the two bound views.
        sViewsWithIds.put(R.id.lin2, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final LinearLayout lin2;
    // variables
    @Nullable
    private ItemCategoryViewModel mItemCategoryVM;
    /**
     * Bits of pending work: 0x1 valueObservable changed, 0x2 a new view model, 0x4 a full rebind.
     * The starting value -1 sets every bit until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback13;
    // binding methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any flag raised during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset dirty flags globally so that they can be set
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // {@code ItemCategoryVM}
        ItemCategoryViewModel ItemCategoryVM = mItemCategoryVM;
        // {@code ItemCategoryVM.valueObservable}
        ObservableField<CategoryModel.DataBean> ItemCategoryVMValueObservable = null;
        // {@code ItemCategoryVM.valueObservable.get().getName()}
        String ItemCategoryVMValueObservableGetName = null;
        // {@code ItemCategoryVM.valueObservable.get()}
        CategoryModel.DataBean ItemCategoryVMValueObservableGet = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain of model, field, bean
        // and name. For example, setting a new bean into valueObservable raises bit 0x1 through
        // onFieldChange; 0x1 & 0x7 is non-zero, so the name is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ItemCategoryVM != null) {
                // read ItemCategoryVM.valueObservable
                ItemCategoryVMValueObservable = ItemCategoryVM.valueObservable;
            }

            // Moves the slot-0 listener to the current model's field, so after a view-model swap,
            // changes to the old field no longer mark this binding.
            updateRegistration(0, ItemCategoryVMValueObservable);


            if (ItemCategoryVMValueObservable != null) {
                // read ItemCategoryVM.valueObservable.get()
                ItemCategoryVMValueObservableGet = ItemCategoryVMValueObservable.get();
            }


            // Each link of the chain is checked, so a null model, field or bean leaves the name
            // null instead of throwing.
            if (ItemCategoryVMValueObservableGet != null) {
                // read ItemCategoryVM.valueObservable.get().getName()
                ItemCategoryVMValueObservableGetName = ItemCategoryVMValueObservableGet.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The card's listener is set only on a full rebind. It looks up mItemCategoryVM at
            // click time, so a later setItemCategoryVM needs no reinstall.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, ItemCategoryVMValueObservableGetName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // ItemCategoryVM
        ItemCategoryViewModel ItemCategoryVM = mItemCategoryVM;
        // ItemCategoryVM != null
        boolean ItemCategoryVMJavaLangObjectNull = false;

        // sourceId is not read because the card is the only clickable view. A click before a model
        // is set does nothing.
        ItemCategoryVMJavaLangObjectNull = (ItemCategoryVM) != (null);
        if (ItemCategoryVMJavaLangObjectNull) {

            ItemCategoryVM.clickItem();
        }
    }
    // Property field update Listeners
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCategoryVMValueObservable((ObservableField<CategoryModel.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCategoryVMValueObservable(ObservableField<CategoryModel.DataBean> ItemCategoryVMValueObservable, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            // Only a whole-field change (fieldId 0) sets bit 0x1 and asks for a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ItemCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, the one that executeBindings passes to updateRegistration as 0.
        super(bindingComponent, root, 1);
        // Three slots: the card and the text at 0 and 1, and lin2 at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lin2 = (LinearLayout) bindings[2];
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Comes after the callback is built, because the first pass attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, since both blocks in executeBindings test a mask that
                // includes it.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 1 is the id of this binding's only variable; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setItemCategoryVM((ItemCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemCategoryVM(@Nullable ItemCategoryViewModel ItemCategoryVM) {
        // Bit 0x2 makes the next pass read the name from this model; a null model shows null text.
        this.mItemCategoryVM = ItemCategoryVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ItemCategoryViewModel getItemCategoryVM() {
        return mItemCategoryVM;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_category, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names the item_category layout is accepted; any other view throws,
        // and the message includes its tag.
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryBinding(bindingComponent, view);
    }
}
