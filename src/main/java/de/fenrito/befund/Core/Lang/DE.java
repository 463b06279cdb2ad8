/*
 * Builds the German text table for the app's user interface: one static method fills a new HashMap
 * that maps string keys to German display strings and returns it. Keys are grouped by prefix: LBL_
 * for labels and screen text, BTN_ for button captions, ERROR_ for validation and failure
 * messages, and MSG_ for information, confirmations and permission prompts. No state is kept
 * between calls, so the method needs no setup and can be called at any time, and each call
 * rebuilds the whole table. Callers look text up by key, and a key that is not listed here gives
 * null from HashMap.get.
 */
package de.fenrito.befund.Core.Lang;

import java.util.HashMap;

/**
 * Holds no fields and no instance state. Its one declared member is the static builder below, so
 * no instance is needed to use it.
 */
public class DE {


    /**
     * Returns a separate mutable map on every call instead of a shared cached one, so a caller
     * that adds, removes or changes entries affects only its own copy. The price is that all 154
     * entries (60 LBL_, 31 BTN_, 49 ERROR_, 14 MSG_) are inserted again on each call.
     */
    public static HashMap<String, String> GetDict() {
        // Uses the default capacity of 16 and load factor of 0.75. Filling 154 entries passes the
        // thresholds 12, 24, 48 and 96, so the table resizes four times and ends at 256 buckets.
        // This costs only time.
        HashMap<String, String> dict = new HashMap<String, String>();

        // Label and screen-text entries start here. Because put overwrites, a key written twice
        // anywhere in this method keeps only its later value, so every key must stay unique for
        // both texts to survive.
        dict.put("LBL_MY_RESULTS", "Meine Befunde");
        dict.put("LBL_ZIP", "PLZ");
        dict.put("LBL_BIRTHDAY", "Geb. Datum");
        dict.put("LBL_SAMPLEID", "Auftragsnummer");
        dict.put("LBL_PASSWORD", "Passwort");
        dict.put("LBL_PASSWORD_CONFIRM", "Passwort bestätigen");
        // Five status texts for a result, from pending through expired. Only the wording is stored
        // here, not the status values they stand for.
        dict.put("LBL_PENDING", "Ausstehend");
        dict.put("LBL_READY_TO_DOWNLOAD", "Bereit zum Herunterladen");
        dict.put("LBL_ALREADY_DOWNLOAD", "Heruntergeladen");
        dict.put("LBL_REJECTED", "Abgelehnt");
        dict.put("LBL_EXPIRED", "Abgelaufen");
        dict.put("LBL_NO_RESULTS", "Sie haben aktuell keinen Befund");
        dict.put("LBL_PRIVACY_POLICY", "AGB und Datenschutzerklärung");
        dict.put("LBL_DOWNLOADING", "Wird geladen...");
        dict.put("LBL_SELECT_LABOR", "Wählen Sie Ihr Labor aus");
        dict.put("LBL_SELECT_LABOR_MANUEL", "Für die manuelle Auswahl wischen Sie nach rechts");
        dict.put("LBL_MENU", "MENU");
        dict.put("LBL_BIOMETRICAL_AUTHENTIFICATION", "Biometrische Authentifizierung");
        dict.put("LBL_PIN", "PIN");
        dict.put("LBL_CURRENT_PASSWORD", "Aktuelles Passwort");
        dict.put("LBL_NEW_PASSWORD", "Neues Passwort");
        // Has the same German text as LBL_PASSWORD_CONFIRM but is a separate key, so editing one
        // text leaves the other unchanged.
        dict.put("LBL_NEW_PASSWORD_CONFIRM", "Passwort bestätigen");
        dict.put("LBL_NEW_PIN", "Neue PIN");
        dict.put("LBL_OEGD", "Meine Patientendaten");
        // The embedded \n splits the message into two lines wherever the display honours line
        // breaks. Without it, the two sentences run together on one line.
        dict.put("LBL_NO_OEGD", "Sie haben Ihre Patientendaten noch nicht erfasst.\nWählen Sie das Menü unten aus, um Ihre persönlichen Daten zu erfassen.");
        // The double \n puts an empty line between the scanning instruction and the sentence about
        // linking the app to a laboratory.
        dict.put("LBL_SCAN_QR_CODE", "Bitte klicken Sie auf das QR-Code-Symbol, um den QR-Code zu scannen.\n\nDamit wird Ihre App automatisch mit dem passenden Labor verknüpft");
        dict.put("LBL_NEW_OEGD", "Meine Patientendaten erfassen");
        dict.put("LBL_TITLE", "Titel");
        dict.put("LBL_FIRSTNAME", "Vorname");
        dict.put("LBL_LASTNAME", "Nachname");
        dict.put("LBL_NAME_PREFIX", "Vorsatzwort");
        dict.put("LBL_ADDITION_NAME", "Zusatzname");
        dict.put("LBL_GENDER", "Geschlecht");
        dict.put("LBL_STREET", "Straße");
        dict.put("LBL_STREET_NUMBER", "HausNr.");
        dict.put("LBL_CITY", "Ort");
        // The four gender texts share the prefix LBL_GENDER_ and differ only in the suffix letters
        // M, W, D and X. A one-letter code can therefore be appended to that prefix to form the
        // key, for example "LBL_GENDER_" + "W".
        dict.put("LBL_GENDER_M", "Männlich");
        dict.put("LBL_GENDER_W", "Weiblich");
        dict.put("LBL_GENDER_D", "Divers");
        dict.put("LBL_GENDER_X", "Unbekannt");
        dict.put("LBL_TELEFON", "Telefon");
        dict.put("LBL_CWA_POLICY", "CWA Einverständniserklärung");
        dict.put("LBL_EDIT_OEGD", "Meine Patientendaten bearbeiten");
        dict.put("LBL_SETTINGS", "Einstellungen");
        dict.put("LBL_YOUR_LABOR", "Ihr Labor");
        dict.put("LBL_CONNECTED", "Verbindung erfolgreich");
        dict.put("LBL_DISCONNECTED", "Verbindung nicht erfolgreich");
        dict.put("LBL_LANGUAGE", "Sprache");
        dict.put("LBL_PASSWORD_CHANGE", "Passwort ändern");
        dict.put("LBL_SUPPORT", "Support");
        dict.put("LBL_EMAIL", "E-Mail");
        dict.put("LBL_TEXT", "Text");
        dict.put("LBL_SUPPORT_TOPIC_INFO", "Information");
        dict.put("LBL_SUPPORT_TOPIC_TROUBLE", "Störung");
        dict.put("LBL_SUPPORT_TOPIC_ACCOUNT_DELETE", "Account löschen");
        dict.put("LBL_REFERENCE_NUMBER", "Referenznummer");
        dict.put("LBL_PUSH_NOTIFICATION_EXPLAIN_HEADER", "App-Benachrichtigungen");
        dict.put("LBL_MAINTENANCE", "App-Wartungsarbeiten");
        dict.put("LBL_FAQ", "FAQ");
        dict.put("LBL_RESULTS_NOTICE", "Die Übermittlung eines Befundes ersetzt kein Gespräch mit Ihrem Arzt.");

        // Button captions start here. Some match an LBL_ text word for word, such as BTN_SETTINGS
        // and LBL_SETTINGS, or BTN_FAQ and LBL_FAQ. They stay separate keys, so a button and its
        // heading can be reworded independently.
        dict.put("BTN_NEW_RESULTS", "Neuer Befund");
        dict.put("BTN_MY_RESULT", "Mein Befund");
        dict.put("BTN_PRIVACY_POLICY", "Datenschutzerklärung");
        dict.put("BTN_ADD", "Registrieren");
        dict.put("BTN_NEXT", "Weiter");
        dict.put("BTN_CANCEL", "Abbrechen");
        dict.put("BTN_BACK", "Zurück");
        dict.put("BTN_DELETE", "Löschen");
        dict.put("BTN_ACCEPT_PRIVACY_POLICY", "Ich akzeptiere die AGB und Datenschutzerklärung");
        dict.put("BTN_SELECT", "Auswählen");
        dict.put("BTN_SETTINGS", "Einstellungen");
        dict.put("BTN_CHANGE_PASSWORD", "Passwort ändern");
        dict.put("BTN_OEGD", "Meine Patientendaten erfassen");
        dict.put("BTN_SUPPORT", "Support");
        dict.put("BTN_FAQ", "FAQ");
        dict.put("BTN_CLOSE", "Schließen");
        dict.put("BTN_LOGIN", "Login");
        dict.put("BTN_FORGOT", "Vergessen");
        dict.put("BTN_EDIT", "Bearbeiten");
        dict.put("BTN_CHANGE", "Ändern");
        dict.put("BTN_PIN_REQUEST", "PIN anfordern");
        dict.put("BTN_PRINT", "Drucken");
        dict.put("BTN_FILE_SHARE", "Dateifreigabe");
        dict.put("BTN_CREATE", "Erstellen");
        dict.put("BTN_ACCEPT_CWA_POLICY", "CWA Einverständniserklärung");
        dict.put("BTN_NO", "Nein");
        dict.put("BTN_YES", "Ja");
        dict.put("BTN_SAVE", "Speichern");
        dict.put("BTN_SEND", "Senden");
        dict.put("BTN_HIDE_KEYBOARD", "Tastatur aus");
        dict.put("BTN_OK", "OK");

        // Error texts start here. Where a message states a rule, it only describes that rule.
        // Nothing in this file checks input, so if a rule changes, its wording here must change
        // too.
        dict.put("ERROR_ENTER_ZIP", "Bitte geben Sie die PLZ Ihres Wohnortes ein.");
        dict.put("ERROR_ENTER_BIRTHDAY", "Bitte geben Sie Ihr Geburtsdatum ein.");
        dict.put("ERROR_ENTER_SAMPLEID", "Bitte geben Sie eine Auftragsnummer ein.");
        dict.put("ERROR_ENTER_PASSWORD", "Bitte geben Sie Ihr persönliches Kennwort ein.");
        // States a minimum length of 8 plus one each of uppercase letter, lowercase letter, digit
        // and special character. These numbers are plain text and must be kept in step with
        // whatever check rejects a weak password.
        dict.put("ERROR_ENTER_STRONG_PASSWORD", "Das Passwort muss min. 8 Zeichen, darunter min. 1 Großbuchstabe, 1 Kleinbuchstabe, 1 Ziffer und 1 Sonderzeichen enthalten.");
        dict.put("ERROR_CONFIRM_PASSWORD", "Die Passwörter stimmen nicht überein.");
        dict.put("ERROR_COULD_NOT_SAVE", "Die Daten konnten auf dem Gerät nicht geschrieben werden. Bitte prüfen Sie, ob die Berechtigung zum Datenschreiben erlaubt ist.");
        dict.put("ERROR_ENCRYPTION_NOT_SUPPORTED", "Leider Ihr Gerät unterstützt keine Verschlüsselung und kann für unsere Applikation nicht verwendet werden.");
        dict.put("ERROR_SERVER_NOT_REACHABLE", "Leider ist aktuell der Server nicht erreichbar. Bitte versuchen Sie es später erneut.");
        dict.put("ERROR_ENTER_VALID_ZIP", "Bitte geben Sie eine gültige PLZ ein.");
        dict.put("ERROR_ENTER_VALID_BIRTHDAY", "Bitte geben Sie ein gültiges Geburtsdatum ein.");
        dict.put("ERROR_ENTER_VALID_SAMPLEID", "Bitte geben Sie eine gültige Auftragsnummer ein.");
        dict.put("ERROR_INVALID_RESPONSE", "Die Antwort vom Server konnte nicht validiert werden. Bitte versuchen Sie es später erneut.");
        dict.put("ERROR_COULD_NOT_REGISTER_PGS", "Leider konnte Ihre Anfrage für diesen Auftrag nicht registriert werden.");
        // The limit of 10 open requests is written directly into the message text and not filled
        // in from a value. A different limit means editing this string.
        dict.put("ERROR_MAX_OPENED_REQUEST_LIMIT", "Sie haben die Anzahl der maximalen zulässigen öffenen Anfragen überschritten. (Max. 10 offenen Anfragen erlaubt).");
        dict.put("ERROR_ALREADY_SUBSCRIBTED", "Die von Ihnen eingegebene Auftragsnummer wurde bereits auf einem anderen Gerät registriert. Sollte die App neu installiert worden sein, kann das Problem ebenfalls auftreten. Wenden Sie sich in diesem Fall bitte an den Support (siehe Menü), um an Ihren Befund zu kommen.");
        dict.put("ERROR_TOO_MANY_REQUESTS", "Sie haben in letzter Zeit zu viele Anfragen gesendet. Bitte warten Sie und versuchen Sie es später erneut.");
        dict.put("ERROR_INVALID_PASSWORD", "Das eingegebene Passwort ist ungültig.");
        dict.put("ERROR_COULD_NOT_DECRYPT", "Der Befund konnte leider nicht entschlüsselt werden. Bitte versuchen Sie es später erneut.");
        dict.put("ERROR_COULD_NOT_SAVE_ENCRYPTED", "Der Befund konnte nicht gespeichert werden.");
        dict.put("ERROR_ENCRYPTED_FILE_NOT_FOUND", "Die Befunddatei wurde auf Ihrem Gerät nicht gefunden.");
        dict.put("ERROR_ACCEPT_PRIVACY_POLICY", "Bitte akzeptieren Sie die AGB und Datenschutzerklärung.");
        dict.put("ERROR_RESULTS_COULD_NOT_DOWNLOADED", "Download nicht möglich.");
        dict.put("ERROR_COULD_NOT_READ_QRCODE", "QR-Code konnte nicht gelesen werden.");
        dict.put("ERROR_COULD_NOT_READ_BARCODE", "Barcode konnte nicht gelesen werden.");
        dict.put("ERROR_BIOMETRICAL_AUTHENTIFICATION_COULD_NOT_ACTIVATED", "Die biometrische Authentifizierung konnte nicht aktiviert werden.");
        dict.put("ERROR_ENTER_PIN", "Bitte geben Sie eine PIN ein.");
        dict.put("ERROR_ENTER_NEW_PIN", "Bitte geben Sie eine neue PIN ein.");
        // The five-digit PIN length is fixed wording inside the text. If the PIN length changes,
        // this message must change with it.
        dict.put("ERROR_PIN_LENGTH", "PIN muss aus 5 Ziffern bestehen.");
        dict.put("ERROR_ENTER_YOUR_PIN", "Bitte geben Sie Ihre PIN ein.");
        dict.put("ERROR_ENTER_YOUR_CURRENT_PASSWORD", "Bitte geben Sie Ihr aktuelles Passwort ein.");
        dict.put("ERROR_INVALID_PASSWORD_RESET_PIN", "Die von Ihnen eingegebene PIN ist nicht gültig.");
        dict.put("ERROR_COULD_NOT_GET_PIN", "PIN konnte vom Server nicht empfangen werden.");
        dict.put("ERROR_COULD_NOT_CHANGE_PASSWORD", "Das Passwort konnte nicht geändert werden.");
        dict.put("ERROR_COULD_NOT_SAVE_OEGD", "Die Patientendaten konnten nicht gespeichert werden.");
        dict.put("ERROR_ENTER_FIRSTNAME", "Bitte geben Sie Ihren Vornamen ein.");
        dict.put("ERROR_ENTER_LASTNAME", "Bitte geben Sie Ihren Nachnamen ein.");
        dict.put("ERROR_ENTER_GENDER", "Bitte geben Sie Ihr Geschlecht ein.");
        dict.put("ERROR_ENTER_STREET", "Bitte geben Sie die Straße ein.");
        dict.put("ERROR_ENTER_STREET_NUMBER", "Bitte geben Sie die HausNr. ein.");
        dict.put("ERROR_ENTER_CITY", "Bitte geben Sie Ihren Wohnort ein.");
        dict.put("ERROR_YOUR_CURRENT_PASSWORD_IS_INVALID", "Ihr aktuelles Passwort ist leider nicht gültig.");
        dict.put("ERROR_ENTER_EMAIL", "Bitte geben Sie Ihre E-Mail ein.");
        dict.put("ERROR_ENTER_TOPIC", "Bitte wählen Sie ein Thema aus.");
        dict.put("ERROR_ENTER_TEXT", "Bitte geben Sie den Text ein.");
        dict.put("ERROR_ACCOUNT_COULD_NOT_DELETED", "Account konnte nicht gelöscht werden. Bitte versuchen Sie es später erneut.");
        dict.put("ERROR_SUPPORT_COULD_NOT_SENT", "Ihre Anfrage konnte leider nicht versendet werden. Bitte versuchen Sie es später erneut.");
        // This message and the next tell the user that the privacy policy and the FAQ need an
        // internet connection. They carry no link or address themselves.
        dict.put("ERROR_PRIVACY_POLICY_NEEDS_CONNECTION", "Um unsere Datenschutzerklärung lesen und akzeptieren zu können müssen Sie mit dem Internet verbunden sein");
        dict.put("ERROR_FAQ_NEEDS_CONNECTION", "Um unsere FAQ lesen zu können müssen Sie mit dem Internet verbunden sein");

        // Informational and confirmation messages start here. Despite the key name, the first text
        // tells the user that no result is available yet and that a push message will follow.
        dict.put("MSG_PGS_ALREADY_EXISTS", "Es liegt aktuell noch kein Befund vor. Sie werden per Push-Nachricht informiert, sobald Ihr Befund vorliegt.");
        dict.put("MSG_PGS_SUCCESSFULLY_CREATED", "Vielen Dank, Ihre Anfrage wird nun bearbeitet. Wir werden Sie über einen neuen Status zu Ihrem Befund benachrichtigen. (Bitte beachten Sie, dass die App dazu die Berechtigung benötigt, Ihnen Nachrichten zu senden.).");
        dict.put("MSG_PGS_ALREADY_AVAILABLE", "Vielen Dank. Ein Status zu Ihrem Befund ist bereits vorhanden.");
        dict.put("MSG_YOU_ARE_NOT_REGISTERED", "Sie sind noch nicht registriert.");
        dict.put("MSG_PASSWORD_HAS_BEEN_CHANGED", "Ihr Passwort wurde erfolgreich geändert.");
        // [ITEM] is a literal marker inside the text, not a Java format specifier, so
        // String.format would leave it unchanged. To show the entry's name, replace the marker by
        // plain string substitution, for example text.replace("[ITEM]", name).
        dict.put("MSG_SURE_WANT_DELETE", "Möchten Sie den ausgewählten Eintrag([ITEM]) wirklick löschen?");
        dict.put("MSG_SUPPORT_SUCCESSFULLY_SENT", "Vielen Dank, Ihre Anfrage wurde erfolgreich versendet.");
        dict.put("MSG_ACCOUNT_SUCCESSFULLY_DELETED", "Ihr Account wurde erfolgreich gelöscht.");
        dict.put("MSG_REQUESTED_RESULTS_NOT_FOUND","Zu den von Ihnen gemachten Angaben konnte kein Auftrag gefunden werden. Bitte überprüfen Sie Ihre Angaben.");
        dict.put("MSG_REQUESTED_RESULTS_REJECTED", " Ihr Befund konnte im Labor bisher nicht eindeutig zugeordnet werden. Bitte prüfen Sie ihre gemachten Angaben. Sollten Sie trotz korrekter Angaben weiterhin dieses Ergebnis erhalten, wenden Sie sich bitte an den Support.");
        // Pairs with LBL_PUSH_NOTIFICATION_EXPLAIN_HEADER, which gives the heading for this
        // explanation text.
        dict.put("MSG_PUSH_NOTIFICATION_EXPLAIN_TEXT", "Damit Sie direkt bei Vorliegen Ihres Befundes informiert werden können, ist es wichtig, dass diese App Ihnen Push-Nachrichten senden kann.");
        // Pairs with LBL_MAINTENANCE, the heading under which this notice about limited
        // availability would appear.
        dict.put("MSG_MAINTENANCE", "Aktuell führen wir Wartungsarbeiten durch. Bitte beachten Sie, dass unsere App nur eingeschränkt zur Verfügung steht.");

        // The title and body of the camera permission prompt share the MSG_CAMERA_PERMISSION_
        // prefix, so the two texts can be found together when one changes.
        dict.put("MSG_CAMERA_PERMISSION_TITLE", "Befundapp möchte auf deine Kamera zugreifen");
        dict.put("MSG_CAMERA_PERMISSION_MSG", "Die Kamera wird verwendet, um den QR-Code des Labors zu scannen.");

        // The filled map is returned as is, not wrapped as unmodifiable, so every caller gets a
        // writable map of its own.
        return dict;
    }
}
