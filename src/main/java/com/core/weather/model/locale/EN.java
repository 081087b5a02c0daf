/*
 * English display texts for integer weather condition codes, held in one static map that a static
 * initializer fills when the class loads. Every instance returns that same map from getStrings, so
 * the registered EN in Localization and its fallback EN objects read identical entries. Each key
 * from 0 through 47 has a text, and several keys share one, such as 1, 2 and 37 to 40 all giving
 * "Storm".
 */
package com.core.weather.model.locale;

import java.util.HashMap;
import java.util.Map;

public class EN implements ILanguage {
    /**
     * Static and shared by all instances. HashMap.get returns null for a code not put below, and
     * Localization turns that null into an empty string.
     */
    public static Map<Integer, String> strings = new HashMap<>();

    static {
        strings.put(0, "Tornado");
        strings.put(1, "Storm");
        strings.put(2, "Storm");
        strings.put(37, "Storm");
        strings.put(38, "Storm");
        strings.put(39, "Storm");
        strings.put(40, "Storm");
        strings.put(3, "Severe Thunderstorm");
        strings.put(4, "Thunderstorm");
        strings.put(5, "Rain With Snow");
        strings.put(18, "Rain With Snow");
        strings.put(6, "Sleet");
        strings.put(7, "Sleet");
        strings.put(8, "Freezing Drizzle");
        strings.put(9, "Drizzle");
        strings.put(10, "Freezing Rain");
        strings.put(11, "Shower");
        strings.put(12, "Shower");
        strings.put(13, "Snowstorm");
        strings.put(14, "Snowstorm");
        strings.put(46, "Snowstorm");
        strings.put(15, "Heavy Snowfall");
        strings.put(16, "Snowfall");
        strings.put(42, "Snowfall");
        strings.put(17, "Heavy Rain");
        strings.put(35, "Heavy Rain");
        strings.put(45, "Heavy Rain");
        strings.put(19, "Dust");
        strings.put(20, "Foggy");
        strings.put(22, "Foggy");
        strings.put(21, "Haze");
        strings.put(23, "Strong Wind");
        strings.put(24, "Windy");
        strings.put(25, "Cold");
        strings.put(26, "Cloudy");
        strings.put(28, "Mostly Cloudy");
        strings.put(27, "Mostly Cloudy");
        strings.put(44, "Party Cloudy");
        strings.put(30, "Party Cloudy");
        strings.put(29, "Party Cloudy");
        strings.put(31, "Open");
        strings.put(34, "Open");
        strings.put(33, "Open");
        strings.put(32, "Sunny");
        strings.put(36, "Hot");
        strings.put(41, "Heavy Snow");
        strings.put(43, "Heavy Snow");
        strings.put(47, "Rainy Storm");
        // 3200 lies outside the 0 to 47 run and is the only code that maps to "Unknown".
        strings.put(3200, "Unknown");
    }

    @Override
    public Map<Integer, String> getStrings() {
        return strings;
    }
}
