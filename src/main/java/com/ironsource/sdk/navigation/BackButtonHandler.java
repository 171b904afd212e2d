/*
 * Maps the back_button_state preference to a back button state and, only when that state is THIRD,
 * forwards the press to the controller as a nativeNavigationPressed message with action back,
 * returning whether the press counts as consumed.
 */
package com.ironsource.sdk.navigation;

import android.app.Activity;

import com.ironsource.sdk.controller.ControllerBridge;
import com.ironsource.sdk.core.SdkInstance;
import com.ironsource.sdk.data.AdData;
import com.ironsource.sdk.utils.SdkPreferences;

/**
 * Handle the back button press for controller communication.
 */
public final class BackButtonHandler {

    public static boolean handleBackPress(Activity activity) {
        // A missing preference reads as "2", so the default path leads to the third state.
        int stateCode = Integer.parseInt(SdkPreferences.getInstance().preferences.getString("back_button_state", "2"));

        int buttonState;
        switch (stateCode) {
            case 0:
                buttonState = AdData.BackButtonState.FIRST;
                break;
            case 1:
                buttonState = AdData.BackButtonState.SECOND;
                break;
            // Any code other than 0 or 1, such as 2 or 7, lands here.
            default:
                buttonState = AdData.BackButtonState.THIRD;
        }

        // Only the third state forwards the press to the controller
        if (buttonState == AdData.BackButtonState.THIRD) {
            try {
                ControllerBridge controller = (ControllerBridge) SdkInstance.getInstance(activity).controllerManager.controller;
                if (controller != null) {
                    controller.sendMessage(ControllerBridge.buildFunctionCall("nativeNavigationPressed",
                            ControllerBridge.buildParameters("action", "back", null, null, null, null, null, null, null, false)));
                }
                // True is returned even when no controller is set, so the press still counts as
                // consumed.
                return true;
            } catch (Exception e) {
                // An exception while reaching or messaging the controller makes the method return
                // false.
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }
}
