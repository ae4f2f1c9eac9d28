/*
 * Posts high-priority, auto-cancelling notifications that open a given Intent when tapped, and
 * registers the three channels they are posted to on Android 8.0 and later. The CHANNEL_ IDs link
 * the two methods: the ID passed to showNotification should be one that createChannelId
 * registered. On those versions a notification whose channel was never created is not shown, so
 * createChannelId should run before showNotification.
 */
package com.ellanix.wallet.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.ellanix.wallet.App;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class NotificationUtil {
    public static final int NOTIFICATION_REWARD = 0;//推送常量
    public static final int NOTIFICATION_NOTICE = 1;//公告通知
    public static final int NOTIFICATION_COLLECTION = 2;//收款通知
    public static final int NOTIFICATION_SHARE_BENEFIT = 3;//分享权益通知

    /**
     * These IDs must match between createChannelId and the channelId passed to showNotification.
     */
    public static final String CHANNEL_GET_MONEY = "GET_MONEY";//收款推送渠道
    public static final String CHANNEL_GET_RED_PACKAGE = "GET_RED_PACKAGE";//红包推送渠道
    public static final String CHANNEL_NOTICE = "GET_NOTICE";//系统公告推送渠道

    /**
     * notifyId identifies the notification, so posting again with the same notifyId replaces the
     * earlier one instead of adding a second.
     */
    public static void showNotification(Context mContext, String channelId, String title, String content, Intent intent, int notifyId) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.getInstance(), channelId)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX);
        // Channels exist only from API 26 (O); older versions ignore the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(channelId);
        }
        // A random request code gives each call its own PendingIntent, so FLAG_UPDATE_CURRENT does
        // not overwrite the extras of an intent already attached to an earlier notification.
        builder.setContentIntent(PendingIntent.getActivity(mContext, UUID.randomUUID().hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // If no manager is returned, the notification is dropped without error.
        if (null != manager) manager.notify(notifyId, builder.build());
    }


    /**
     * 创建通知渠道
     */
    public static void createChannelId(Context mContext) {
        // Below API 26 there are no channels to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        List<NotificationChannel> mChannels = new ArrayList<>();
        // All three channels use high importance and private lockscreen visibility, which hides
        // their content on a secure lock screen, and all show badges.
        NotificationChannel mNotificationChannel0 = new NotificationChannel(CHANNEL_GET_MONEY, "收款通知", NotificationManager.IMPORTANCE_HIGH);
        mNotificationChannel0.setDescription("关闭后将无法接收收款信息推送,请谨慎操作");
        mNotificationChannel0.setShowBadge(true);
        mNotificationChannel0.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationChannel mNotificationChannel1 = new NotificationChannel(CHANNEL_GET_RED_PACKAGE, "红包通知", NotificationManager.IMPORTANCE_HIGH);
        mNotificationChannel1.setDescription("关闭后将无法接收红包信息推送,请谨慎操作");
        mNotificationChannel1.setShowBadge(true);
        mNotificationChannel1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        NotificationChannel mNotificationChannel2 = new NotificationChannel(CHANNEL_NOTICE, "公告通知", NotificationManager.IMPORTANCE_HIGH);
        mNotificationChannel2.setDescription("关闭后将无法接收重要公告推送,请谨慎操作");
        mNotificationChannel2.setShowBadge(true);
        mNotificationChannel2.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        mChannels.add(mNotificationChannel0);
        mChannels.add(mNotificationChannel1);
        mChannels.add(mNotificationChannel2);
        // Registering an ID that already exists updates its name and description but keeps the
        // importance the user chose, so repeated calls don't reset user settings.
        if (null != mNotificationManager) mNotificationManager.createNotificationChannels(mChannels);
    }


}
