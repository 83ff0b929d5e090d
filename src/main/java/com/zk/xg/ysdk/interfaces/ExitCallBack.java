/*
 * Receives the player's choice from the exit prompt: leave the game or keep playing.
 */
package com.zk.xg.ysdk.interfaces;

public interface ExitCallBack {

    void onExitGame();

    void onContinueGame();
}
