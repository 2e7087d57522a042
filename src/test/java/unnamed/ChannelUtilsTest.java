/*
 * Checks the channel rules by setting the packed channel and the ad parameters' Xiaomi and
 * app-store channel numbers as statics, then reading the checker's answers. tearDown clears both
 * statics so no other test sees them.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.xm.ark.adcore.core.SceneAdParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChannelUtilsTest {

    /**
     * Every case shares the same Xiaomi channel 7 and app-store channel 9; only the packed channel
     * varies.
     */
    private static void packedFor(String channel) {
        ChannelHelper.channel = channel;
        SceneAdParams params = new SceneAdParams();
        params.xiaomiChannel = "7";
        params.yingyongbaoChannel = "9";
        AdConfigManager.sceneParams = params;
    }

    @After
    public void tearDown() {
        ChannelHelper.channel = null;
        AdConfigManager.sceneParams = null;
    }

    @Test
    public void legacyVersion_isEveryChannelOutside61To72AndTheXiaomiOne() {
        // 61 and 72 are the ends of the range and count as not legacy, while 73, one past the top,
        // does.
        packedFor("61");
        assertFalse(ChannelUtils.ChannelChecker.isLegacyVersion());
        packedFor("72");
        assertFalse(ChannelUtils.ChannelChecker.isLegacyVersion());
        packedFor("73");
        assertTrue(ChannelUtils.ChannelChecker.isLegacyVersion());
        packedFor("7");
        assertTrue(ChannelUtils.ChannelChecker.isLegacyVersion());
    }

    @Test
    public void allowedChannels_areTheAppStoreAndXiaomiOnes() {
        // 9 is the app-store channel, so it is allowed but not Xiaomi; 8 matches neither and is
        // refused.
        packedFor("9");
        assertTrue(ChannelUtils.ChannelChecker.isAllowedChannel());
        assertFalse(ChannelUtils.isXiaomiChannel());
        packedFor("7");
        assertTrue(ChannelUtils.ChannelChecker.isAllowedChannel());
        assertTrue(ChannelUtils.ChannelChecker.isXiaomi());
        packedFor("8");
        assertFalse(ChannelUtils.ChannelChecker.isAllowedChannel());
    }
}
