package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

/**
 * Heuristics for detecting text views that hold sensitive input.
 *
 */
public class SensitiveInputs
{
    /**
     * Identifies if the view is a text view that any of the checks below considers sensitive.
     *
     * @param view The view we're comparing against.
     * @return True if any of the mechanisms that we have implemented believe that is sensitive.
     */
    public static boolean isSensitive(View view)
    {
        if (view instanceof TextView)
        {
            TextView textView = (TextView) view;
            // The checks short-circuit in this order, so later checks are skipped once one
            // matches.
            return isPasswordField(textView)
                || isCardNumber(textView)
                || isNumberField(textView)
                || isPinField(textView)
                || isPhoneField(textView)
                || isEmailField(textView);
        }
        return false;
    }

    /**
     * Checks to see if the input is an email address by looking in the following order:
     * <pre>
     * 1. inputType in EditText, if it says it's an email, then go ahead
     * 2. if the field's contents match the {@link Patterns#EMAIL_ADDRESS}
     * </pre>
     */
    public static boolean isEmailField(TextView view)
    {
        // The whole input type is compared for equality, so only this exact value matches.
        if (view.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        {
            return true;
        }

        String textViewText = ViewUtils.getTextString(view);
        // matches() requires the entire text to be an address, not just to contain one.
        return textViewText != null
            && textViewText.length() != 0
            && Patterns.EMAIL_ADDRESS.matcher(textViewText).matches();
    }

    public static boolean isPasswordField(TextView view)
    {
        if (view.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD)
        {
            return true;
        }
        // Views masked by a password transformation count even without a password input type.
        TransformationMethod transformation = view.getTransformationMethod();
        return transformation instanceof PasswordTransformationMethod;
    }

    /** Any field with TYPE_TEXT_VARIATION_PERSON_NAME. */
    public static boolean isNumberField(TextView view)
    {
        return view.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME;
    }

    /** Any field with a TYPE_CLASS_PHONE. */
    public static boolean isPhoneField(TextView view)
    {
        return view.getInputType() == InputType.TYPE_CLASS_PHONE;
    }

    /** Any field with TYPE_TEXT_VARIATION_POSTAL_ADDRESS. */
    public static boolean isPinField(TextView view)
    {
        return view.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS;
    }

    /** Any field whose text is 12 to 19 digits that pass the Luhn checksum. */
    public static boolean isCardNumber(TextView view)
    {
        // Whitespace is stripped first, so "4111 1111 1111 1111" is checked as 16 digits.
        String textViewText = ViewUtils.getTextString(view).replaceAll("\\s","");

        // completely ignore obviously non-credit card size inputs
        if (textViewText.length() < 12 || textViewText.length() > 19)
        {
            return false;
        }
        int sum = 0, digit = 0, addend = 0;
        boolean timesTwo = false;
        for (int i = textViewText.length() - 1; i >= 0; i--)
        {
            char ch = textViewText.charAt(i);
            // Any non-digit, such as a dash, rejects the text outright.
            if (ch < '0' || ch > '9')
            {
                return false;
            }
            digit = ch - '0';
            // This is the Luhn check. Every second digit from the right is doubled, and a doubled
            // value over 9 is reduced to its digit sum: 7 gives 14, then 5.
            if (timesTwo)
            {
                addend = digit * 2;
                if (addend > 9)
                {
                    addend = addend % 10 + 1;
                }
            }
            else
            {
                addend = digit;
            }
            sum += addend;
            timesTwo = !timesTwo;
        }
        // "4111111111111111" sums to 30, so it passes.
        return sum % 10 == 0;
    }
}
