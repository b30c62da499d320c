package c.e.b.b.h.a;

import java.util.List;

/**
 * Stand-in for the ads SDK's ad request, built from yt.
 */
public class zt {
    public final List<String> testDevices;

    public zt(yt builder) {
        testDevices = builder.d;
    }
}
