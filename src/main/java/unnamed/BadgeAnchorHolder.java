package unnamed;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;

public class BadgeAnchorHolder {

    public BadgeAnchor getAnchor() {
        throw null;
    }
}
