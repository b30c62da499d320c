package c.e.b.b.h.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's request builder; d holds the test device ids.
 */
public class yt {
    public final List<String> d = new ArrayList<>();
}
