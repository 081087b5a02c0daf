/*
 * Contract for one language: a map from condition code to display text.
 */
package com.core.weather.model.locale;

import java.util.Map;

public interface ILanguage {
    Map<Integer, String> getStrings();
}
