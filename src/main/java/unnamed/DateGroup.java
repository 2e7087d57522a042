package unnamed;

import com.dorvivio.recovery.entity.LocalMedia;

import java.util.List;

/**
 * The media of one month (date = the month's first day), newest first.
 */
public class DateGroup {
    public long date;
    public List<LocalMedia> mediaList;
}
