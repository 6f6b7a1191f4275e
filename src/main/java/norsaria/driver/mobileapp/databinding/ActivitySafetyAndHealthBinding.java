/*
 * Declares the data-binding view type for activity_safety_and_health, a form screen whose views
 * are public final fields. They are a confirm button, three image buttons with captions, six
 * groups of numbered checkboxes each with an All box, section containers and labels, license
 * inputs, a training-date field and a video view. The constructor receives every view positionally
 * from the concrete subclass, which also implements setActivity for the single
 * SafetyAndHealthActivity variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a component
 * use DataBindingUtil's default one.
 */
package norsaria.driver.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import norsaria.driver.mobileapp.R;

/**
 * Binding class for the <code>activity_safety_and_health</code> layout.
 */
public abstract class ActivitySafetyAndHealthBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order by name, the same order as the constructor parameters, so a
   * new view belongs at its sorted place in both lists. This class attaches no listener to the
   * confirm button.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonConfirm;

  /**
   * First of three image buttons (license, safety helmet, training completion date) sharing names
   * with the three caption fields below; this class holds the references but ties no button to its
   * caption.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton buttonLicense;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton buttonSafetyHelmet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton buttonTrainingCompletionDate;

  /**
   * Caption text views matching the three image buttons above; any text they show after a
   * selection has to be set by the code holding the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captionLicense;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captionSafetyHelmet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView captionTrainingCompletionDate;

  /**
   * First of ten accident checkboxes, 01 to 10, followed by checkboxAccidentAll; each box is an
   * independent reference here, so making an All box check its group needs a listener attached by
   * the user of the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident01;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident02;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident03;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident04;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident05;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident06;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident07;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident08;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident09;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccident10;

  /**
   * Group-level box for the accident checkboxes; like every All box in this class it is a plain
   * reference whose checked state is not derived from the numbered boxes.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxAccidentAll;

  /**
   * Compliance group: eight boxes, 01 to 08, then checkboxComplianceAll. Group sizes differ
   * (accident 10, compliance 8, customer 4, driver app 3, driver compliance 13, vehicle inspection
   * 5), so code looping over a group cannot assume a common count.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance01;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance02;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance03;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance04;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance05;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance06;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance07;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance08;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxComplianceAll;

  /**
   * Customer group: four boxes, 01 to 04, then checkboxCustomerAll.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer01;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer02;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer03;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer04;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxCustomerAll;

  /**
   * Driver app group: three boxes, 01 to 03, then checkboxDriverAppAll.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverApp01;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverApp02;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverApp03;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverAppAll;

  /**
   * Driver compliance group, the largest: thirteen boxes, 01 to 13, then
   * checkboxDriverComplianceAll; it is a separate set from the checkboxCompliance group despite
   * the shared word.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance01;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance02;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance03;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance04;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance05;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance06;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance07;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance08;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance09;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance10;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance11;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance12;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance13;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxDriverComplianceAll;

  /**
   * Vehicle inspection group: five boxes, 01 to 05, then checkboxVehicleInspectionAll; its
   * container is named containerCheckedVehicleInspection, not containerVehicleInspection.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection01;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection02;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection03;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection04;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection05;

  /**
   * Counting the six All boxes, the form exposes 49 checkboxes in total.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspectionAll;

  /**
   * Eight ConstraintLayout containers follow, one named for each checkbox group plus default info
   * and input picture; this class sets no visibility or other state on any of them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerAccident;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerCheckedVehicleInspection;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerCompliance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerCustomer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerDefaultInfo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerDriverApp;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerDriverCompliance;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout containerInputPicture;

  /**
   * A text view, not an edit field, so the driver's name is shown by setting its text rather than
   * typed; labelDriverName is a separate view.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView driverName;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself; it appears
   * here because it carries an id in the layout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guidelineDefaultInfo;

  /**
   * The only edit-text field in this class; callers read the typed license number through
   * getText().
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputLicenseNumber;

  /**
   * A plain text view rather than an edit field, so the training completion date is shown by
   * setting its text; buttonTrainingCompletionDate shares its subject by name.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView inputTrainingCompletionDate;

  /**
   * Sixteen label text views follow, alphabetical like every field; this class only exposes them
   * and writes no text to any of them.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelCompliance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelCustomer;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelDefaultInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelDriverAccident;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelDriverApp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelDriverCompliance;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelDriverName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelInputPicture;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelLicenseNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelLicenseType;

  /**
   * The three labelRequired fields share names with the default info, license and safety helmet
   * items; whether they are visible is left to the code using the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelRequiredDefaultInfo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelRequiredLicense;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelRequiredSafetyHelmet;

  /**
   * Toolbar label sits among the form labels only because of alphabetical order; this class sets
   * no title text on it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelToolbar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelTrainingCompletionDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelVehicleInspection;

  /**
   * Spinner for license type; its entries come from whatever adapter the owner of the binding
   * sets, as this class sets none and reads no selection.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerLicenseType;

  /**
   * videoPlayer is a VideoView with playback methods, while viewVideoPlayer below is a plain View;
   * they are distinct references.
   */
  @NonNull
  public final android.widget.VideoView videoPlayer;

  /**
   * Declared as a plain View, so only generic View operations such as visibility or click handling
   * are available without a cast.
   */
  @NonNull
  public final android.view.View viewVideoPlayer;

  /**
   * Set through the subclass's setActivity and returned by getActivity; null until an activity is
   * set.
   */
  @Nullable
  protected norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity mActivity;

  /**
   * Views arrive positionally in the fields' alphabetical order; because many neighbours share a
   * type, swapping two same-typed arguments compiles and binds the wrong view.
   */
  protected ActivitySafetyAndHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton buttonConfirm,
      androidx.appcompat.widget.AppCompatImageButton buttonLicense,
      androidx.appcompat.widget.AppCompatImageButton buttonSafetyHelmet,
      androidx.appcompat.widget.AppCompatImageButton buttonTrainingCompletionDate,
      androidx.appcompat.widget.AppCompatTextView captionLicense,
      androidx.appcompat.widget.AppCompatTextView captionSafetyHelmet,
      androidx.appcompat.widget.AppCompatTextView captionTrainingCompletionDate,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident01,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident02,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident03,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident04,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident05,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident06,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident07,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident08,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident09,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccident10,
      androidx.appcompat.widget.AppCompatCheckBox checkboxAccidentAll,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance01,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance02,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance03,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance04,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance05,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance06,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance07,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCompliance08,
      androidx.appcompat.widget.AppCompatCheckBox checkboxComplianceAll,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer01,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer02,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer03,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCustomer04,
      androidx.appcompat.widget.AppCompatCheckBox checkboxCustomerAll,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverApp01,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverApp02,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverApp03,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverAppAll,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance01,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance02,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance03,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance04,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance05,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance06,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance07,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance08,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance09,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance10,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance11,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance12,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverCompliance13,
      androidx.appcompat.widget.AppCompatCheckBox checkboxDriverComplianceAll,
      androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection01,
      androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection02,
      androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection03,
      androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection04,
      androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspection05,
      androidx.appcompat.widget.AppCompatCheckBox checkboxVehicleInspectionAll,
      androidx.constraintlayout.widget.ConstraintLayout containerAccident,
      androidx.constraintlayout.widget.ConstraintLayout containerCheckedVehicleInspection,
      androidx.constraintlayout.widget.ConstraintLayout containerCompliance,
      androidx.constraintlayout.widget.ConstraintLayout containerCustomer,
      androidx.constraintlayout.widget.ConstraintLayout containerDefaultInfo,
      androidx.constraintlayout.widget.ConstraintLayout containerDriverApp,
      androidx.constraintlayout.widget.ConstraintLayout containerDriverCompliance,
      androidx.constraintlayout.widget.ConstraintLayout containerInputPicture,
      androidx.appcompat.widget.AppCompatTextView driverName,
      androidx.constraintlayout.widget.Guideline guidelineDefaultInfo,
      androidx.appcompat.widget.AppCompatEditText inputLicenseNumber,
      androidx.appcompat.widget.AppCompatTextView inputTrainingCompletionDate,
      androidx.appcompat.widget.AppCompatTextView labelCompliance,
      androidx.appcompat.widget.AppCompatTextView labelCustomer,
      androidx.appcompat.widget.AppCompatTextView labelDefaultInfo,
      androidx.appcompat.widget.AppCompatTextView labelDriverAccident,
      androidx.appcompat.widget.AppCompatTextView labelDriverApp,
      androidx.appcompat.widget.AppCompatTextView labelDriverCompliance,
      androidx.appcompat.widget.AppCompatTextView labelDriverName,
      androidx.appcompat.widget.AppCompatTextView labelInputPicture,
      androidx.appcompat.widget.AppCompatTextView labelLicenseNumber,
      androidx.appcompat.widget.AppCompatTextView labelLicenseType,
      androidx.appcompat.widget.AppCompatTextView labelRequiredDefaultInfo,
      androidx.appcompat.widget.AppCompatTextView labelRequiredLicense,
      androidx.appcompat.widget.AppCompatTextView labelRequiredSafetyHelmet,
      androidx.appcompat.widget.AppCompatTextView labelToolbar,
      androidx.appcompat.widget.AppCompatTextView labelTrainingCompletionDate,
      androidx.appcompat.widget.AppCompatTextView labelVehicleInspection,
      androidx.appcompat.widget.AppCompatSpinner spinnerLicenseType,
      android.widget.VideoView videoPlayer,
      android.view.View viewVideoPlayer) {
    // _localFieldCount is passed straight to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonLicense = buttonLicense;
    this.buttonSafetyHelmet = buttonSafetyHelmet;
    this.buttonTrainingCompletionDate = buttonTrainingCompletionDate;
    this.captionLicense = captionLicense;
    this.captionSafetyHelmet = captionSafetyHelmet;
    this.captionTrainingCompletionDate = captionTrainingCompletionDate;
    this.checkboxAccident01 = checkboxAccident01;
    this.checkboxAccident02 = checkboxAccident02;
    this.checkboxAccident03 = checkboxAccident03;
    this.checkboxAccident04 = checkboxAccident04;
    this.checkboxAccident05 = checkboxAccident05;
    this.checkboxAccident06 = checkboxAccident06;
    this.checkboxAccident07 = checkboxAccident07;
    this.checkboxAccident08 = checkboxAccident08;
    this.checkboxAccident09 = checkboxAccident09;
    this.checkboxAccident10 = checkboxAccident10;
    this.checkboxAccidentAll = checkboxAccidentAll;
    this.checkboxCompliance01 = checkboxCompliance01;
    this.checkboxCompliance02 = checkboxCompliance02;
    this.checkboxCompliance03 = checkboxCompliance03;
    this.checkboxCompliance04 = checkboxCompliance04;
    this.checkboxCompliance05 = checkboxCompliance05;
    this.checkboxCompliance06 = checkboxCompliance06;
    this.checkboxCompliance07 = checkboxCompliance07;
    this.checkboxCompliance08 = checkboxCompliance08;
    this.checkboxComplianceAll = checkboxComplianceAll;
    this.checkboxCustomer01 = checkboxCustomer01;
    this.checkboxCustomer02 = checkboxCustomer02;
    this.checkboxCustomer03 = checkboxCustomer03;
    this.checkboxCustomer04 = checkboxCustomer04;
    this.checkboxCustomerAll = checkboxCustomerAll;
    this.checkboxDriverApp01 = checkboxDriverApp01;
    this.checkboxDriverApp02 = checkboxDriverApp02;
    this.checkboxDriverApp03 = checkboxDriverApp03;
    this.checkboxDriverAppAll = checkboxDriverAppAll;
    this.checkboxDriverCompliance01 = checkboxDriverCompliance01;
    this.checkboxDriverCompliance02 = checkboxDriverCompliance02;
    this.checkboxDriverCompliance03 = checkboxDriverCompliance03;
    this.checkboxDriverCompliance04 = checkboxDriverCompliance04;
    this.checkboxDriverCompliance05 = checkboxDriverCompliance05;
    this.checkboxDriverCompliance06 = checkboxDriverCompliance06;
    this.checkboxDriverCompliance07 = checkboxDriverCompliance07;
    this.checkboxDriverCompliance08 = checkboxDriverCompliance08;
    this.checkboxDriverCompliance09 = checkboxDriverCompliance09;
    this.checkboxDriverCompliance10 = checkboxDriverCompliance10;
    this.checkboxDriverCompliance11 = checkboxDriverCompliance11;
    this.checkboxDriverCompliance12 = checkboxDriverCompliance12;
    this.checkboxDriverCompliance13 = checkboxDriverCompliance13;
    this.checkboxDriverComplianceAll = checkboxDriverComplianceAll;
    this.checkboxVehicleInspection01 = checkboxVehicleInspection01;
    this.checkboxVehicleInspection02 = checkboxVehicleInspection02;
    this.checkboxVehicleInspection03 = checkboxVehicleInspection03;
    this.checkboxVehicleInspection04 = checkboxVehicleInspection04;
    this.checkboxVehicleInspection05 = checkboxVehicleInspection05;
    this.checkboxVehicleInspectionAll = checkboxVehicleInspectionAll;
    this.containerAccident = containerAccident;
    this.containerCheckedVehicleInspection = containerCheckedVehicleInspection;
    this.containerCompliance = containerCompliance;
    this.containerCustomer = containerCustomer;
    this.containerDefaultInfo = containerDefaultInfo;
    this.containerDriverApp = containerDriverApp;
    this.containerDriverCompliance = containerDriverCompliance;
    this.containerInputPicture = containerInputPicture;
    this.driverName = driverName;
    this.guidelineDefaultInfo = guidelineDefaultInfo;
    this.inputLicenseNumber = inputLicenseNumber;
    this.inputTrainingCompletionDate = inputTrainingCompletionDate;
    this.labelCompliance = labelCompliance;
    this.labelCustomer = labelCustomer;
    this.labelDefaultInfo = labelDefaultInfo;
    this.labelDriverAccident = labelDriverAccident;
    this.labelDriverApp = labelDriverApp;
    this.labelDriverCompliance = labelDriverCompliance;
    this.labelDriverName = labelDriverName;
    this.labelInputPicture = labelInputPicture;
    this.labelLicenseNumber = labelLicenseNumber;
    this.labelLicenseType = labelLicenseType;
    this.labelRequiredDefaultInfo = labelRequiredDefaultInfo;
    this.labelRequiredLicense = labelRequiredLicense;
    this.labelRequiredSafetyHelmet = labelRequiredSafetyHelmet;
    this.labelToolbar = labelToolbar;
    this.labelTrainingCompletionDate = labelTrainingCompletionDate;
    this.labelVehicleInspection = labelVehicleInspection;
    this.spinnerLicenseType = spinnerLicenseType;
    this.videoPlayer = videoPlayer;
    this.viewVideoPlayer = viewVideoPlayer;
  }

  /**
   * Left abstract; the subclass decides how the activity is stored in mActivity and when views are
   * rebound.
   */
  public abstract void setActivity(@Nullable norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity activity);

  @Nullable
  public norsaria.driver.mobileapp.ui.safety.SafetyAndHealthActivity getActivity() {
    // Returns whatever setActivity last stored, or null before any call.
    return mActivity;
  }

  /**
   * Uses the default binding component; a non-null root supplies layout params, and attachToRoot
   * true also adds the view to it.
   */
  @NonNull
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_safety_and_health and returns its binding, typed by the
    // explicit type argument; the component is handed through to the binding.
    return ViewDataBinding.<ActivitySafetyAndHealthBinding>inflateInternal(inflater, R.layout.activity_safety_and_health, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, giving a view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySafetyAndHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach: the view gets no parent and no parent layout params until the
    // caller adds it.
    return ViewDataBinding.<ActivitySafetyAndHealthBinding>inflateInternal(inflater, R.layout.activity_safety_and_health, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, using the default component.
   */
  public static ActivitySafetyAndHealthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySafetyAndHealthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for the view; the cast assumes the
    // view is the root of an activity_safety_and_health tree.
    return (ActivitySafetyAndHealthBinding)bind(component, view, R.layout.activity_safety_and_health);
  }
}
