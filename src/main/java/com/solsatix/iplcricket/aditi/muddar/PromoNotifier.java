/*
 * Broadcast receiver that, on each delivery, arms a one-shot alarm to deliver itself again three
 * hours later and then posts a promotional notification with a randomly picked title and text.
 * Tapping the notification opens a fixed web address through a view intent restricted to one
 * package. Below Android O a plain notification is built. On O and later a high-importance channel
 * is created, and the notification also carries the icon and a random banner as a big picture.
 * Both paths post with id 0, so each notification replaces the one before.
 */
package com.solsatix.iplcricket.aditi.muddar;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationCompat.BigPictureStyle;
import androidx.core.app.NotificationCompat.Builder;

import com.solsatix.iplcricket.my11circle.dreamapp.R;

import java.util.GregorianCalendar;
import java.util.Random;

public class PromoNotifier extends BroadcastReceiver {


    /**
     * Banner drawables for the big-picture style, used only on Android O and later. The index is
     * drawn from 0 to 14.
     */
    public static int[] bannerIds =
            {
                    R.drawable.banner1,
                    R.drawable.banner2,
                    R.drawable.banner3,
                    R.drawable.banner4,

                    R.drawable.banner5,
                    R.drawable.banner6,
                    R.drawable.banner7,
                    R.drawable.banner8,
                    R.drawable.banner9,
                    R.drawable.banner10,
                    R.drawable.banner11,
                    R.drawable.banner12,
                    R.drawable.banner13,
                    R.drawable.banner14,
                    R.drawable.banner15

            };

    /**
     * There are seven titles and seven messages, drawn independently, so any title can pair with
     * any message.
     */
    public String[] titles = new String[]{"Play & Win Coins Daily.",


            "Play Sports Prediction Contest & Win Upto 50,000 Coins",
            "Pool prize is 50,000 coins",


            "Cricket toss prediction free for 50,000 Coins",
            "Innings for 50,000 coins",

            "Prize Pool: 50,000 Coins| No install required",

            "Best Match Prediction game Today"


    };
    public String[] messages = new String[]{
            "Come play Cricket Match Prediction for 50,000 Coins daily.",
            "No install required! Predict Now",
            "Cricket  Prediction Contest is Live! Predict Now",
            "Predict the match score & Win Coins now!",
            "Guess Master Khelo aur Jeeto coins. No install required.",
            "Play Bollywood Prediction  & win coins daily",
            "Predict results & Win Now!",
    };


    @SuppressLint("WrongConstant")
    public final void showNotification(Context context) {

        try {
            // nextInt(length) returns 0 to length - 1, so with seven entries the index is 0 to 6
            // and never out of range.
            String title = titles[(new Random()).nextInt(titles.length)];
            String text = messages[(new Random()).nextInt(messages.length)];

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                String url = "https://promo.example/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Because the intent is restricted to one package, the tap only resolves when that
                // package is installed.
                intent.setPackage("com.android.chrome");



                // Before O the platform ignores the channel id passed here, so no channel needs to
                // be created.
                Builder builder = new Builder(context,
                        "my_channel_id_01");
                builder.setAutoCancel(true);
                builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0));
                builder.setSmallIcon(R.drawable.icon);
                builder.setContentTitle(title);
                builder.setContentText(text);

                notificationManager.notify(0, builder.build());



            } else {
                String url = "https://promo.example/";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.setPackage("com.android.chrome");


                NotificationManager notificationManager =
                        (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // Creating a channel whose id already exists does not reset any importance, light
                // or vibration settings the user changed. Only the name and description are
                // updated.
                NotificationChannel notificationChannel = new NotificationChannel("my_channel_id_01", "My Notifications", importance);
                notificationChannel.setDescription("Channel description");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                // Vibration pattern: wait 0 ms, vibrate 100 ms, pause 200 ms, vibrate 500 ms.
                notificationChannel.setVibrationPattern(new long[]{0, 100, 200, 500});
                notificationChannel.enableVibration(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                    Builder builder = new Builder(context, "my_channel_id_01");



                    int bannerIndex = new Random().nextInt(bannerIds.length);
                    builder.setAutoCancel(true);
                    builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, 0));
                    // Priority is set twice, and the later PRIORITY_HIGH call is the one that
                    // takes effect. On O and later the channel importance governs instead.
                    builder.setPriority(NotificationCompat.PRIORITY_LOW);
                    builder.setAutoCancel(true);
                    builder.setWhen(System.currentTimeMillis());
                    builder.setSmallIcon(R.drawable.icon);

                    builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));

                    BigPictureStyle bigPictureStyle = new BigPictureStyle();
                    // decodeResource loads the full banner bitmap on the receiver's thread on
                    // every delivery.
                    bigPictureStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(), bannerIds[bannerIndex]));

                    builder.setStyle(bigPictureStyle);

                    builder.setContentTitle(title);
                    builder.setContentText(text);
                    builder.setPriority(NotificationCompat.PRIORITY_HIGH);


                    notificationManager.notify(0, builder.build());


                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Log.e("BrodcastError  ",e.getMessage());
        }

    }


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Schedule this receiver again three hours from now.
            GregorianCalendar gregorianCalendar = new GregorianCalendar();
            // 3 * 60 * 60 * 1000 is 10,800,000 ms, which fits in an int before it is added to the
            // long time.
            long nextUpdateTimeMillis = gregorianCalendar.getTimeInMillis() + 3 * 60 * 60 * 1000;


            Intent myIntent = new Intent(context, PromoNotifier.class);
            PendingIntent pendingIntent = null;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // A fixed request code of 1 with FLAG_UPDATE_CURRENT returns the same PendingIntent
            // every time. Setting an alarm with an equal PendingIntent replaces the pending one,
            // so at most one such alarm is scheduled.
            pendingIntent = PendingIntent.getBroadcast(context, 1, myIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);


            // RTC_WAKEUP uses wall-clock time and wakes the device. set is
            // one-shot, so the chain continues only because each delivery schedules the next.
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextUpdateTimeMillis, pendingIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

      // This is in its own try, so a failure while scheduling still lets the notification post.
      // The alarm is already set before any notification error can occur.
      try {
          showNotification(context);
      }
      catch (Exception e)
      {
          Log.i("date", "error == " + e.getMessage());
      }
    }
}
