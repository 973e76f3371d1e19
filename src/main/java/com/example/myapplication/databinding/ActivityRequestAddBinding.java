/*
 * Binds the request-add screen's layout to a RequestAddViewModel in both directions. The view
 * model's ObservableFields for name, phone, city and category text, and for name and phone errors,
 * are pushed into the views. Four inverse listeners copy edited text back into those fields, and
 * four click callbacks route taps to the view model's back, chooseCityCategory and requestAdd
 * methods. All changes are tracked in one bitmask of dirty flags. Field-change hooks,
 * setRequestAddVM and invalidateAll set bits under the object lock and request a rebind, and
 * executeBindings later takes and clears the mask and refreshes only the views whose bits are set.
 * Instances come from the static inflate and bind factories, which require the layout's expected
 * root tag.
 */
package com.example.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.myapplication.R;
import com.example.myapplication.ViewModels.RequestAddViewModel;

/**
 * Implements the click Listener interface so that each OnClickListener created in the constructor
 * calls back into _internalCallbackOnClick with its own source id.
 */
public class ActivityRequestAddBinding extends ViewDataBinding 
    implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array, so
     * mapBindings still finds these views and the constructor can expose them as lin1 and lin4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 and 10 follow the nine bound views at slots 0 to 8; the array size of 11 passed
        // to mapBindings covers all of them.
        sViewsWithIds.put(R.id.lin1, 9);
        sViewsWithIds.put(R.id.lin4, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout lin1;
    /**
     * Taken from slot 10 with a TextView cast in the constructor; the cast must match the view
     * type at that slot or construction fails with ClassCastException.
     */
    @NonNull
    public final android.widget.TextView lin4;
    /**
     * Slot 0, the layout root; the bound views from here on are private and are driven only
     * through executeBindings.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout backLayout;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.LinearLayout cityLayout;
    @NonNull
    private final android.widget.TextView cityText;
    @NonNull
    private final android.widget.LinearLayout categoryLayout;
    @NonNull
    private final android.widget.TextView categoryText;
    @NonNull
    private final android.widget.TextView submitText;
    // variables
    @Nullable
    private RequestAddViewModel mRequestAddVM;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Each click callback is final and created once in the constructor; it is attached to its view
     * only on a full rebind (flag 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameWatcher = new android.databinding.InverseBindingListener() {
        // Runs when the name EditText's text changes, once executeBindings has attached the
        // watcher. It reads the current text and stores it in requestAddVM.nameObservable.
        @Override
        public void onChange() {
            // Inverse of requestAddVM.nameObservable.get()
            //         is requestAddVM.nameObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // requestAddVM.nameObservable
            android.databinding.ObservableField<java.lang.String> requestAddVMNameObservable = null;
            // requestAddVM
            RequestAddViewModel requestAddVM = mRequestAddVM;
            // requestAddVM != null
            boolean requestAddVMJavaLangObjectNull = false;
            // requestAddVM.nameObservable != null
            boolean requestAddVMNameObservableJavaLangObjectNull = false;



            // If no view model is set yet, or its nameObservable is null, the typed text is not
            // stored anywhere.
            requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
            if (requestAddVMJavaLangObjectNull) {


                // The model and the field are looked up on every call, so a model passed to
                // setRequestAddVM later is used without reattaching this listener.
                requestAddVMNameObservable = requestAddVM.nameObservable;

                requestAddVMNameObservableJavaLangObjectNull = (requestAddVMNameObservable) != (null);
                if (requestAddVMNameObservableJavaLangObjectNull) {




                    // Setting the field notifies the listener registered on slot 1, which sets
                    // dirty bit 0x2 and schedules a pass that writes the value back to nameEdit.
                    requestAddVMNameObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener phoneWatcher = new android.databinding.InverseBindingListener() {
        // Same flow as the name watcher, but for phoneEdit and phoneObservable; a stored value
        // comes back through slot 2 and dirty bit 0x4.
        @Override
        public void onChange() {
            // Inverse of requestAddVM.phoneObservable.get()
            //         is requestAddVM.phoneObservable.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // requestAddVM.phoneObservable
            android.databinding.ObservableField<java.lang.String> requestAddVMPhoneObservable = null;
            // requestAddVM
            RequestAddViewModel requestAddVM = mRequestAddVM;
            // requestAddVM != null
            boolean requestAddVMJavaLangObjectNull = false;
            // requestAddVM.phoneObservable != null
            boolean requestAddVMPhoneObservableJavaLangObjectNull = false;



            requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
            if (requestAddVMJavaLangObjectNull) {


                requestAddVMPhoneObservable = requestAddVM.phoneObservable;

                requestAddVMPhoneObservableJavaLangObjectNull = (requestAddVMPhoneObservable) != (null);
                if (requestAddVMPhoneObservableJavaLangObjectNull) {




                    requestAddVMPhoneObservable.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener cityWatcher = new android.databinding.InverseBindingListener() {
        // cityText is a TextView that the user does not type into, so this fires when its text is
        // set in code, including by the setText call in executeBindings. The text then goes into
        // cityName (slot 0, bit 0x1).
        @Override
        public void onChange() {
            // Inverse of requestAddVM.cityName.get()
            //         is requestAddVM.cityName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(cityText);
            // localize variables for thread safety
            // requestAddVM != null
            boolean requestAddVMJavaLangObjectNull = false;
            // requestAddVM
            RequestAddViewModel requestAddVM = mRequestAddVM;
            // requestAddVM.cityName
            android.databinding.ObservableField<java.lang.String> requestAddVMCityName = null;
            // requestAddVM.cityName != null
            boolean requestAddVMCityNameJavaLangObjectNull = false;



            requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
            if (requestAddVMJavaLangObjectNull) {


                requestAddVMCityName = requestAddVM.cityName;

                requestAddVMCityNameJavaLangObjectNull = (requestAddVMCityName) != (null);
                if (requestAddVMCityNameJavaLangObjectNull) {




                    requestAddVMCityName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener categoryWatcher = new android.databinding.InverseBindingListener() {
        // Mirrors the city watcher for categoryText and categoryName (slot 4, bit 0x10), with the
        // same null checks on the model and the field.
        @Override
        public void onChange() {
            // Inverse of requestAddVM.categoryName.get()
            //         is requestAddVM.categoryName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(categoryText);
            // localize variables for thread safety
            // requestAddVM != null
            boolean requestAddVMJavaLangObjectNull = false;
            // requestAddVM.categoryName != null
            boolean requestAddVMCategoryNameJavaLangObjectNull = false;
            // requestAddVM.categoryName
            android.databinding.ObservableField<java.lang.String> requestAddVMCategoryName = null;
            // requestAddVM
            RequestAddViewModel requestAddVM = mRequestAddVM;



            requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
            if (requestAddVMJavaLangObjectNull) {




                requestAddVMCategoryName = requestAddVM.categoryName;

                requestAddVMCategoryNameJavaLangObjectNull = (requestAddVMCategoryName) != (null);
                if (requestAddVMCategoryNameJavaLangObjectNull) {




                    requestAddVMCategoryName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the 11 view slots under root once, keeps the bound views and clears their tags, then
     * creates the click callbacks and marks everything dirty so the first executeBindings pass
     * attaches listeners and reads every field.
     */
    public ActivityRequestAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observable slots this binding can watch, one for each
        // updateRegistration id 0 to 5 used in executeBindings.
        super(bindingComponent, root, 6);
        // Slots 0 to 8 come from views tagged in the layout and slots 9 and 10 from sViewsWithIds;
        // each cast below must match the view type at its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.lin1 = (android.widget.LinearLayout) bindings[9];
        this.lin4 = (android.widget.TextView) bindings[10];
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tag served only to locate this view during mapBindings, so it is cleared once the
        // view is held in a field.
        this.rootLayout.setTag(null);
        this.backLayout = (android.widget.FrameLayout) bindings[1];
        this.backLayout.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[3];
        this.phoneEdit.setTag(null);
        this.cityLayout = (android.widget.LinearLayout) bindings[4];
        this.cityLayout.setTag(null);
        this.cityText = (android.widget.TextView) bindings[5];
        this.cityText.setTag(null);
        this.categoryLayout = (android.widget.LinearLayout) bindings[6];
        this.categoryLayout.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[7];
        this.categoryText.setTag(null);
        this.submitText = (android.widget.TextView) bindings[8];
        this.submitText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The click callbacks carry the source ids that _internalCallbackOnClick switches on:
        // mCallback7 is id 1 (back layout), mCallback8 id 2 (city layout), mCallback10 id 3
        // (category layout) and mCallback9 id 4 (submit text).
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come last, after the callbacks exist, because the pass it schedules attaches them
        // to the views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x80 instead of OR-ing. Every field mask in executeBindings,
     * from 0xc1 to 0xe0, includes 0x80, so the next pass re-reads all six fields and also
     * reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether from a field change, a new view model or
     * invalidateAll, until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by binding utilities. Id 5 is the only id this binding accepts; any
     * other id returns false and the value is ignored. A wrong object type for id 5 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setRequestAddVM((RequestAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing a new view model sets bit 0x40, which every field mask in executeBindings includes.
     * The next pass therefore re-reads and re-registers all six fields from the new model. Passing
     * null makes each read yield null.
     */
    public void setRequestAddVM(@Nullable RequestAddViewModel RequestAddVM) {
        this.mRequestAddVM = RequestAddVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Uses the same id 5 as setVariable to report the change to anything observing this
        // binding's properties.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public RequestAddViewModel getRequestAddVM() {
        return mRequestAddVM;
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot given to
     * updateRegistration: 0 cityName, 1 nameObservable, 2 phoneObservable, 3 nameError, 4
     * categoryName, 5 phoneError. Returning true tells the base class to schedule a rebind;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestAddVMCityName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRequestAddVMNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRequestAddVMPhoneObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRequestAddVMNameError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRequestAddVMCategoryName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRequestAddVMPhoneError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the notice that the field's whole value changed, and
     * sets one bit of its own: 0x1 here, then 0x2, 0x4, 0x8, 0x10 and 0x20. Any other fieldId
     * leaves the flags alone and returns false.
     */
    private boolean onChangeRequestAddVMCityName(android.databinding.ObservableField<java.lang.String> RequestAddVMCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestAddVMNameObservable(android.databinding.ObservableField<java.lang.String> RequestAddVMNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestAddVMPhoneObservable(android.databinding.ObservableField<java.lang.String> RequestAddVMPhoneObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is used in executeBindings only to drive nameEdit.setError, since nothing writes
     * this field from the view side.
     */
    private boolean onChangeRequestAddVMNameError(android.databinding.ObservableField<java.lang.String> RequestAddVMNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestAddVMCategoryName(android.databinding.ObservableField<java.lang.String> RequestAddVMCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds phoneEdit.setError in the same one-way manner as nameError.
     */
    private boolean onChangeRequestAddVMPhoneError(android.databinding.ObservableField<java.lang.String> RequestAddVMPhoneError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Applies pending updates on the view side. It reads only the view-model fields whose bits are
     * set, then writes only those views, and on a full invalidate it also attaches the click and
     * text listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives mid-pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // requestAddVM.cityName
        android.databinding.ObservableField<java.lang.String> requestAddVMCityName = null;
        // requestAddVM.cityName.get()
        java.lang.String requestAddVMCityNameGet = null;
        // requestAddVM.nameObservable
        android.databinding.ObservableField<java.lang.String> requestAddVMNameObservable = null;
        // requestAddVM.nameObservable.get()
        java.lang.String requestAddVMNameObservableGet = null;
        // requestAddVM
        RequestAddViewModel requestAddVM = mRequestAddVM;
        // requestAddVM.categoryName.get()
        java.lang.String requestAddVMCategoryNameGet = null;
        // requestAddVM.nameError
        android.databinding.ObservableField<java.lang.String> requestAddVMNameError = null;
        // requestAddVM.phoneObservable
        android.databinding.ObservableField<java.lang.String> requestAddVMPhoneObservable = null;
        // requestAddVM.nameError.get()
        java.lang.String requestAddVMNameErrorGet = null;
        // requestAddVM.phoneError.get()
        java.lang.String requestAddVMPhoneErrorGet = null;
        // requestAddVM.categoryName
        android.databinding.ObservableField<java.lang.String> requestAddVMCategoryName = null;
        // requestAddVM.phoneError
        android.databinding.ObservableField<java.lang.String> requestAddVMPhoneError = null;
        // requestAddVM.phoneObservable.get()
        java.lang.String requestAddVMPhoneObservableGet = null;

        // 0xff covers all eight flags; if none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 (new view model) and 0x80 (full
            // invalidate). Example: after setRequestAddVM the mask is 0x40, and 0x40 & 0xc1 =
            // 0x40, so cityName is re-read. After only a nameError change the mask is 0x8, and 0x8
            // & 0xc1 = 0, so city is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (requestAddVM != null) {
                        // read requestAddVM.cityName
                        requestAddVMCityName = requestAddVM.cityName;
                    }
                    // Registration runs even when the field is null, so slot 0 always tracks the
                    // current model's cityName rather than a field from an earlier model.
                    updateRegistration(0, requestAddVMCityName);

                    // A missing model or field leaves requestAddVMCityNameGet null, and that null
                    // is what setText on cityText receives.
                    if (requestAddVMCityName != null) {
                        // read requestAddVM.cityName.get()
                        requestAddVMCityNameGet = requestAddVMCityName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (requestAddVM != null) {
                        // read requestAddVM.nameObservable
                        requestAddVMNameObservable = requestAddVM.nameObservable;
                    }
                    updateRegistration(1, requestAddVMNameObservable);

                    if (requestAddVMNameObservable != null) {
                        // read requestAddVM.nameObservable.get()
                        requestAddVMNameObservableGet = requestAddVMNameObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (requestAddVM != null) {
                        // read requestAddVM.phoneObservable
                        requestAddVMPhoneObservable = requestAddVM.phoneObservable;
                    }
                    updateRegistration(2, requestAddVMPhoneObservable);

                    if (requestAddVMPhoneObservable != null) {
                        // read requestAddVM.phoneObservable.get()
                        requestAddVMPhoneObservableGet = requestAddVMPhoneObservable.get();
                    }
            }
            // The error fields only flow from the view model to the view; no watcher writes to
            // nameError or phoneError.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (requestAddVM != null) {
                        // read requestAddVM.nameError
                        requestAddVMNameError = requestAddVM.nameError;
                    }
                    updateRegistration(3, requestAddVMNameError);

                    if (requestAddVMNameError != null) {
                        // read requestAddVM.nameError.get()
                        requestAddVMNameErrorGet = requestAddVMNameError.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (requestAddVM != null) {
                        // read requestAddVM.categoryName
                        requestAddVMCategoryName = requestAddVM.categoryName;
                    }
                    updateRegistration(4, requestAddVMCategoryName);

                    if (requestAddVMCategoryName != null) {
                        // read requestAddVM.categoryName.get()
                        requestAddVMCategoryNameGet = requestAddVMCategoryName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (requestAddVM != null) {
                        // read requestAddVM.phoneError
                        requestAddVMPhoneError = requestAddVM.phoneError;
                    }
                    updateRegistration(5, requestAddVMPhoneError);

                    if (requestAddVMPhoneError != null) {
                        // read requestAddVM.phoneError.get()
                        requestAddVMPhoneErrorGet = requestAddVMPhoneError.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Attaching listeners depends on no model value, so it happens only on the 0x80 pass.
            // A new view model (0x40) keeps the same listeners, which look up mRequestAddVM when
            // each event fires.
            this.backLayout.setOnClickListener(mCallback7);
            // The before, on and after handler slots are passed as null, so the watcher does
            // nothing but forward text changes to nameWatcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            this.cityLayout.setOnClickListener(mCallback8);
            // Watching a TextView that is not edited means cityWatcher sees text set in code, such
            // as the setText on cityText further down in this method.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityWatcher);
            this.categoryLayout.setOnClickListener(mCallback10);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.categoryText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, categoryWatcher);
            this.submitText.setOnClickListener(mCallback9);
        }
        // All writes come after all reads, and each is gated by the same mask as its read, so a
        // view is touched only when its value was fetched in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, requestAddVMNameObservableGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null error string clears any error shown on the field.
            this.nameEdit.setError(requestAddVMNameErrorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, requestAddVMPhoneObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.phoneEdit.setError(requestAddVMPhoneErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, requestAddVMCityNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, requestAddVMCategoryNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // requestAddVM != null
        boolean requestAddVMJavaLangObjectNull = false;
        // requestAddVM
        RequestAddViewModel requestAddVM = mRequestAddVM;



        // sourceId is the id given to each OnClickListener in the constructor: 1 back layout, 2
        // city layout, 3 category layout, 4 submit text. The view model is read again on each
        // click, and a click while it is null does nothing.
        switch(sourceId) {
            case 1: {
                // requestAddVM
                requestAddVM = mRequestAddVM;
                // requestAddVM != null
                requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
                if (requestAddVMJavaLangObjectNull) {



                    requestAddVM.back();
                }
                break;
            }
            case 2: {
                // requestAddVM
                requestAddVM = mRequestAddVM;
                // requestAddVM != null
                requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
                if (requestAddVMJavaLangObjectNull) {



                    // City and category share one view-model method and are told apart by the
                    // argument: 1 here for the city layout, 2 for the category layout.
                    requestAddVM.chooseCityCategory(1);
                }
                break;
            }
            case 3: {
                // requestAddVM
                requestAddVM = mRequestAddVM;
                // requestAddVM != null
                requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
                if (requestAddVMJavaLangObjectNull) {



                    requestAddVM.chooseCityCategory(2);
                }
                break;
            }
            case 4: {
                // requestAddVM
                requestAddVM = mRequestAddVM;
                // requestAddVM != null
                requestAddVMJavaLangObjectNull = (requestAddVM) != (null);
                if (requestAddVMJavaLangObjectNull) {



                    // No form values are passed. The view-model fields they live in are kept in
                    // step with the edit fields by nameWatcher and phoneWatcher.
                    requestAddVM.requestAdd();
                }
                break;
            }
        }
    }
    /**
     * Fills in the default DataBindingComponent and delegates to the four-argument form.
     */
    @NonNull
    public static ActivityRequestAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRequestAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding typed as this class.
        return android.databinding.DataBindingUtil.<ActivityRequestAddBinding>inflate(inflater, com.example.myapplication.R.layout.activity_request_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRequestAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, then hands the new root to bind, so the tag
     * check there applies.
     */
    @NonNull
    public static ActivityRequestAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.example.myapplication.R.layout.activity_request_add, null, false), bindingComponent);
    }
    /**
     * Fills in the default DataBindingComponent and delegates to the two-argument bind.
     */
    @NonNull
    public static ActivityRequestAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRequestAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. Any other view, including one whose tag is
        // null, is rejected with a RuntimeException that names the tag it found.
        if (!"layout/activity_request_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, so mapBindings and invalidateAll run again for that
        // view.
        return new ActivityRequestAddBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): requestAddVM.cityName
        flag 1 (0x2L): requestAddVM.nameObservable
        flag 2 (0x4L): requestAddVM.phoneObservable
        flag 3 (0x8L): requestAddVM.nameError
        flag 4 (0x10L): requestAddVM.categoryName
        flag 5 (0x20L): requestAddVM.phoneError
        flag 6 (0x40L): requestAddVM
        flag 7 (0x80L): null
    flag mapping end
    */
}
