/*
 * Holds the interstitial and banner ad unit IDs and the test device ID.
 */
package cymemex.urdukeyboard;

public class Ads {
 public static String INADMOBID ="ca-app-pub-0000000000000000/0000000000";
 public static String BNADMOBID ="ca-app-pub-0000000000000000/1111111111";
 public static String MOBDEVCID = "";

}
