/*
 * Connects the suggestion screen's layout to a SuggistionViewModel. The constructor looks up the
 * views once. executeBindings copies the model's four ObservableField<String> values into two
 * EditTexts as text and error, and text watchers push edits back into the phone and text fields.
 * Changes reach the screen through mDirtyFlags: onFieldChange, setSuggistionVM and invalidateAll
 * set bits under the object's lock and request a rebind, and executeBindings takes and clears the
 * bits and redoes only the matching groups. Clicks on four views go through OnClickListener
 * objects into _internalCallbackOnClick, which forwards to view-model methods by source id; every
 * path skips a null view model.
 */
package com.example.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.ViewModels.SuggistionViewModel;

public class ActivitySendSuggestionBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get slots 7 and 8 in the array that
        // mapBindings fills, and the constructor reads those slots into lin1 and lin4.
        sViewsWithIds.put(R.id.lin1, 7);
        sViewsWithIds.put(R.id.lin4, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    public final LinearLayout lin1;
    @NonNull
    public final TextView lin4;
    // variables
    @Nullable
    private SuggistionViewModel mSuggistionVM;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in mboundView2 and stores the current text in
        // phoneObservable; the field then reports the change, which this binding observes as slot
        // 0. When the view model or its field is null the text is not kept anywhere, so edits made
        // before setSuggistionVM are lost.
        @Override
        public void onChange() {
            // Inverse of SuggistionVM.phoneObservable.get()
            //         is SuggistionVM.phoneObservable.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // SuggistionVM != null
            boolean SuggistionVMJavaLangObjectNull = false;
            // SuggistionVM.phoneObservable != null
            boolean SuggistionVMPhoneObservableJavaLangObjectNull = false;
            // SuggistionVM.phoneObservable
            ObservableField<String> SuggistionVMPhoneObservable = null;
            // SuggistionVM
            SuggistionViewModel SuggistionVM = mSuggistionVM;

            SuggistionVMJavaLangObjectNull = (SuggistionVM) != (null);
            if (SuggistionVMJavaLangObjectNull) {

                SuggistionVMPhoneObservable = SuggistionVM.phoneObservable;

                SuggistionVMPhoneObservableJavaLangObjectNull = (SuggistionVMPhoneObservable) != (null);
                if (SuggistionVMPhoneObservableJavaLangObjectNull) {

                    SuggistionVMPhoneObservable.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the phone listener, but reads mboundView3 and writes into textObservable.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SuggistionVM.textObservable.get()
            //         is SuggistionVM.textObservable.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // SuggistionVM != null
            boolean SuggistionVMJavaLangObjectNull = false;
            // SuggistionVM
            SuggistionViewModel SuggistionVM = mSuggistionVM;
            // SuggistionVM.textObservable != null
            boolean SuggistionVMTextObservableJavaLangObjectNull = false;
            // SuggistionVM.textObservable
            ObservableField<String> SuggistionVMTextObservable = null;

            SuggistionVMJavaLangObjectNull = (SuggistionVM) != (null);
            if (SuggistionVMJavaLangObjectNull) {

                SuggistionVMTextObservable = SuggistionVM.textObservable;

                SuggistionVMTextObservableJavaLangObjectNull = (SuggistionVMTextObservable) != (null);
                if (SuggistionVMTextObservableJavaLangObjectNull) {

                    SuggistionVMTextObservable.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 phoneObservable changed, 0x2 phoneError, 0x4 textObservable, 0x8
     * textError, 0x10 a new view model, 0x20 a full rebind. The starting value -1 sets every bit
     * until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1;
    // callbacks
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback10;
    // binding methods
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a change flagged while this pass runs
        // stays set for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset dirty flags globally so that they can be set
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // {@code SuggistionVM.phoneObservable}
        ObservableField<String> SuggistionVMPhoneObservable = null;
        // {@code SuggistionVM.phoneError}
        ObservableField<String> SuggistionVMPhoneError = null;
        // {@code SuggistionVM.phoneObservable.get()}
        String SuggistionVMPhoneObservableGet = null;
        // {@code SuggistionVM.textObservable}
        ObservableField<String> SuggistionVMTextObservable = null;
        // {@code SuggistionVM.textError.get()}
        String SuggistionVMTextErrorGet = null;
        // {@code SuggistionVM.phoneError.get()}
        String SuggistionVMPhoneErrorGet = null;
        // {@code SuggistionVM}
        SuggistionViewModel SuggistionVM = mSuggistionVM;
        // {@code SuggistionVM.textObservable.get()}
        String SuggistionVMTextObservableGet = null;
        // {@code SuggistionVM.textError}
        ObservableField<String> SuggistionVMTextError = null;

        // 0x3f covers every bit. Each group below runs when its own field bit, the view-model bit
        // 0x10 or the full bit 0x20 is set. For example, after setSuggistionVM only 0x10 is set;
        // 0x10 & 0x31, 0x32, 0x34 and 0x38 are all non-zero, so all four fields are re-read from
        // the new model.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (SuggistionVM != null) {
                    // read SuggistionVM.phoneObservable
                    SuggistionVMPhoneObservable = SuggistionVM.phoneObservable;
                }
                // This runs even when the field is null, so the listener in slot 0 moves to
                // whatever field is read now, or to none. Slots 0 to 3 match the cases in
                // onFieldChange.
                updateRegistration(0, SuggistionVMPhoneObservable);

                if (SuggistionVMPhoneObservable != null) {
                    // read SuggistionVM.phoneObservable.get()
                    SuggistionVMPhoneObservableGet = SuggistionVMPhoneObservable.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (SuggistionVM != null) {
                    // read SuggistionVM.phoneError
                    SuggistionVMPhoneError = SuggistionVM.phoneError;
                }
                updateRegistration(1, SuggistionVMPhoneError);

                if (SuggistionVMPhoneError != null) {
                    // read SuggistionVM.phoneError.get()
                    SuggistionVMPhoneErrorGet = SuggistionVMPhoneError.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (SuggistionVM != null) {
                    // read SuggistionVM.textObservable
                    SuggistionVMTextObservable = SuggistionVM.textObservable;
                }
                updateRegistration(2, SuggistionVMTextObservable);

                if (SuggistionVMTextObservable != null) {
                    // read SuggistionVM.textObservable.get()
                    SuggistionVMTextObservableGet = SuggistionVMTextObservable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (SuggistionVM != null) {
                    // read SuggistionVM.textError
                    SuggistionVMTextError = SuggistionVM.textError;
                }
                updateRegistration(3, SuggistionVMTextError);

                if (SuggistionVMTextError != null) {
                    // read SuggistionVM.textError.get()
                    SuggistionVMTextErrorGet = SuggistionVMTextError.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are installed only on a full rebind (bit 0x20), which the constructor
            // triggers. They read mSuggistionVM when they fire, so swapping the view model later
            // needs no reinstall.
            this.mboundView1.setOnClickListener(mCallback7);
            // Only the last argument is used: it calls mboundView2androidTextAttrChanged after
            // each change. The before, on and after hooks are left empty.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback8);
            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Writing the model's value fires the watcher, which stores the same string back.
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the two directions from looping.
            TextViewBindingAdapter.setText(this.mboundView2, SuggistionVMPhoneObservableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null phoneError value clears the error shown on the EditText; a non-null value
            // shows it.
            this.mboundView2.setError(SuggistionVMPhoneErrorGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, SuggistionVMTextObservableGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView3.setError(SuggistionVMTextErrorGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor: 1 is
        // mboundView1, 2 is mboundView4, 3 is mboundView5 and 4 is mboundView6. Each case reads
        // mSuggistionVM once and does nothing if it is null; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // SuggistionVM
                SuggistionViewModel SuggistionVM = mSuggistionVM;
                // SuggistionVM != null
                boolean SuggistionVMJavaLangObjectNull = false;

                SuggistionVMJavaLangObjectNull = (SuggistionVM) != (null);
                if (SuggistionVMJavaLangObjectNull) {

                    SuggistionVM.back();
                }
                break;
            }
            case 2: {
                // SuggistionVM
                SuggistionViewModel SuggistionVM = mSuggistionVM;
                // SuggistionVM != null
                boolean SuggistionVMJavaLangObjectNull = false;

                SuggistionVMJavaLangObjectNull = (SuggistionVM) != (null);
                if (SuggistionVMJavaLangObjectNull) {

                    SuggistionVM.send();
                }
                break;
            }
            case 3: {
                // SuggistionVM
                SuggistionViewModel SuggistionVM = mSuggistionVM;
                // SuggistionVM != null
                boolean SuggistionVMJavaLangObjectNull = false;

                SuggistionVMJavaLangObjectNull = (SuggistionVM) != (null);
                if (SuggistionVMJavaLangObjectNull) {

                    SuggistionVM.ahmedPage();
                }
                break;
            }
            case 4: {
                // SuggistionVM
                SuggistionViewModel SuggistionVM = mSuggistionVM;
                // SuggistionVM != null
                boolean SuggistionVMJavaLangObjectNull = false;

                SuggistionVMJavaLangObjectNull = (SuggistionVM) != (null);
                if (SuggistionVMJavaLangObjectNull) {

                    SuggistionVM.mahmoudPage();
                }
                break;
            }
        }
    }
    // Property field update Listeners
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. The return
        // value tells the base class whether to schedule a rebind, so an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeSuggistionVMPhoneObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSuggistionVMPhoneError((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSuggistionVMTextObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSuggistionVMTextError((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuggistionVMPhoneObservable(ObservableField<String> SuggistionVMPhoneObservable, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only whole-field changes set bit 0x1 and return true; any other property id
                    // is ignored and schedules nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggistionVMPhoneError(ObservableField<String> SuggistionVMPhoneError, int fieldId) {
        // Same rule as the phone field, using bit 0x2; the text field and text error below use 0x4
        // and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggistionVMTextObservable(ObservableField<String> SuggistionVMTextObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuggistionVMTextError(ObservableField<String> SuggistionVMTextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public ActivitySendSuggestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots the base class tracks, one for each field
        // registered in executeBindings.
        super(bindingComponent, root, 4);
        // Fills 9 slots: 0 to 6 for the views the layout binds, and 7 and 8 for the ids listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.lin1 = (LinearLayout) bindings[7];
        this.lin4 = (TextView) bindings[8];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 4);
        // This has to come after the callbacks are built, because the first pass it schedules
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in; 0x20 alone is enough because every
                // group in executeBindings tests a mask that includes it.
                mDirtyFlags = 0x20L;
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
        // 6 is the id of this binding's only variable. Any other id leaves the state unchanged and
        // returns false, so the caller can tell that this binding does not hold that variable.
        if (6 == variableId) {
            setSuggistionVM((SuggistionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSuggistionVM(@Nullable SuggistionViewModel SuggistionVM) {
        // Bit 0x10 makes the next pass re-read all four fields from this model. A null model ends
        // with null text and no errors on both EditTexts.
        this.mSuggistionVM = SuggistionVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SuggistionViewModel getSuggistionVM() {
        return mSuggistionVM;
    }

    @NonNull
    public static ActivitySendSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this class for the layout; root and attachToRoot keep their
        // usual LayoutInflater meaning.
        return DataBindingUtil.<ActivitySendSuggestionBinding>inflate(inflater, R.layout.activity_send_suggestion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySendSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_send_suggestion, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySendSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySendSuggestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag names this layout is accepted; any other view fails at once, and
        // the message includes its tag.
        if (!"layout/activity_send_suggestion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendSuggestionBinding(bindingComponent, view);
    }
}
