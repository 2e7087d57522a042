package unnamed

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elravo.toolscreen.utils.CaptureScreenUtils
import com.obraren.tool.router.service.IToolScreenService

@Route(path = "/toolscreen/provider/ToolScreenService")
class ToolScreenServiceImpl : IToolScreenService {
    override fun canCaptureScreen(): Boolean {
        val canCapture = CaptureScreenUtils.canCaptureScreen()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return canCapture
    }

    override fun isCaptureAvailable(): Boolean {
        val available = CaptureScreenUtils.isCaptureAvailable()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return available
    }

    override fun captureScreen(context: Context) {
        CaptureScreenUtils.capture(context)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun init(context: Context?) {
    }
}
