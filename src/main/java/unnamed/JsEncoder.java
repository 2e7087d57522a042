/*
 * Percent-encodes text for H5 parameters so that JS decodeURIComponent restores it.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 把传给 H5 的参数编码成 JS decodeURIComponent 能还原的文本
 */
public class JsEncoder {

    public static String encode(String s) {
        try {
            // URLEncoder writes a space as "+", which decodeURIComponent keeps as is, so "a b"
            // becomes "a%20b". A literal plus is already "%2B" and is left untouched.
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
