/*
 * Keeps the active text table and locale as static state: SetLanguage swaps in the DE or EN map
 * together with its locale string, Get reads from that map, and GetSystemLang picks a language
 * from the default locale.
 */
package de.fenrito.befund.Core.Lang;

import de.fenrito.befund.Core.Log;

import java.util.HashMap;
import java.util.Locale;

public class Lang {
    private static HashMap<String, String> _dict;
    /**
     * Starts as "de_DE", so GetLocale reports German even before any SetLanguage call, while Get
     * still returns raw keys.
     */
    private static String _locale = "de_DE";

    public enum Languages{
        DE,
        EN
    }

    public static void SetLanguage(Languages language){
        switch (language){
            case DE:
                _dict = DE.GetDict();
                _locale = "de_DE";
                break;
            case EN:
                _dict = EN.GetDict();
                _locale = "en_GB";
            default:
                break;
        }
    }

    /**
     * Returns the key itself when no language is set or the key is missing, so Get("BTN_OK")
     * before SetLanguage yields "BTN_OK".
     */
    public static String Get(String key){
        String result = key;

        if (_dict != null){
            String lbl = _dict.get(key);
            if (lbl != null){
                result = lbl;
            }
        }
        return result;
    }

    public static String GetLocale(){
        return _locale;
    }

    /**
     * Only a default-locale language of "de", in any case, selects DE; "fr" or an empty code gives
     * EN, as does any exception, which is logged.
     */
    public static Languages GetSystemLang(){
        Languages result = Languages.EN;
        try {
            String code = Locale.getDefault().getLanguage();
            if (code != null && !code.isEmpty())
            {
                switch (code.toLowerCase())
                {
                    case "de":
                        result = Languages.DE;
                        break;
                    default:
                        result = Languages.EN;
                        break;
                }
            }
        } catch (Exception ex)
        {
            Log.Error(ex.getMessage(), "Core.Lang", "GetSystemLang");
        }

        return result;
    }
}
