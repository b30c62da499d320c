package b.b.k;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Stand-in for the obfuscated name of androidx AppCompatActivity; hands on to the real class.
 */
public class e_2 extends AppCompatActivity {

    /** The back-press dispatcher: b() does the default Back. */
    public final BackDispatcher g = new BackDispatcher();

    /** setSupportActionBar. */
    public void D(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** getSupportActionBar. */
    public SupportActionBar z() {
        return new SupportActionBar(getSupportActionBar());
    }

    /** onSupportNavigateUp, as the screens override it. */
    public boolean C() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return C();
    }

    public class BackDispatcher {
        public void b() {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    public static class SupportActionBar {
        public final ActionBar bar;

        public SupportActionBar(ActionBar bar) {
            this.bar = bar;
        }

        /** setDisplayHomeAsUpEnabled. */
        public void m(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }

        /** setDisplayShowHomeEnabled. */
        public void n(boolean enabled) {
            bar.setDisplayShowHomeEnabled(enabled);
        }
    }
}
