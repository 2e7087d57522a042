package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class PagerSelectionState {
    public int itemCount;
    public int currentPosition;
    public int selectedPosition;
    public int previousPosition;
    public PageChangeListener listener;
    public float positionOffset;
    public boolean alwaysNotify;
    public SparseBooleanArray pageCreated = new SparseBooleanArray();
    public SparseArray<Float> pageOffsets = new SparseArray<>();

    public int getCurrentPosition() {
        return currentPosition;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float scrolled = position + positionOffset;
        boolean forward = this.positionOffset <= scrolled;
        if (currentPosition != 0) {
            if (scrolled == this.positionOffset) {
                return;
            }
            int upOrDownPosition;
            boolean slightlyScrolled;
            if (positionOffset == 0 && forward) {
                upOrDownPosition = position - 1;
                slightlyScrolled = false;
            } else {
                upOrDownPosition = position + 1;
                slightlyScrolled = true;
            }
            for (int i = 0; i < itemCount; i++) {
                if (i != position && i != upOrDownPosition
                        && pageOffsets.get(i, 0f) != 1f) {
                    dispatchPageStateChange(i, 1f, forward, true);
                }
            }
            if (slightlyScrolled) {
                if (forward) {
                    dispatchPageStateChange(position, positionOffset, true, false);
                    dispatchScroll(upOrDownPosition, positionOffset, true, false);
                } else {
                    dispatchPageStateChange(upOrDownPosition, 1 - positionOffset, false, false);
                    dispatchScroll(position, 1 - positionOffset, false, false);
                }
            } else {
                dispatchPageStateChange(upOrDownPosition, 1 - positionOffset, true, false);
                dispatchScroll(position, 1 - positionOffset, true, false);
            }
        } else {
            for (int i = 0; i < itemCount; i++) {
                if (i != selectedPosition) {
                    if (!pageCreated.get(i)) {
                        notifyPageCreated(i);
                    }
                    if (pageOffsets.get(i, 0f) != 1f) {
                        dispatchPageStateChange(i, 1, false, true);
                    }
                }
            }
            dispatchScroll(selectedPosition, 1, false, true);
            notifyPageSelected(selectedPosition);
        }
        this.positionOffset = scrolled;
    }

    public final void dispatchPageStateChange(int position, float offset, boolean forward,
            boolean force) {
        if (!alwaysNotify && position != previousPosition && currentPosition != 1) {
            if (position == selectedPosition - 1 || position == selectedPosition + 1) {
                if (pageOffsets.get(position, 0f) == 1f && !force) {
                    return;
                }
            } else if (!force) {
                return;
            }
        }
        if (listener != null) {
            listener.onStateChanged(position, itemCount, offset, forward);
        }
        pageOffsets.put(position, offset);
    }

    public final void dispatchScroll(int position, float offset, boolean fromRightToLeft,
            boolean force) {
        if (!alwaysNotify && position != selectedPosition && currentPosition != 1 && !force) {
            return;
        }
        if (listener != null) {
            listener.onScrollChanged(position, itemCount, offset, fromRightToLeft);
        }
        pageOffsets.put(position, 1 - offset);
    }

    public final void notifyPageCreated(int position) {
        if (listener != null) {
            listener.onPageCreated(position, itemCount);
        }
        pageCreated.put(position, true);
    }

    public final void notifyPageSelected(int position) {
        if (listener != null) {
            listener.onPageDestroyed(position, itemCount);
        }
        pageCreated.put(position, false);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        pageCreated.clear();
        pageOffsets.clear();
    }

    public void setSelectedPosition(int selectedPosition) {
        previousPosition = this.selectedPosition;
        this.selectedPosition = selectedPosition;
        notifyPageSelected(this.selectedPosition);
        for (int i = 0; i < itemCount; i++) {
            if (i == this.selectedPosition) {
                continue;
            }
            if (!pageCreated.get(i)) {
               notifyPageCreated(i);
            }
        }
    }

    public void setAlwaysNotify(boolean alwaysNotify) {
        this.alwaysNotify = alwaysNotify;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public interface PageChangeListener {
        void onScrollChanged(int position, int size, float offset, boolean rightToLeft);
        void onStateChanged(int position, int size, float offset, boolean rightToLeft);
        void onPageCreated(int position, int size);
        void onPageDestroyed(int position, int size);
    }
}
