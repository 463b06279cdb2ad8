/*
 * Static fields that live as long as the process and reset when it ends; DevicePassword starts
 * null.
 */
package de.fenrito.befund.Core.Models;

/**
 * State of the running app that is not stored.
 */
public class Session {
    public static boolean CameraGranted = false;
    public static boolean NotificationGranted = false;
    public static String DevicePassword;
}
