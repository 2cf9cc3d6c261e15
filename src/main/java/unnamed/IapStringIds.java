/*
 * Holds named int ids grouped under the iap_ and str_ prefixes, for other code to read by name.
 * The values are fixed literals in ascending order. The fields are static but not final, so they
 * are not compile-time constants: callers read the current value at runtime, any code may reassign
 * one, and none can serve as a switch case label.
 */
package unnamed;

public final class IapStringIds {
    public static int iap_100_ad_free = 2131886371;
    public static int iap_billing_error = 2131886372;
    public static int iap_congratulations = 2131886373;
    public static int iap_enjoy_ad_free = 2131886374;
    public static int iap_free_trial_button = 2131886380;
    public static int iap_free_trial_title = 2131886381;
    public static int iap_get_premium = 2131886382;
    public static int iap_life_time = 2131886383;
    public static int iap_message_pending_purchase = 2131886384;
    public static int iap_premium_version = 2131886385;
    public static int iap_remove_all_ads = 2131886386;
    public static int iap_sale_off = 2131886387;
    public static int iap_sub_50_percent_off = 2131886388;
    public static int iap_sub_free_trial = 2131886392;
    public static int iap_sub_month = 2131886393;
    public static int iap_sub_year_details = 2131886394;
    public static int iap_sub_yearly = 2131886396;
    public static int iap_title_pending_purchase = 2131886397;
    public static int iap_upgrade_to_premium = 2131886398;
    public static int iap_upgraded_to_premium = 2131886399;
    public static int str_pro_1 = 2131886643;
    public static int str_pro_2 = 2131886644;
    public static int str_pro_3 = 2131886645;
    public static int str_pro_4 = 2131886646;
    public static int str_pro_5 = 2131886647;
    public static int str_sub_info = 2131886648;
    public static int str_sub_info_2 = 2131886649;
    public static int str_suggest_update = 2131886650;
    public static int str_unlock_all = 2131886651;
    public static int str_update_to_unlock = 2131886652;
}
