package c.e.b.b.h.a;

/**
 * Stand-in for the ads SDK's native ad options; the stand-in service has no use for them.
 */
public class xx {
    public xx(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, Object videoOptions,
              boolean requestCustomMuteThisAd, int mediaAspectRatio) {
    }
}
