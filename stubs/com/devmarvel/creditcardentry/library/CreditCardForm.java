// Stand-in for the CreditCardEntry library, which is not served: a plain card-number field.
package com.devmarvel.creditcardentry.library;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Only a number field, unlike the library's full card form.
 */
public class CreditCardForm extends LinearLayout {

    public CreditCardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        EditText number = new EditText(context);
        number.setHint("Card number");
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(number, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
