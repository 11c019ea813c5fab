/*
 * Feeds data messages to the messaging service and inspects the notification it posts under id 1.
 * receive builds the service, delivers the message and reads that notification back, and tap pulls
 * out the intent its content PendingIntent carries. One test serves the picture from a local HTTP
 * server and expects a big-picture notification that opens MainMenu. Another sends a target
 * package and follows the tap through TargetLauncherActivity. The last one checks that a message
 * without a body posts nothing and that a missing target only closes the launcher.
 */
package com.welnora.installer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.util.Base64;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;
import com.welnora.installer.TestDevice;
import com.welnora.installer.ui.MainMenu;
import com.welnora.installer.ui.TargetLauncherActivity;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message posts a notification whose tap opens the app or the promoted app. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Delivers on a freshly created service and returns the notification posted with id 1, or null
     * when none was posted.
     */
    private static Notification receive(Map<String, String> data) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().deliverMessage(new RemoteMessage(data));
        return shadowOf(TestDevice.context().getSystemService(NotificationManager.class)).getNotification(1);
    }

    private static Intent tap(Notification notification) {
        // The saved intent is what the system would start when the user taps the notification.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void messageWithPictureOpensMainMenu() throws Exception {
        // Checks the subscription the FirebaseMessaging instance has recorded for the DATA_MESSAGE
        // topic.
        assertTrue(FirebaseMessaging.getInstance(null).topics.contains("DATA_MESSAGE"));
        byte[] png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0);
        // Port 0 lets the system pick a free port, which is read back when the image URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/p.png", exchange -> {
            // The declared length matches the bytes written, so the client reads the whole body
            // and the exchange can close.
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        Map<String, String> data = new HashMap<>();
        data.put("TITLE", "New version");
        data.put("BODY", "Try it now");
        data.put("IMAGE_URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/p.png");
        Notification notification = receive(data);
        // The server is stopped only after receive returns; the BigPictureStyle template asserted
        // below shows the picture was already fetched when the notification was built.
        server.stop(0);
        assertEquals("New version", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Try it now", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(MainMenu.class.getName(), tap(notification).getComponent().getClassName());
    }

    @Test
    public void targetPackageMessageLaunchesThatApp() throws Exception {
        // Installs the target so the launcher can resolve it; the check below expects the launch
        // activity TestDevice.install registers, org.example.game.Main.
        TestDevice.install("org.example.game", "Game", "1.0");
        Map<String, String> data = new HashMap<>();
        data.put("TITLE", "Game");
        data.put("BODY", "Play now");
        data.put("TARGET_PACKAGE", "org.example.game");
        Intent tap = tap(receive(data));
        assertEquals(TargetLauncherActivity.class.getName(), tap.getComponent().getClassName());
        TargetLauncherActivity launcher = Robolectric.buildActivity(TargetLauncherActivity.class, tap).setup().get();
        assertEquals("org.example.game.Main", shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void incompleteMessagePostsNothingAndMissingTargetOnlyCloses() {
        Map<String, String> data = new HashMap<>();
        data.put("TITLE", "Only a title");
        // A title with no BODY is incomplete, so no notification with id 1 is posted.
        assertNull(receive(data));
        // The intent is built by hand for a package that was never installed, so the launcher has
        // nothing to start and only finishes.
        Intent tap = new Intent(TestDevice.context(), TargetLauncherActivity.class).putExtra("TARGET_PACKAGE", "org.example.gone");
        TargetLauncherActivity launcher = Robolectric.buildActivity(TargetLauncherActivity.class, tap).setup().get();
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertTrue(launcher.isFinishing());
    }
}
