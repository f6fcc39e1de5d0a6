/*
 * Stand-in for the base module's string utility.
 */
package kd.wtc.wtbs.common.util;

public class WTCStringUtils {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
