/*
 * Builds the English text table: a single method fills a new HashMap that maps UI keys to English
 * strings and returns it. The keys are grouped by prefix: LBL_ for labels, BTN_ for button
 * captions, ERROR_ for failure messages and MSG_ for notices. Lang.SetLanguage calls this method
 * when English is chosen and keeps the map as the table that Lang.Get reads. Each key here must
 * therefore match the key that callers pass to Get. A key missing from this map raises no error;
 * Get then shows the key string itself.
 */
package de.fenrito.befund.Core.Lang;

import java.util.HashMap;

/**
 * Holds no state of its own; the table exists only as the map that GetDict returns.
 */
public class EN {

    /**
     * Allocates and fills a new map on every call, so each caller (for example each
     * Lang.SetLanguage(EN)) gets its own mutable map, and changes made to one map do not reach
     * another.
     */
    public static HashMap<String, String> GetDict(){
        // A put with a key that is already present replaces the earlier text, since HashMap keeps
        // only the last value per key, so a new entry needs a key not used elsewhere in this
        // method.
        HashMap<String, String> dict = new HashMap<>();

        // The same wording can sit under several keys (LBL_MY_RESULTS and BTN_MY_RESULT both read
        // "My Findings"), and each key is still looked up on its own.
        dict.put("LBL_MY_RESULTS", "My Findings");
        dict.put("LBL_ZIP", "ZIP CODE");
        dict.put("LBL_BIRTHDAY", "Date Born");
        dict.put("LBL_SAMPLEID", "Order number");
        dict.put("LBL_PASSWORD", "Password");
        dict.put("LBL_PASSWORD_CONFIRM", "Confirm Password");
        // Five status captions follow, from LBL_PENDING to LBL_EXPIRED; a status key without an
        // entry here would display as the raw key.
        dict.put("LBL_PENDING", "Pending");
        dict.put("LBL_READY_TO_DOWNLOAD", "Ready to download");
        dict.put("LBL_ALREADY_DOWNLOAD", "Downloaded");
        dict.put("LBL_REJECTED", "Rejected");
        dict.put("LBL_EXPIRED", "Expired");
        dict.put("LBL_NO_RESULTS", "You currently have no findings");
        dict.put("LBL_OLD_PASSWORD", "Old Password");
        dict.put("LBL_SUPPORT_CODE", "Support Code");
        dict.put("LBL_PRIVACY_POLICY", "T&C and Privacy Policy");
        dict.put("LBL_DOWNLOADING", "Loading...");
        dict.put("LBL_SELECT_LABOR", "Select your lab");
        dict.put("LBL_SELECT_LABOR_MANUEL", "For manual selection, swipe right");
        dict.put("LBL_MENU", "MENU");
        dict.put("LBL_BIOMETRICAL_AUTHENTIFICATION", "Biometric Authentication");
        dict.put("LBL_ERROR", "Error");
        dict.put("LBL_PIN", "PIN");
        dict.put("LBL_CURRENT_PASSWORD", "Current password");
        dict.put("LBL_NEW_PASSWORD", "New password");
        // Shares the text "Confirm Password" with LBL_PASSWORD_CONFIRM, but the two are separate
        // entries, so editing one leaves the other unchanged.
        dict.put("LBL_NEW_PASSWORD_CONFIRM", "Confirm Password");
        dict.put("LBL_NEW_PIN", "New PIN");
        dict.put("LBL_OEGD", "My patient data");
        // The \n splits this text into two lines wherever the string is drawn; LBL_SCAN_QR_CODE
        // below does the same.
        dict.put("LBL_NO_OEGD", "You have not yet entered your patient data.\nSelect the menu below to enter your personal data.");
        dict.put("LBL_SCAN_QR_CODE", "Please click the QR code icon to scan the QR code.\nThis will automatically link your app to the appropriate lab.");
        dict.put("LBL_NEW_OEGD", "Capture my patient data");
        dict.put("LBL_TITLE", "Title");
        dict.put("LBL_FIRSTNAME", "FirstName");
        dict.put("LBL_LASTNAME", "LastName");
        dict.put("LBL_NAME_PREFIX", "prefix");
        dict.put("LBL_ADDITION_NAME", "additional name");
        dict.put("LBL_GENDER", "Gender");
        dict.put("LBL_STREET", "Street");
        dict.put("LBL_STREET_NUMBER", "HOUSE NO.");
        dict.put("LBL_CITY", "City");
        // Only the suffixes M, W, D and X exist for LBL_GENDER_ keys; any other suffix falls back
        // to the key text in Lang.Get.
        dict.put("LBL_GENDER_M", "Male");
        dict.put("LBL_GENDER_W", "Female");
        dict.put("LBL_GENDER_D", "Various");
        dict.put("LBL_GENDER_X", "unknown");
        dict.put("LBL_TELEFON", "telephone");
        dict.put("LBL_CWA_POLICY", "CWA Consent Form");
        dict.put("LBL_EDIT_OEGD", "Edit My Patient Data");
        dict.put("LBL_SETTINGS", "Settings");
        dict.put("LBL_YOUR_LABOR", "Your Lab");
        dict.put("LBL_CONNECTED", "Connection successful");
        dict.put("LBL_DISCONNECTED", "Connection not successful");
        dict.put("LBL_LANGUAGE", "Language");
        dict.put("LBL_PASSWORD_CHANGE", "Change Password");
        dict.put("LBL_SUPPORT", "Support");
        dict.put("LBL_EMAIL", "E-mail");
        dict.put("LBL_TEXT", "text");
        dict.put("LBL_SUPPORT_TOPIC_INFO", "information");
        // The text begins with a space, and Lang.Get returns it exactly as stored, space included.
        dict.put("LBL_SUPPORT_TOPIC_TROUBLE", " malfunction");
        dict.put("LBL_SUPPORT_TOPIC_ACCOUNT_DELETE", "Delete Account");
        dict.put("LBL_REFERENCE_NUMBER", "reference number");
        dict.put("LBL_PUSH_NOTIFICATION_EXPLAIN_HEADER", "App notifications");
        dict.put("LBL_MAINTENANCE", "App Maintenance");
        dict.put("LBL_FAQ", "FAQ");
        dict.put("LBL_RESULTS_NOTICE", "Submitting a report does not replace a conversation with your doctor.");

        // A button and a label can share wording (BTN_SETTINGS and LBL_SETTINGS) and still be
        // looked up by different keys.
        dict.put("BTN_NEW_RESULTS", "New finding");
        dict.put("BTN_MY_RESULT", "My Findings");
        dict.put("BTN_PRIVACY_POLICY", "Privacy Policy");
        dict.put("BTN_ADD", "Register");
        dict.put("BTN_NEXT", "Next");
        dict.put("BTN_DONE", "Done");
        dict.put("BTN_CANCEL", "Cancel");
        dict.put("BTN_BACK", "Back");
        dict.put("BTN_ENCRYPT", "Decrypt");
        dict.put("BTN_DELETE", "Delete");
        dict.put("BTN_TAKE_OVER", "Apply");
        dict.put("BTN_ACCEPT_PRIVACY_POLICY", "I accept the terms and conditions and privacy policy");
        dict.put("BTN_SELECT", "Select");
        dict.put("BTN_SETTINGS", "Settings");
        dict.put("BTN_CHANGE_PASSWORD", "Change Password");
        dict.put("BTN_OEGD", "Enter my patient data");
        dict.put("BTN_SUPPORT", "Support");
        dict.put("BTN_FAQ", "FAQ");
        dict.put("BTN_CLOSE", "Close");
        dict.put("BTN_LOGIN", "Login");
        dict.put("BTN_FORGOT", "Forget");
        dict.put("BTN_EDIT", "Edit");
        dict.put("BTN_CHANGE", "Modify");
        dict.put("BTN_PIN_REQUEST", "Request PIN");
        dict.put("BTN_PRINT", "Print");
        dict.put("BTN_FILE_SHARE", "File Share");
        dict.put("BTN_CREATE", "Create");
        dict.put("BTN_ACCEPT_CWA_POLICY", "CWA Consent Form");
        dict.put("BTN_NO", "No");
        dict.put("BTN_YES", "Yes");
        dict.put("BTN_SAVE", "Save");
        dict.put("BTN_SEND", "Send");
        dict.put("BTN_HIDE_KEYBOARD", "Keyboard off");
        dict.put("BTN_OK", "OK");


        // Each ERROR_ value is a complete sentence that Lang.Get returns as is, with no formatting
        // or substitution.
        dict.put("ERROR_ENTER_ZIP", "Please enter the zip code of your city of residence.");
        dict.put("ERROR_ENTER_BIRTHDAY", "Please enter your date of birth.");
        dict.put("ERROR_ENTER_SAMPLEID", "Please enter an order number.");
        dict.put("ERROR_ENTER_PASSWORD", "Please enter your personal password.");
        // The rule in this text (8 characters, one each of uppercase, lowercase, digit and special
        // character) is wording only; nothing in this class checks a password against it.
        dict.put("ERROR_ENTER_STRONG_PASSWORD", "The password must contain min. 8 characters, including min. 1 uppercase letter, 1 lowercase letter, 1 digit and 1 special character.");
        dict.put("ERROR_CONFIRM_PASSWORD", "The passwords do not match.");
        dict.put("ERROR_COULD_NOT_SAVE", "The data could not be written on the device. Please check if the permission to write data is allowed.");
        dict.put("ERROR_ENCRYPTION_NOT_SUPPORTED", "Unfortunately your device does not support encryption and cannot be used for our application.");
        // Each failure below has its own key and its own text, so showing a different message
        // means choosing a different key.
        dict.put("ERROR_SERVER_NOT_REACHABLE", "Unfortunately, currently the server is not accessible. Please try again later.");
        dict.put("ERROR_ENTER_VALID_ZIP", "Please enter a valid zip code.");
        dict.put("ERROR_ENTER_VALID_BIRTHDAY", "Please enter a valid date of birth.");
        dict.put("ERROR_ENTER_VALID_SAMPLEID", "Please enter a valid order number.");
        dict.put("ERROR_INVALID_RESPONSE", "The response from the server could not be validated. Please try again later.");
        dict.put("ERROR_KEYS_COULD_NOT_EXCHANGED", "The security key could not be exchanged with the server.");
        dict.put("ERROR_COULD_NOT_REGISTER_PGS", "Unfortunately, your request could not be registered for this job.");
        // The limit of 10 open requests appears only in the message; this class counts nothing.
        dict.put("ERROR_MAX_OPENED_REQUEST_LIMIT", "You have exceeded the maximum number of open requests allowed. (Max 10 open requests allowed).");
        dict.put("ERROR_ALREADY_SUBSCRIBTED", "The order number you entered has already been registered on another device. If the app has been newly installed, the problem may also occur. In this case, please contact support (see menu) to get your finding.");
        dict.put("ERROR_TOO_MANY_REQUESTS", "You have sent too many requests recently. Please wait and try again later.");
        dict.put("ERROR_INVALID_PASSWORD", "The password you entered is invalid.");
        dict.put("ERROR_DOWNLOAD_NOT_FOUND", "Sorry, the finding could not be downloaded. Please try again later.");
        dict.put("ERROR_COULD_NOT_DECRYPT", "Sorry, the finding could not be decrypted. Please try again later.");
        dict.put("ERROR_COULD_NOT_SAVE_ENCRYPTED", "The findings could not be saved.");
        dict.put("ERROR_ENCRYPTED_FILE_NOT_FOUND", "The findings file was not found on your device.");
        dict.put("ERROR_ENTER_OLD_PASSWORD", "Please enter the old password.");
        dict.put("ERROR_NOT_AUTHORIZED_TO_TAKE_OVER", "Unfortunately, the findings could not be transferred. Please contact our support.");
        dict.put("ERROR_SUPPORT_CODE_NEEDED", "Please contact our support to be able to adopt this finding.");
        dict.put("ERROR_ENTER_SUPPORT_CODE_PASSWORD", "Please enter a support code. If you have not received a support code yet, please contact our support for it.");
        dict.put("ERROR_ACCEPT_PRIVACY_POLICY", "Please accept the terms and conditions and privacy policy.");
        dict.put("ERROR_CAMERA_PERMISSION_DENIED", "Authorization for camera has been denied.");
        dict.put("ERROR_PUSH_PERMISSION_DENIED", "Permission for PUSH notifications has been denied.");
        dict.put("ERROR_RESULTS_COULD_NOT_DOWNLOADED", "Unable to download.");
        dict.put("ERROR_COULD_NOT_READ_QRCODE", "QR code could not be read.");
        dict.put("ERROR_COULD_NOT_READ_BARCODE", "Barcode could not be read.");
        dict.put("ERROR_BIOMETRICAL_AUTHENTIFICATION_COULD_NOT_ACTIVATED", "Biometric authentication could not be enabled.");
        dict.put("ERROR_ENTER_PIN", "Please enter a PIN.");
        dict.put("ERROR_ENTER_NEW_PIN", "Please enter a new PIN.");
        // The 5-digit length is also only message text.
        dict.put("ERROR_PIN_LENGTH", "PIN must consist of 5 digits.");
        dict.put("ERROR_ENTER_YOUR_PIN", "Please enter your PIN.");
        dict.put("ERROR_ENTER_YOUR_CURRENT_PASSWORD", "Please enter your current password.");
        dict.put("ERROR_INVALID_PASSWORD_RESET_PIN", "The PIN you entered is not valid.");
        dict.put("ERROR_COULD_NOT_GET_PIN", "PIN could not be received from the server.");
        dict.put("ERROR_COULD_NOT_CHANGE_PASSWORD", "Password could not be changed.");
        dict.put("ERROR_ACCEPT_CWA_POLICY", "We need your consent form to record the patient data.");
        dict.put("ERROR_COULD_NOT_SAVE_OEGD", "The patient data could not be saved.");
        dict.put("ERROR_ENTER_FIRSTNAME", "Please enter your first name.");
        dict.put("ERROR_ENTER_LASTNAME", "Please enter your last name.");
        dict.put("ERROR_ENTER_GENDER", "Please enter your gender.");
        dict.put("ERROR_ENTER_STREET", "Please enter the street.");
        dict.put("ERROR_ENTER_STREET_NUMBER", "Please enter the house no.");
        dict.put("ERROR_ENTER_CITY", "Please enter your city of residence.");
        dict.put("ERROR_YOUR_CURRENT_PASSWORD_IS_INVALID", "Sorry, your current password is not valid.");
        dict.put("ERROR_ENTER_EMAIL", "Please enter your email.");
        dict.put("ERROR_ENTER_TOPIC", "Please select a topic.");
        dict.put("ERROR_ENTER_TEXT", "Please enter the text.");
        dict.put("ERROR_ACCOUNT_COULD_NOT_DELETED", "Account could not be deleted. Please try again later.");
        dict.put("ERROR_SUPPORT_COULD_NOT_SENT", "Sorry, your request could not be sent. Please try again later.");
        dict.put("ERROR_PRIVACY_POLICY_NEEDS_CONNECTION", "To read and accept our privacy policy you must be connected to the Internet.");
        dict.put("ERROR_FAQ_NEEDS_CONNECTION", "To read our FAQ you must be connected to the Internet.");


        // MSG_ values are notices and confirmations rather than errors.
        dict.put("MSG_PGS_ALREADY_EXISTS", "There are currently no findings. You will be notified via push message as soon as your findings are available.");
        dict.put("MSG_PGS_SUCCESSFULLY_CREATED", "Thank you, your request is now being processed. We will notify you of a new status on your finding. (Please note that the app needs permission to send you messages to do this.)");
        dict.put("MSG_DATA_REFRESHING", "Data is being updated...");
        dict.put("MSG_PGS_ALREADY_AVAILABLE", "Thank you. A status to your findings is already available.");
        dict.put("MSG_ENTER_OLD_PASSWORD", "Please enter the password from your old device.");
        dict.put("MSG_PGS_SUCCESSFULLY_OVER_TOOK", "The finding has been successfully transferred from your old device.");
        dict.put("MSG_YOU_ARE_NOT_REGISTERED", "You are not registered yet.");
        dict.put("MSG_PASSWORD_HAS_BEEN_CHANGED", "Your password has been successfully changed.");
        // The literal token [ITEM] is stored as is and comes back unchanged from Lang.Get, so any
        // replacement with the entry's name has to be applied to the returned string.
        dict.put("MSG_SURE_WANT_DELETE", "Do you really want to delete the selected entry([ITEM]) ?");
        dict.put("MSG_SUPPORT_SUCCESSFULLY_SENT", "Thank you, your request has been sent successfully.");
        dict.put("MSG_ACCOUNT_SUCCESSFULLY_DELETED", "Your account has been successfully deleted.");
        dict.put("MSG_REQUESTED_RESULTS_NOT_FOUND", "No order could be found for the information you provided. Please check your information.");
        // Like LBL_SUPPORT_TOPIC_TROUBLE, this value starts with a space that is kept on lookup.
        dict.put("MSG_REQUESTED_RESULTS_REJECTED", " Your findings could not be clearly assigned in the laboratory so far. Please check the information you have provided. If you still receive this result despite correct information, please contact support.");
        dict.put("MSG_PUSH_NOTIFICATION_EXPLAIN_TEXT", "So that you can be informed directly when your findings are available, it is important that this app can send you push messages.");
        dict.put("MSG_MAINTENANCE", "Currently, we are performing maintenance. Please note that our app is only available on a limited basis.");
        // Together with MSG_CAMERA_PERMISSION_MSG, gives the title and body text for the camera
        // permission prompt.
        dict.put("MSG_CAMERA_PERMISSION_TITLE", "Befundapp wants to access your camera");
        dict.put("MSG_CAMERA_PERMISSION_MSG", "The camera is used to scan the lab's QR code.");
        // Lang keeps this map as its active table until SetLanguage is called again.
        return dict;
    }
}
