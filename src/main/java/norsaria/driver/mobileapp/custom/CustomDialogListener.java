package norsaria.driver.mobileapp.custom;

/**
 * Button callbacks of CustomDialog. Each runs after the button is pressed, before the dialog is
 * dismissed. Only OK must be given, so a Kotlin lambda can stand for the listener.
 */
public interface CustomDialogListener {
    void onOkClickListener();

    default void onCancelClickListener() {
    }

    default void onCenterClickListener() {
    }
}
