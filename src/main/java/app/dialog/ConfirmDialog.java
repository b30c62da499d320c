package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivovel.ircameradetector.bugsdetector.ircameradetector.R;

/**
 * The app's confirm dialog: a title, a message, an optional extra view, and a positive and a
 * negative button with a divider between them. Each button calls its listener with this dialog;
 * callers hide the negative button and the divider when showNegative is false.
 */
public class ConfirmDialog {
    public final Dialog dialog;
    public final Button positiveButton;
    public final Button negativeButton;
    public final View buttonDivider;
    public DialogButtonListener positiveListener;
    public DialogButtonListener negativeListener;
    public boolean showNegative;

    public ConfirmDialog(Activity activity, String title, String message, boolean cancelable,
                         View content, boolean showNegative) {
        this.showNegative = showNegative;
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.dialog_message)).setText(message);
        if (content != null) {
            ((LinearLayout) dialog.findViewById(R.id.dialog_body)).addView(content, 2,
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        positiveButton = dialog.findViewById(R.id.dialog_positive);
        negativeButton = dialog.findViewById(R.id.dialog_negative);
        buttonDivider = dialog.findViewById(R.id.dialog_divider);
        positiveButton.setOnClickListener(v -> {
            if (positiveListener != null) positiveListener.onClick(this);
        });
        negativeButton.setOnClickListener(v -> {
            if (negativeListener != null) negativeListener.onClick(this);
        });
    }
}
