package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PathInterpolator {
    public static Segment interpolatePoint(
            List<Segment> listSegment, int x) {
        if (x >= 0 && x <= listSegment.size() - 1) {
            return listSegment.get(x);
        } else {
            Segment segment = new Segment();
            Segment ctrlSegment;

            if (x < 0) {
                ctrlSegment = listSegment.get(0);
            } else {
                // steps past the last segment
                x = x - listSegment.size() + 1;
                ctrlSegment = listSegment.get(listSegment
                        .size() - 1);
            }
            segment.start = ctrlSegment.start + ctrlSegment.length() * x;
            segment.value4 = ctrlSegment.value4;
            segment.end = ctrlSegment.end + ctrlSegment.length() * x;
            segment.value5 = ctrlSegment.value5;
            segment.value6 = ctrlSegment.value6 + ctrlSegment.length() * x;
            segment.value1 = ctrlSegment.value1;
            segment.value2 = ctrlSegment.value2 + ctrlSegment.length() * x;
            segment.value3 = ctrlSegment.value3;
            return segment;
        }
    }
}
