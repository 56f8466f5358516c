// Stand-in for the Google Mobile Ads state that ScriptValues.fetchResult updates: the mode of the last result.
package ads;

public final class AdState {
    public static int mode;
}
