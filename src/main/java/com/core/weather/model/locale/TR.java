/*
 * Turkish display texts keyed exactly like EN: every code from 0 through 47, plus 3200, which maps
 * to "Bilinmiyor". The static initializer fills one static map at class load, and getStrings
 * returns that shared map to every instance. Codes that share a text in EN share one here too. For
 * example, 29, 30 and 44 all give "Parçalı Bulutlu", and 11 and 12 both give "Hafif Yağmur".
 */
package com.core.weather.model.locale;

import java.util.HashMap;
import java.util.Map;

public class TR implements ILanguage {
    /**
     * Static and shared by every TR instance. Lookups for a code absent below return null, which
     * Localization replaces with an empty string.
     */
    public static Map<Integer, String> strings = new HashMap<>();

    static {
        strings.put(0, "Kasırga");
        strings.put(1, "Fırtına");
        strings.put(2, "Fırtına");
        strings.put(37, "Fırtına");
        strings.put(38, "Fırtına");
        strings.put(39, "Fırtına");
        strings.put(40, "Fırtına");
        strings.put(3, "Şiddetli Gök Gürültülü Fırtına");
        strings.put(4, "Gök Gürültülü Fırtına");
        strings.put(5, "Karla Karışık Yağmur");
        strings.put(18, "Karla Karışık Yağmur");
        strings.put(6, "Sulu Kar");
        strings.put(7, "Sulu Kar");
        strings.put(8, "Dondurucu Çiseleme");
        strings.put(9, "Çiseleme");
        strings.put(10, "Dondurucu Yağmur");
        strings.put(11, "Hafif Yağmur");
        strings.put(12, "Hafif Yağmur");
        strings.put(13, "Kar Fırtınası");
        strings.put(14, "Kar Fırtınası");
        strings.put(46, "Kar Fırtınası");
        strings.put(15, "Şiddetli Kar Yağışı");
        strings.put(16, "Kar Yağışı");
        strings.put(42, "Kar Yağışı");
        strings.put(17, "Sağanak Yağmur");
        strings.put(35, "Sağanak Yağmur");
        strings.put(45, "Sağanak Yağmur");
        strings.put(19, "Toz");
        strings.put(20, "Sisli");
        strings.put(22, "Sisli");
        strings.put(21, "Hafif Sis");
        strings.put(23, "Şiddetli Rüzgar");
        strings.put(24, "Rüzgarlı");
        strings.put(25, "Soğuk");
        strings.put(26, "Bulutlu");
        strings.put(28, "Çoğunlukla Bulutlu");
        strings.put(27, "Çoğunlukla Bulutlu");
        strings.put(44, "Parçalı Bulutlu");
        strings.put(30, "Parçalı Bulutlu");
        strings.put(29, "Parçalı Bulutlu");
        strings.put(31, "Açık");
        strings.put(34, "Açık");
        strings.put(33, "Açık");
        strings.put(32, "Güneşli");
        strings.put(36, "Sıcak");
        strings.put(41, "Yoğun Kar");
        strings.put(43, "Yoğun Kar");
        strings.put(47, "Yağmurlu Fırtına");
        // 3200 is the single key outside 0 to 47, and it gets the "unknown" text.
        strings.put(3200, "Bilinmiyor");
    }

    @Override
    public Map<Integer, String> getStrings() {
        return strings;
    }
}
