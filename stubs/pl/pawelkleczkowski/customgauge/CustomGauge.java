package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the custom gauge library, which is not served: it keeps the value given to
 * setValue (0 to 100) and draws it as an arc over a grey track.
 */
public class CustomGauge extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int value;

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(24);
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bounds.set(12, 12, getWidth() - 12, getHeight() - 12);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(value >= 50 ? Color.RED : Color.GREEN);
        canvas.drawArc(bounds, 135, 270 * Math.min(value, 100) / 100f, false, paint);
    }
}
