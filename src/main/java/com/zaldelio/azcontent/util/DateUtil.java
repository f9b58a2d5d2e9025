package com.zaldelio.azcontent.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formats shown by the app.
 */
public class DateUtil {

    /**
     * The date line of a note, e.g. "12/12/2026 07:30".
     */
    public static String getNoteFormat(long time) {
        // time is in epoch milliseconds and is shown in the device's default time zone.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
