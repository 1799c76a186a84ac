package evteren.mine.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.allavio.base.ui.widget.PasswordEditText;

/**
 * The password field of the account screens: a PasswordEditText, whose eye drawable at the end
 * shows or hides the password.
 */
public class DrawablePasswordEditText extends PasswordEditText {

    public DrawablePasswordEditText(Context context) {
        super(context);
    }

    public DrawablePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
