/*
 * Keeps activity_people in step with one PeopleViewModel. The constructor maps seven views,
 * creates click callbacks with source ids 1 and 2, and requests a full pass. executeBindings reads
 * only the view-model fields its dirty bits call for, subscribes to the two observables through
 * updateRegistration, and then writes each view under the same mask it read with. A change inside
 * an observable comes back through onFieldChange as a dirty bit and another pass; clicks are
 * routed by source id in _internalCallbackOnClick.
 */
package com.example.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.ViewModels.PeopleViewModel;

/**
 * Binds activity_people to one PeopleViewModel: the title shows nameObservable, the search box
 * feeds searchVal, the empty state follows isNoData, and the back and request controls call back()
 * and requestAdd(). Dirty bits: 0x1 nameObservable, 0x2 isNoData, 0x4 view model replaced, 0x8
 * full rebind.
 */
public class ActivityPeopleBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null: this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 6; slots 0 to 5 are the bound views.
        sViewsWithIds.put(R.id.peopleRecycler, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final RecyclerView peopleRecycler;
    // variables
    @Nullable
    private PeopleViewModel mPeopleVM;
    /**
     * Every bit is set at first, so a pass before invalidateAll would still read and write
     * everything.
     */
    private long mDirtyFlags = -1;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // binding methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a bit set during the pass waits for the next one
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PeopleViewModel PeopleVM = mPeopleVM;
        // A skipped read block leaves its local at null, false or 0, but the write for that value
        // is skipped by the same mask, so such a value never reaches a view.
        ObservableField<String> PeopleVMNameObservable = null;
        String PeopleVMNameObservableGet = null;
        ObservableBoolean PeopleVMIsNoData = null;
        boolean PeopleVMIsNoDataGet = false;
        int PeopleVMIsNoDataViewVISIBLEViewGONE = 0;
        TextWatcher PeopleVMSearchVal = null;

        // 0xf covers every bit; with nothing dirty nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8: the title is read again when nameObservable fired, the view
            // model changed or on a full rebind. With only nameObservable changed, dirty is 0x1,
            // so this block runs and the 0xe and 0xc blocks are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (PeopleVM != null) {
                    // read PeopleVM.nameObservable
                    PeopleVMNameObservable = PeopleVM.nameObservable;
                }
                // Slot 0 now watches this observable; with no view model null is passed, which
                // drops the old subscription, so a replaced view model no longer drives the title.
                updateRegistration(0, PeopleVMNameObservable);

                if (PeopleVMNameObservable != null) {
                    // read PeopleVM.nameObservable.get()
                    PeopleVMNameObservableGet = PeopleVMNameObservable.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8: the empty-state flag is read when isNoData fired, the view
            // model changed or on a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                if (PeopleVM != null) {
                    // read PeopleVM.isNoData
                    PeopleVMIsNoData = PeopleVM.isNoData;
                }
                // Slot 1 watches isNoData the same way slot 0 watches the title.
                updateRegistration(1, PeopleVMIsNoData);

                // With no view model or no observable the flag stays false, so the empty-state
                // text ends up GONE.
                if (PeopleVMIsNoData != null) {
                    // read PeopleVM.isNoData.get()
                    PeopleVMIsNoDataGet = PeopleVMIsNoData.get();
                }
                // read PeopleVM.isNoData.get() ? View.VISIBLE : View.GONE
                PeopleVMIsNoDataViewVISIBLEViewGONE = PeopleVMIsNoDataGet ? View.VISIBLE : View.GONE;
            }
            // 0xc is 0x4 and 0x8: no observable backs the watcher, so it is read only when the
            // view model is replaced or on a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {

                if (PeopleVM != null) {
                    // read PeopleVM.searchVal
                    PeopleVMSearchVal = PeopleVM.getSearchVal();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full rebind: the callbacks read mPeopleVM at click time, so a new view
            // model needs no new listeners.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null title, as when no view model is set, empties the text.
            TextViewBindingAdapter.setText(this.mboundView2, PeopleVMNameObservableGet);
        }
        // Runs when the view model changed or on a full rebind, and only with a non-null watcher.
        if ((dirtyFlags & 0xcL) != 0 && PeopleVMSearchVal != null) {

            this.mboundView4.addTextChangedListener(PeopleVMSearchVal);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // true gives VISIBLE and false gives GONE, so the hidden text takes no space.
            this.mboundView5.setVisibility(PeopleVMIsNoDataViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        PeopleViewModel PeopleVM = mPeopleVM;
        // A click with no view model set is ignored.
        if (PeopleVM == null) {
            return;
        }
        switch(sourceId) {
            // 1 is mCallback1 on the FrameLayout and 2 is mCallback2 on the third bound view; any
            // other id does nothing.
            case 1: {
                PeopleVM.back();
                break;
            }
            case 2: {
                PeopleVM.requestAdd();
                break;
            }
        }
    }
    // Property field update Listeners
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the id for "all properties"; slot 0 is nameObservable, slot 1 isNoData.
        if (fieldId != 0 || localFieldId > 1) {
            // Any other property id, or a slot above 1, leaves the bits untouched and returns
            // false.
            return false;
        }
        synchronized(this) {
            // Example: isNoData.set(true) arrives as slot 1 and sets 0x2; the next pass runs only
            // the 0xe blocks and shows the empty-state text.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    public ActivityPeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of observable slots that updateRegistration uses.
        super(bindingComponent, root, 2);
        // Seven slots, 0 to 6, matching the highest index read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.peopleRecycler = (RecyclerView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The first full pass attaches the click listeners and reads every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask in executeBindings, so nothing else needs to be set.
                mDirtyFlags = 0x8L;
        }
        // Schedules a binding pass instead of running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until a pass has copied and cleared the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id that stands for PeopleVM; any other id returns false and changes nothing.
        if (4 == variableId) {
            setPeopleVM((PeopleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPeopleVM(@Nullable PeopleViewModel PeopleVM) {
        this.mPeopleVM = PeopleVM;
        synchronized(this) {
            // 0x4 passes the 0xd, 0xe and 0xc masks but not the listener check, since 0x4 & 0x8 is
            // 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // One pass then rereads every field of the new view model.
        super.requestRebind();
    }
    @Nullable
    public PeopleViewModel getPeopleVM() {
        return mPeopleVM;
    }

    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil honours the given parent and attach flag.
        return DataBindingUtil.<ActivityPeopleBinding>inflate(inflater, R.layout.activity_people, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then handed straight to bind.
        return bind(inflater.inflate(R.layout.activity_people, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and throws here.
        if (!"layout/activity_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPeopleBinding(bindingComponent, view);
    }
}
