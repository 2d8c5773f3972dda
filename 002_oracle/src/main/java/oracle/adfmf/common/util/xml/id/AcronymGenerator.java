package oracle.adfmf.common.util.xml.id;

/**
 * Utility class used to generate acronyms from camel case names.
 *
 */
public class AcronymGenerator {
    /**
     * Converts a String from camel case to an acronym.
     * For example, the camel case "MyNameIs", becomes the acronym "mni".
     *
     * @param camelCaseName The camel case to convert to an acronym.
     * @return An acronym form for the passed in camel case name.
     */
    public static String camelCaseToAcronym(String camelCaseName) {

        // Empty input yields an empty acronym; null input throws NullPointerException at length().
        StringBuilder sb = new StringBuilder();

        // Retrieve the camel case, one character at a time. If the
        // character is first in the camel case, or if that character
        // is upper case, then save it in the acronym as lower case.
        for(int i=0; i < camelCaseName.length(); i++) {
            char theChar = camelCaseName.charAt(i);

            // The first character is always kept, even when it is lowercase. Later characters that
            // are not uppercase, including digits, are dropped, e.g. "navigationBar2" gives "nb".
            if ((i == 0) ||
                ( Character.isUpperCase(theChar) )) {

                // Add the character to the acronym.
                sb.append( Character.toLowerCase(theChar) );
           }
        }

        // Return the acronym.
        String acronym = sb.toString();
        return acronym;
    }

}
