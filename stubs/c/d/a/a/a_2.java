package c.d.a.a;

import com.github.capur16.digitspeedviewlib.DigitSpeedView;

/**
 * Stand-in for the obfuscated speed-change listener of the digit speed view library.
 */
public interface a_2 {
    void a(DigitSpeedView view, boolean increased);
}
