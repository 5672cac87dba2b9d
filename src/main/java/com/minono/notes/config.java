/*
 * Holds the string keys "url", "message" and "pushNotification" as shared constants.
 */
package com.minono.notes;

public class config {
    public static final String STR_KEY = "url";
    public static final String STR_MESSAGE = "message";
    public static final String STR_PUSH = "pushNotification";
}
