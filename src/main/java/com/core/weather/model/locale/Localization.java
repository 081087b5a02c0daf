/*
 * Picks the language table that matches the default locale's language and looks up a code's text.
 * It falls back to English when the language is neither "tr" nor "en".
 */
package com.core.weather.model.locale;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Localization {
    public static final Localization INSTANCE = new Localization();

    public Map<String, ILanguage> mLanguages = new HashMap<>();

    public Localization() {
        mLanguages.put("tr", new TR());
        mLanguages.put("en", new EN());
    }

    public String get(Integer key) {
        String languageCode = Locale.getDefault().getLanguage();
        ILanguage language = mLanguages.get(languageCode);
        if (language == null) {
            language = new EN();
        }
        String text = language.getStrings().get(key);
        // A missing key or a null key gives an empty string, never null.
        return text != null ? text : "";
    }
}
