/*
 * Connects the safety-and-health layout to a SafetyAndHealthActivity. The views are collected once
 * into an 88-slot array and handed to the superclass fields, and eleven of them get click
 * listeners. Each listener carries a small id, so a click comes back into
 * _internalCallbackOnClick, which reads the current activity and calls the matching activity
 * method, or does nothing when no activity is set. A bit set, mDirtyFlags, is shared under a lock
 * between the setters and executeBindings. Bit 0x2 is the only bit that makes executeBindings
 * attach the listeners; bit 0x1, set by setActivity, only schedules a rebind.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import norsaria.driver.mobileapp.R;

/**
 * Also serves as the listener target for every click listener it builds, so all eleven clickable
 * views route through one switch on the listener's id.
 */
public class ActivitySafetyAndHealthBindingImpl extends ActivitySafetyAndHealthBinding implements norsaria.driver.mobileapp.generated.callback.OnClickListener.Listener {

    /**
     * Kept null, so mapBindings treats the layout as having no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that have an id but
     * no binding tag. Slots 0 to 11 are absent here; the constructor reads them and clears their
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 12 because 0 to 11 are taken by the root and the tagged views. Each slot
        // number must match the index the constructor casts, or a field gets the wrong view or a
        // ClassCastException.
        sViewsWithIds.put(R.id.labelToolbar, 12);
        sViewsWithIds.put(R.id.labelDefaultInfo, 13);
        sViewsWithIds.put(R.id.containerDefaultInfo, 14);
        sViewsWithIds.put(R.id.guidelineDefaultInfo, 15);
        sViewsWithIds.put(R.id.labelDriverName, 16);
        sViewsWithIds.put(R.id.driverName, 17);
        sViewsWithIds.put(R.id.labelLicenseType, 18);
        sViewsWithIds.put(R.id.spinnerLicenseType, 19);
        sViewsWithIds.put(R.id.labelLicenseNumber, 20);
        sViewsWithIds.put(R.id.labelRequiredDefaultInfo, 21);
        sViewsWithIds.put(R.id.inputLicenseNumber, 22);
        sViewsWithIds.put(R.id.labelTrainingCompletionDate, 23);
        sViewsWithIds.put(R.id.labelInputPicture, 24);
        sViewsWithIds.put(R.id.containerInputPicture, 25);
        sViewsWithIds.put(R.id.captionSafetyHelmet, 26);
        sViewsWithIds.put(R.id.labelRequiredSafetyHelmet, 27);
        sViewsWithIds.put(R.id.captionLicense, 28);
        sViewsWithIds.put(R.id.labelRequiredLicense, 29);
        sViewsWithIds.put(R.id.captionTrainingCompletionDate, 30);
        sViewsWithIds.put(R.id.labelVehicleInspection, 31);
        sViewsWithIds.put(R.id.containerCheckedVehicleInspection, 32);
        sViewsWithIds.put(R.id.checkboxVehicleInspection01, 33);
        sViewsWithIds.put(R.id.checkboxVehicleInspection02, 34);
        sViewsWithIds.put(R.id.checkboxVehicleInspection03, 35);
        sViewsWithIds.put(R.id.checkboxVehicleInspection04, 36);
        sViewsWithIds.put(R.id.checkboxVehicleInspection05, 37);
        sViewsWithIds.put(R.id.labelCompliance, 38);
        sViewsWithIds.put(R.id.containerCompliance, 39);
        sViewsWithIds.put(R.id.checkboxCompliance01, 40);
        sViewsWithIds.put(R.id.checkboxCompliance02, 41);
        sViewsWithIds.put(R.id.checkboxCompliance03, 42);
        sViewsWithIds.put(R.id.checkboxCompliance04, 43);
        sViewsWithIds.put(R.id.checkboxCompliance05, 44);
        sViewsWithIds.put(R.id.checkboxCompliance06, 45);
        sViewsWithIds.put(R.id.checkboxCompliance07, 46);
        sViewsWithIds.put(R.id.checkboxCompliance08, 47);
        sViewsWithIds.put(R.id.labelDriverCompliance, 48);
        sViewsWithIds.put(R.id.containerDriverCompliance, 49);
        sViewsWithIds.put(R.id.checkboxDriverCompliance01, 50);
        sViewsWithIds.put(R.id.checkboxDriverCompliance02, 51);
        sViewsWithIds.put(R.id.checkboxDriverCompliance03, 52);
        sViewsWithIds.put(R.id.checkboxDriverCompliance04, 53);
        sViewsWithIds.put(R.id.checkboxDriverCompliance05, 54);
        sViewsWithIds.put(R.id.checkboxDriverCompliance06, 55);
        sViewsWithIds.put(R.id.checkboxDriverCompliance07, 56);
        sViewsWithIds.put(R.id.checkboxDriverCompliance08, 57);
        sViewsWithIds.put(R.id.checkboxDriverCompliance09, 58);
        sViewsWithIds.put(R.id.checkboxDriverCompliance10, 59);
        sViewsWithIds.put(R.id.checkboxDriverCompliance11, 60);
        sViewsWithIds.put(R.id.checkboxDriverCompliance12, 61);
        sViewsWithIds.put(R.id.checkboxDriverCompliance13, 62);
        sViewsWithIds.put(R.id.labelDriverAccident, 63);
        sViewsWithIds.put(R.id.containerAccident, 64);
        sViewsWithIds.put(R.id.checkboxAccident01, 65);
        sViewsWithIds.put(R.id.checkboxAccident02, 66);
        sViewsWithIds.put(R.id.checkboxAccident03, 67);
        sViewsWithIds.put(R.id.checkboxAccident04, 68);
        sViewsWithIds.put(R.id.checkboxAccident05, 69);
        sViewsWithIds.put(R.id.checkboxAccident06, 70);
        sViewsWithIds.put(R.id.checkboxAccident07, 71);
        sViewsWithIds.put(R.id.checkboxAccident08, 72);
        sViewsWithIds.put(R.id.checkboxAccident09, 73);
        sViewsWithIds.put(R.id.checkboxAccident10, 74);
        sViewsWithIds.put(R.id.labelDriverApp, 75);
        sViewsWithIds.put(R.id.containerDriverApp, 76);
        sViewsWithIds.put(R.id.checkboxDriverApp01, 77);
        sViewsWithIds.put(R.id.checkboxDriverApp02, 78);
        sViewsWithIds.put(R.id.checkboxDriverApp03, 79);
        sViewsWithIds.put(R.id.labelCustomer, 80);
        sViewsWithIds.put(R.id.containerCustomer, 81);
        sViewsWithIds.put(R.id.checkboxCustomer01, 82);
        sViewsWithIds.put(R.id.checkboxCustomer02, 83);
        sViewsWithIds.put(R.id.checkboxCustomer03, 84);
        sViewsWithIds.put(R.id.checkboxCustomer04, 85);
        // These two are the highest slots, 86 and 87, which is why the array is sized 88.
        sViewsWithIds.put(R.id.viewVideoPlayer, 86);
        sViewsWithIds.put(R.id.videoPlayer, 87);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * The number in each field name is the click id it is built with plus 54, for example
     * mCallback65 is built with id 11, which the switch maps to saveDriverSafety.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Fills an 88-slot array, one slot per index 0 to 87, from the root view, then delegates. A
     * view missing from the inflated layout leaves its slot null rather than failing here.
     */
    public ActivitySafetyAndHealthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 88, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the count of observed local fields; none are observed,
     * which matches onFieldChange always returning false. The cast order must follow the
     * superclass constructor's parameter order exactly.
     */
    private ActivitySafetyAndHealthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[65]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[66]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[67]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[68]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[69]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[70]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[71]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[72]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[73]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[74]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[40]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[41]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[42]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[43]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[44]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[45]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[46]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[47]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[82]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[83]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[84]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[85]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[77]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[78]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[79]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[50]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[51]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[52]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[53]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[54]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[55]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[56]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[57]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[58]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[59]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[60]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[61]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[62]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[33]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[35]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[37]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (android.widget.VideoView) bindings[87]
            , (android.view.View) bindings[86]
            );
        // Clears the binding tags on the eleven tagged views and the root so that a later bind of
        // the same view tree does not find stale tags.
        this.buttonConfirm.setTag(null);
        this.buttonLicense.setTag(null);
        this.buttonSafetyHelmet.setTag(null);
        this.buttonTrainingCompletionDate.setTag(null);
        this.checkboxAccidentAll.setTag(null);
        this.checkboxComplianceAll.setTag(null);
        this.checkboxCustomerAll.setTag(null);
        this.checkboxDriverAppAll.setTag(null);
        this.checkboxDriverComplianceAll.setTag(null);
        this.checkboxVehicleInspectionAll.setTag(null);
        this.inputTrainingCompletionDate.setTag(null);
        // Slot 0 holds the top-level ConstraintLayout, which has no public field and is kept only
        // to clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback55 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 11 select the case in _internalCallbackOnClick. These listeners are created
        // once and reused on every bind, so they must exist before invalidateAll schedules the
        // first executeBindings.
        mCallback56 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 2);
        mCallback65 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 11);
        mCallback64 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 10);
        mCallback59 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 5);
        mCallback62 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 8);
        mCallback63 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 9);
        mCallback57 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 3);
        mCallback60 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 6);
        mCallback58 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 4);
        mCallback61 = new norsaria.driver.mobileapp.generated.callback.OnClickListener(this, 7);
        // Sets bit 0x2 so the first executeBindings attaches all listeners. It overwrites the
        // all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the flags with 0x2, then asks for a rebind. This drops a pending 0x1,
     * which is harmless because executeBindings ignores 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set, including 0x1 alone, even though
     * executeBindings does nothing for that bit.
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
     * Only id 1 is accepted, and it is cast to SafetyAndHealthActivity, so another object type
     * under that id throws ClassCastException. Any other id returns false so the caller can tell
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x1 under the lock, notifies observers of property 1 and
     * schedules a rebind. Listeners are not re-attached here; they pick up the new activity on
     * their next click. Passing null makes later clicks do nothing.
     */
    @Override
    public void setActivity(@Nullable norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change ever marks the binding dirty through this path.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on a rebind and applies whatever work the dirty bits request.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit matters here. For example, flags 0x1 from setActivity alone skip the
        // block, while 0x3 or 0x2 attach the listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // The confirm button uses id 11, the three image buttons ids 2 to 4, and the date
            // input id 1.
            this.buttonConfirm.setOnClickListener(mCallback65);
            this.buttonLicense.setOnClickListener(mCallback57);
            this.buttonSafetyHelmet.setOnClickListener(mCallback56);
            this.buttonTrainingCompletionDate.setOnClickListener(mCallback58);
            // The six select-all checkboxes share one activity method. The ids in order are:
            // vehicle inspection 5, compliance 6, driver compliance 7, accident 8, driver app 9,
            // customer 10.
            this.checkboxAccidentAll.setOnClickListener(mCallback62);
            this.checkboxComplianceAll.setOnClickListener(mCallback60);
            this.checkboxCustomerAll.setOnClickListener(mCallback64);
            this.checkboxDriverAppAll.setOnClickListener(mCallback63);
            this.checkboxDriverComplianceAll.setOnClickListener(mCallback61);
            this.checkboxVehicleInspectionAll.setOnClickListener(mCallback59);
            this.inputTrainingCompletionDate.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the activity call by the listener's id. An id outside 1 to 11 matches no case
        // and the click is dropped.
        switch(sourceId) {
            // Id 1 comes from the training completion date input and opens the date dialog.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                // The activity is read once into a local, so a concurrent setActivity(null) after
                // the check cannot cause a NullPointerException. A click before any activity is
                // set is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.certDateDialog();
                }
                break;
            }
            // Id 2, the safety helmet button, opens the gallery with argument 0.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openGallery(0);
                }
                break;
            }
            // Id 3, the license button, opens the gallery with argument 1.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openGallery(1);
                }
                break;
            }
            // Id 4, the training completion date button, opens the gallery with argument 2.
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.openGallery(2);
                }
                break;
            }
            // Cases 5 to 10 all call checkedAllItem with the clicked view, so the activity must
            // tell the six select-all checkboxes apart from that view.
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // callbackArg_0 is the view that was clicked, passed through unchanged.
                    activity.checkedAllItem(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkedAllItem(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkedAllItem(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkedAllItem(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkedAllItem(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkedAllItem(callbackArg_0);
                }
                break;
            }
            // Id 11, the confirm button, asks the activity to save. It is skipped when no activity
            // is set.
            case 11: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.saveDriverSafety();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
