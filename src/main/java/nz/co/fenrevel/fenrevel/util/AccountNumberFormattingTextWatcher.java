/*
 * Keeps an edited number as digits split into space-separated groups whose lengths come from the
 * grouping provider. beforeTextChanged records whether the edit is a single space being deleted
 * with no selection. afterTextChanged uses that record to delete the neighbouring digit too, then
 * strips every non-digit and reinserts spaces. The formatting flag makes both callbacks return
 * early while afterTextChanged edits the text, since those edits fire the watcher again.
 */
package nz.co.fenrevel.fenrevel.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class AccountNumberFormattingTextWatcher implements TextWatcher
{
    @NonNull
    private final AccountNumberGroupingProvider accountNumberGroupingProvider;
    //Flags to detect if we are deleting spaces
    private boolean deletingSpace;
    private int spaceStart;
    private boolean deletingBackward;
    //flag to see if we are in the middle of formatting to avoid recursion
    private boolean formatting;

    public AccountNumberFormattingTextWatcher(
            @NonNull final AccountNumberGroupingProvider accountNumberGroupingProvider)
    {
        this.accountNumberGroupingProvider = accountNumberGroupingProvider;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
    {
        if (formatting)
        {
            return;
        }
        int selectionStart = Selection.getSelectionStart(s);
        int selectionEnd = Selection.getSelectionEnd(s);
        if (s.length() > 1
                && count == 1
                && after == 0
                && s.charAt(start) == ' '
                && selectionStart == selectionEnd)
        {
            deletingSpace = true;
            spaceStart = start;
            // A cursor sitting just after the deleted space means backspace; otherwise it was a
            // forward delete.
            deletingBackward = selectionStart == start + 1;
        }
        else
        {
            deletingSpace = false;
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
    {

    }

    @Override
    public void afterTextChanged(final Editable editable)
    {
        if (formatting)
        {
            return;
        }
        formatting = true;
        if (deletingSpace && spaceStart > 0)
        {
            if (deletingBackward)
            {
                // E.g. backspace after the space in "1234 5678" leaves "12345678", and deleting
                // index 3 removes the 4, giving "1235678" before regrouping.
                final int editingPosition = spaceStart - 1;
                if (editingPosition < editable.length())
                {
                    editable.delete(spaceStart - 1, spaceStart);
                }
            }
            else
            {
                // A forward delete removes the digit that followed the space, which now sits at
                // spaceStart.
                if (spaceStart < editable.length())
                    editable.delete(spaceStart, spaceStart + 1);
            }
        }
        formatCreditCardNumber(editable);
        formatting = false;
    }

    private void formatCreditCardNumber(final Editable editable)
    {
        String creditCardNumber = editable.toString();
        // Groups are chosen from the text as it stands, spaces included, before stripping.
        int[] groups = accountNumberGroupingProvider.getDigitGroupLengths(creditCardNumber);
        //Remove all non-digit characters
        int i = 0;
        // i advances only past kept digits, so runs of non-digits are all removed.
        while (i < editable.length())
        {
            if (!Character.isDigit(editable.charAt(i)))
            {
                editable.delete(i, i + 1);
            }
            else
            {
                i++;
            }
        }
        // With null groups the text is left as bare digits.
        if (groups != null)
        {
            //Work out where we need to insert spaces
            final int[] spaceIndices = new int[groups.length - 1];
            int index = 0;
            for (int j = 0; j < groups.length - 1; j++)
            {
                index += groups[j];
                spaceIndices[j] = index;
            }
            final int editingLength = editable.length();
            for (int j = 0; j < spaceIndices.length; j++)
            {
                int currentPosition = spaceIndices[j];
                // Each earlier space shifts later positions by one; a space is inserted only where
                // digits continue past it, so 5 digits with {2, 4, 7, 2} become "12 345".
                final int offsetPosition = currentPosition + j;
                if (currentPosition < editingLength)
                {
                    editable.insert(offsetPosition, " ");
                }
            }
        }
    }
}
