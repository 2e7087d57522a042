/*
 * Holds one optional boolean flag tagged with a string key. The flag reads as false until it is
 * set.
 */
package unnamed;

import android.text.TextUtils;

public class FlagHolder {

    public String key;

    public Boolean flag;

    public FlagHolder() {
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean hasFlag() {
        return flag != null;
    }

    public boolean getFlag() {
        return flag == null ? false : flag;
    }

    /**
     * A null or empty argument never matches, even when the stored key is also empty.
     */
    public boolean matchesKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return TextUtils.equals(this.key, key);
    }
}
