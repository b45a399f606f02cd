/*
 * Shows a text view's text turned a quarter turn. The constructor decides the direction once from
 * the gravity: bottom vertical gravity means bottom-to-top text and is rewritten as top gravity,
 * and every other gravity gives top-to-bottom text. onMeasure measures the text as if it were
 * upright and then swaps the two sides. onDraw rotates the canvas about the matching corner and
 * lets the normal text layout draw into it.
 */
package fr.ralbevia.quizfactory.extensions;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    /**
     * Fixed in the constructor: false only when the declared vertical gravity was bottom, true
     * otherwise.
     */
    public final boolean topToBottom;

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int gravity = getGravity();
        boolean isTopToBottom = true;
        // Bottom gravity turns the text the other way and is drawn as top gravity
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity(gravity & Gravity.HORIZONTAL_GRAVITY_MASK | Gravity.TOP);
            isTopToBottom = false;
        }
        this.topToBottom = isTopToBottom;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        canvas.save();

        float rotation;
        if (topToBottom) {
            // Moving the origin to the top-right corner and then turning 90 degrees clockwise
            // makes the lines run downward, with the tops of the letters facing right.
            canvas.translate(getWidth(), 0.0F);
            rotation = 90.0F;
        } else {
            // Moving the origin to the bottom-left corner and then turning 90 degrees
            // counter-clockwise makes the lines run upward.
            canvas.translate(0.0F, getHeight());
            rotation = -90.0F;
        }
        canvas.rotate(rotation);

        // The padding offset is applied after the rotation, so it is measured along the turned
        // text's own axes.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        Layout layout = getLayout();
        layout.draw(canvas);

        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // Width and height are swapped because the text is drawn rotated
        super.onMeasure(heightSpec, widthSpec);
        // If the swapped pass measures 300 wide and 40 high, the view reports 40 wide and 300
        // high.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
