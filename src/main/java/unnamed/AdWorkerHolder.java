package unnamed;

import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.debugtools.model.subitem.DebugModelItemCopyFac;

public class AdWorkerHolder {
    public DebugModelItemCopyFac.DebugModelItemCopy debugItem;
    public AdWorker adWorker;

    public static AdWorker setAdWorker(AdWorkerHolder holder, AdWorker adWorker) {
        holder.adWorker = adWorker;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adWorker;
    }

    public static AdWorker getAdWorker(AdWorkerHolder holder) {
        AdWorker adWorker = holder.adWorker;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adWorker;
    }

    public static DebugModelItemCopyFac.DebugModelItemCopy getDebugItem(AdWorkerHolder holder) {
        DebugModelItemCopyFac.DebugModelItemCopy debugItem = holder.debugItem;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return debugItem;
    }
}
