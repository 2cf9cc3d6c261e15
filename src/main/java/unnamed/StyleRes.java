/*
 * Holds style resource identifiers for notification text appearances, notification action widgets
 * and a coordinator layout widget. They are static int fields meant for APIs that take a style
 * resource.
 */
package unnamed;

public final class StyleRes {
    public static int TextAppearance_Compat_Notification = 2131952137;
    public static int TextAppearance_Compat_Notification_Info = 2131952138;
    public static int TextAppearance_Compat_Notification_Line2 = 2131952140;
    public static int TextAppearance_Compat_Notification_Time = 2131952143;
    public static int TextAppearance_Compat_Notification_Title = 2131952145;
    public static int Widget_Compat_NotificationActionContainer = 2131952509;
    public static int Widget_Compat_NotificationActionText = 2131952510;
    public static int Widget_Support_CoordinatorLayout = 2131952819;
}
