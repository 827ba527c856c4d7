/*
 * Covers two receivers. While PrivacyPolicyActivity runs, a connectivity change broadcast shows a
 * dialog when the active network is gone and hides it when the network returns.
 * PromoNotifier.onReceive schedules its next alarm three hours ahead and posts one notification,
 * with its title and text taken from its own titles and messages arrays. The last test sets
 * Build.VERSION.SDK_INT to 25 to take the path below Android 8, which has no notification
 * channels. It restores the real value in finally so other tests are not affected.
 */
package launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Looper;

import com.solsatix.iplcricket.aditi.muddar.PrivacyPolicyActivity;
import com.solsatix.iplcricket.aditi.muddar.PromoNotifier;
import com.solsatix.iplcricket.my11circle.dreamapp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import testsupport.AppState;
import testsupport.WithStandInServer;

/** The connectivity dialog and the promo notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends WithStandInServer {

    @Before
    public void setUp() {
        AppState.reset(server);
    }

    @Test
    public void noInternetDialogShowsOnLossAndGoesOnReturn() {
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The test sends the action itself after each network change, and idling the main looper
        // delivers it to the receiver before the dialog is checked.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.txtTitle));

        // The same dialog object is checked after the network returns, so it is dismissed rather
        // than replaced by another.
        shadowOf(cm).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        controller.pause().stop().destroy();
    }

    @Test
    public void promoReschedulesInThreeHoursAndPostsPromo() {
        Application app = RuntimeEnvironment.getApplication();
        PromoNotifier notifier = new PromoNotifier();
        // now is read before onReceive, so the trigger time minus now is at least the three hours;
        // the 60,000 ms delta allows for the clock moving during the call.
        long now = new GregorianCalendar().getTimeInMillis();
        notifier.onReceive(app, new Intent(app, PromoNotifier.class));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(3 * 3600_000L, alarm.triggerAtTime - now, 60_000);
        assertEquals(PromoNotifier.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // One onReceive posts exactly one notification. The title and text are only checked to be
        // entries of the notifier's arrays, not any particular entry.
        assertEquals(1, posted.size());
        Notification promo = posted.get(0);
        assertTrue(Arrays.asList(notifier.titles).contains(promo.extras.getCharSequence(Notification.EXTRA_TITLE).toString()));
        assertTrue(Arrays.asList(notifier.messages).contains(promo.extras.getCharSequence(Notification.EXTRA_TEXT).toString()));
    }

    @Test
    public void promoIsPostedBelowAndroid8Too() {
        Application app = RuntimeEnvironment.getApplication();
        PromoNotifier notifier = new PromoNotifier();
        int sdk = Build.VERSION.SDK_INT;
        // Setting the static field through reflection changes what every Build.VERSION.SDK_INT
        // check made during this onReceive sees.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            notifier.onReceive(app, new Intent(app, PromoNotifier.class));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(Arrays.asList(notifier.titles).contains(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString()));
    }
}
