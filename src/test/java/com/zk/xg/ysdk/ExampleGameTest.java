/*
 * Robolectric tests that drive the SDK as a game would. One covers the exit prompt. The other runs
 * the example game from the login dialog through a pay to exit. Both rely on JobTest's fresh SDK
 * and server, and waitFor lets the server's thread answer while the main looper runs.
 */
package com.zk.xg.ysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.zk.xg.ysdk.example.GameActivity;
import com.zk.xg.ysdk.interfaces.ExitCallBack;
import com.zk.xg.ysdk.view.ExitDialog;
import com.zk.xg.ysdk.view.YybLoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ExampleGameTest extends JobTest {

    @Test
    public void exitDialogAsksAndStaysOnBack() {
        // Records the callback order. The expected "continue exit" shows that each exit prompt
        // fires exactly one callback and Back fires none.
        final StringBuilder calls = new StringBuilder();
        ExitCallBack exitCallBack = new ExitCallBack() {
            @Override
            public void onExitGame() {
                calls.append("exit");
            }

            @Override
            public void onContinueGame() {
                calls.append("continue ");
            }
        };
        UnionYSDK.getInstance().exit(activity, exitCallBack);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        // Back must leave the prompt showing, so only its buttons can end it.
        dialog.onBackPressed();
        // Idling runs any dismissal that was posted before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        click(dialog, R.id.ysdk_zk_btn_continue_game);
        assertFalse(dialog.isShowing());
        // A second exit call shows a new prompt, which getLatestDialog picks up.
        UnionYSDK.getInstance().exit(activity, exitCallBack);
        click(ShadowDialog.getLatestDialog(), R.id.ysdk_zk_btn_exit_game);
        assertEquals("continue exit", calls.toString());
    }

    /** Starts the example game as a player would, and prints what the player sees. */
    @Test
    public void start() throws Exception {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Setting up the activity alone leads to the login dialog. By the time the dialog shows,
        // exactly one activation has reached the server.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof YybLoginDialog);
        Dialog login = ShadowDialog.getLatestDialog();
        Button qq = login.findViewById(R.id.ysdk_zk_qq_login_button);
        Button weChat = login.findViewById(R.id.ysdk_zk_wx_login_button);
        System.out.println("The player sees the login dialog: [" + qq.getText() + "] [" + weChat.getText() + "]");
        assertEquals(1, server.activations.size());

        click(login, R.id.ysdk_zk_qq_login_button);
        // game.player is set only when the login callback arrives on the main thread.
        waitFor(() -> game.player != null);
        System.out.println("Signed in with access_token " + game.player.getAccess_token());
        ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0).performClick();
        waitFor(() -> game.payResult != null);
        System.out.println("Paid through YYB, the billing stand-in unpaid: " + game.payResult);
        // "12" is the code PayActivity reports when it finishes without a result from the page.
        assertEquals("12", game.payResult);

        // Back opens the exit prompt, and its exit button finishes the game activity.
        game.onBackPressed();
        click(ShadowDialog.getLatestDialog(), R.id.ysdk_zk_btn_exit_game);
        assertTrue(game.isFinishing());
    }
}
