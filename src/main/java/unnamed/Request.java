/*
 * Matches a stored search term against text after both are brought to one normalized form, so
 * differences in kana form and case do not prevent a match.
 */
package unnamed;

import java.util.Locale;

public final class Request {
   public String term;

   /**
    * Kana normalization runs first, then lowercasing under the default locale, then kana-symbol
    * replacement. The outcome therefore depends on the device locale.
    */
   public static String normalize(String text) {
      String normalized = StringUtils2.normalizeKana(text);
      Locale locale = Locale.getDefault();
      String lowered = normalized.toLowerCase(locale);
      normalized = StringUtils2.replaceKanaSymbols(lowered);
      return normalized;
   }

   public final boolean contains(String text, boolean skipKanaConversion) {
      String normalizedText;
      // When the flag is false, hiragana in the text is turned into katakana first, matching the
      // conversion always applied to the term.
      if (skipKanaConversion) {
         normalizedText = normalize(text);
      } else {
         text = StringUtils2.hiraganaToKatakana(text);
         normalizedText = normalize(text);
      }

      String convertedTerm = StringUtils2.hiraganaToKatakana(this.term);
      String normalizedTerm = normalize(convertedTerm);
      // This is a plain substring test on the normalized strings, so the term may appear anywhere
      // in the text.
      return normalizedText.contains(normalizedTerm);
   }
}
