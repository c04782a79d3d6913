/*
 * Starts the app by inheriting Capacitor's BridgeActivity unchanged, adding no behavior.
 */
package com.dorteren.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
