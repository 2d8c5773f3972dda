package oracle.adfmf.common;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import java.util.regex.Pattern;

/**
 * Declaritive document model for labeled text fields.
 * Allows for restriction of max document string length and characters allowed.
 */
public class LabeledTextFieldDocument extends PlainDocument {
  /**
   * A maxLen of 0 disables the length check.
   */
  private static final int TEXT_CTRL_NO_MAX_LENGTH = 0;
  private final int maxLen;
  private final boolean upperCaseOnly;
  private final boolean alphaNumericalCharactersOnly;
  private final boolean numericalCharactersOnly;
  private boolean ignoreRules;

  private static final String NON_ALPHA_NUMERIC_CHAR_REGULAR_EXPRESS =
    "[^a-zA-Z0-9]";
  private static final String NON_NUMERIC_CHAR_REGULAR_EXPRES = "[^0-9]";


  public LabeledTextFieldDocument(final int maxLen,
                                  boolean upperCaseOnly,
                                  final boolean alphaNumericalCharactersOnly) {
    super();
    this.maxLen = maxLen;
    this.upperCaseOnly = upperCaseOnly;
    this.alphaNumericalCharactersOnly = alphaNumericalCharactersOnly;
    this.ignoreRules = false;
    this.numericalCharactersOnly = false;
  }

  /**
   * Numeric-only document, with no upper-casing and no alphanumeric rule.
   */
  public LabeledTextFieldDocument(final int maxLen) {
    super();
    this.maxLen = maxLen;
    this.upperCaseOnly = false;
    this.alphaNumericalCharactersOnly = false;
    this.ignoreRules = false;
    this.numericalCharactersOnly = true;
  }

  public void insertString(int offset, String text,
                           AttributeSet attributeSet) throws BadLocationException {
    // A null insertion is ignored silently.
    if (null == text)
      return;

    // While set, this skips the length limit as well as the character and case rules.
    if (ignoreRules) {
      /* Insert the text without enforcing any of the rules */
      super.insertString(offset, text, attributeSet);
      return;
    }

    // An insertion that would exceed the limit is dropped whole, not truncated. With maxLen 5 and
    // 3 characters present, inserting "abc" inserts nothing.
    if ((maxLen != TEXT_CTRL_NO_MAX_LENGTH) &&
        (getLength() + text.length() > maxLen))
      return;

    if (alphaNumericalCharactersOnly &&
        Pattern.compile(NON_ALPHA_NUMERIC_CHAR_REGULAR_EXPRESS).matcher(text).find())
      return;

    if (numericalCharactersOnly &&
        Pattern.compile(NON_NUMERIC_CHAR_REGULAR_EXPRES).matcher(text).find())
      return;

    if (upperCaseOnly)
      text = text.toUpperCase();

    super.insertString(offset, text, attributeSet);
  }

  /**
   * Allow the caller to request that the document should ignore its rules
   * (max length, allowed characters and upper case) until reset.
   * @param ignore
   */
  public void setIgnoreRules(boolean ignore) {
    this.ignoreRules = ignore;
  }
}
