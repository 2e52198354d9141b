/*
 * Keeps one static reward flag, false until set, shared by all code calling these accessors.
 */
package valrovex.eugene.testiq;

public class GlobalAds {
    private static boolean myAdmodRewarded = false;

    public static boolean isMyAdmodRewarded() {
        return myAdmodRewarded;
    }

    public static void setMyAdmodRewarded(boolean myAdmodRewarded) {
        GlobalAds.myAdmodRewarded = myAdmodRewarded;
    }
}
