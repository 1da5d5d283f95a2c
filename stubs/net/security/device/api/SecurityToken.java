package net.security.device.api;

/**
 * Stand-in for the device-security SDK's device token (the SDK can't be had). Only passed on
 * by app.ixradex.DeviceIxraDex; it holds nothing.
 */
public class SecurityToken {
}
