/*
 * Last step of the launch chain. The player data received here is passed as openGameId, together
 * with the user game data from GameLaunchCallback, and the game screen is opened.
 */
package com.cyvaza.sdk;

import unnamed.GameApi;

public class UserDataCallback implements GameApi.UserDataListener {
    public final GameLaunchCallback launch;
    public final String userData;

    public UserDataCallback(GameLaunchCallback launch, String userData) {
        this.launch = launch;
        this.userData = userData;
    }

    @Override
    public void onSuccess(String str) {
        H5GameController.openGame(launch.activity, launch.mode, launch.gameId, str, userData, launch.url);
    }
}
