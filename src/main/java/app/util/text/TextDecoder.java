package app.util.text;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Decodes the percent-encoded UTF-8 text that messages are stored in.
 */
public final class TextDecoder {

    /**
     * Returns the decoded text; null stays null, and text that is not valid percent-encoding comes
     * back as it is. A '+' is kept, not read as a space.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return text;
        }
    }
}
