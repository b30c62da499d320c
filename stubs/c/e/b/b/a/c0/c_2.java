package c.e.b.b.a.c0;

/**
 * Stand-in for the obfuscated NativeAd of the ads SDK; the stand-in ad service gives it a headline
 * made from the ad unit id it was loaded for. c_3 is told when one has loaded.
 */
public class c_2 {
    public final String headline;

    public c_2(String headline) {
        this.headline = headline;
    }

    public interface c_3 {
        void a(c_2 nativeAd);
    }
}
