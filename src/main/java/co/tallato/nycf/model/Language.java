/*
 * Lists the supported app languages, each with a short code, an English name and the language's
 * own name for itself. getLanguageList exposes a subset of them.
 */
package co.tallato.nycf.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum Language {

    ENGLISH("en", "English", "English"),
    /**
     * The code stored here is "jp", so any lookup that matches on getLocale() must compare against
     * "jp" rather than another code for Japanese.
     */
    JAPANESE("jp", "Japanese", "日本語"),
    INDONESIAN("in", "Indonesian", "Bahasa Indonesia"),
    ARABIC("ar", "Arabic", "العربية"),
    CHINESE("zh", "Chinese", "中文"),
    FRENCH("fr", "French", "Français"),
    GERMAN("de", "German", "Deutsch"),
    INDIAN("hi", "Hindi", "हिंदी"),
    KOREAN("ko", "Korean", "한국어"),
    SPANISH("es", "Spanish", "Español"),
    VIETNAMESE("vi", "Vietnamese", "Tiếng Việt");


    private String locale;
    private String title;
    private String localeTitle;

    Language(String locale, String title, String localeTitle) {
        this.locale = locale;
        this.title = title;
        this.localeTitle = localeTitle;
    }

    public String getLocale() {
        return locale;
    }

    public String getTitle() {
        return title;
    }
    public String getLocaleTitle() {
        return localeTitle;
    }

    /**
     * Returns only two of the eleven constants, English and then Spanish, in a new ArrayList. A
     * caller can change the returned list without affecting later calls.
     */
    public static  List<Language> getLanguageList(){

        return new ArrayList<>(Arrays.asList(ENGLISH,SPANISH));
    }
}
