package unnamed;

import android.view.View;

import com.tonicartos.superslim.LayoutManager;

public class HeaderLayoutHelper extends LayoutHelper {
    public static int initialHeaderCount = 1;

    public HeaderLayoutHelper(LayoutManager layoutManager) {
        super(layoutManager);
    }

    @Override
    public int layoutAfter(int defaultPadding, View anchor, LayoutBounds bounds,
                           RecyclerWrapper recycler) {
        final int position = layoutManager.getPosition(anchor);
        final int bottom = layoutManager.getDecoratedBottom(anchor);
        return fillAfterSection(defaultPadding, bottom, position + 1, bounds,
                recycler);
    }

    @Override
    public int layoutBefore(int defaultPadding, View anchor, LayoutBounds bounds,
                            RecyclerWrapper recycler) {
        final int position = layoutManager.getPosition(anchor);
        final int top = layoutManager.getDecoratedTop(anchor);
        return fillBeforeSection(defaultPadding, top, position - 1, bounds,
                recycler);
    }

    @Override
    public int scrollAfterHeader(int sectionLastPosition, LayoutBounds bounds,
                                 RecyclerWrapper recycler) {
        int measured = 0;
        int position = bounds.sectionPosition + 1;
        while (measured < bounds.maxHeight && position < sectionLastPosition) {
            final RecyclerWrapper.ChildHolder holder = recycler.getChild(position);
            measureChild(holder, bounds);
            measured += layoutManager
                    .getDecoratedMeasuredHeight(holder.view);
            recycler.detachChild(position, holder.view);
            position++;
        }
        return measured == bounds.maxHeight ? 0 : measured > bounds.maxHeight ? 1
                : -measured;
    }

    public final void measureChild(RecyclerWrapper.ChildHolder holder, LayoutBounds bounds) {
        layoutManager.measureChildWithMargins(holder.view,
                bounds.getMargins(), 0);
    }

    @Override
    public int fillBeforeSection(int edge, int pos, int adapterPosition,
                                 LayoutBounds bounds, RecyclerWrapper recycler) {

        // Checks whether the top child belongs to another section, i.e. a sticky
        // header is on top.
        boolean isOnStickyHeader = false;
        for (int i = 0; i < recycler.getState().getItemCount(); i++) {
            View firstChild = layoutManager.getChildAt(0);
            if (firstChild == null) {
                break;
            }
            if (((LayoutManager.LayoutParams) firstChild.getLayoutParams())
                    .getTestedFirstPosition() != bounds.sectionPosition) {
                isOnStickyHeader = true;
                break;
            }
            if (!((LayoutManager.LayoutParams) firstChild.getLayoutParams()).isHeader) {
                break;
            }
        }
        int edgeOffset = 0;
        int firstStickyPosition = -1;
        if (isOnStickyHeader) {
            int stickyHeaderEdge = 0;
            for (int p = adapterPosition; p >= 0; p--) {
                final RecyclerWrapper.ChildHolder holder = recycler
                        .getChild(p);
                recycler.detachChild(p, holder.view);
                final LayoutManager.LayoutParams lp = holder
                        .getParams();

                // Stop when leaving the section.
                if (lp.getTestedFirstPosition() != bounds.sectionPosition) {
                    break;
                }
                // Header views are not measured here.
                if (!lp.isHeader) {
                    measureChild(holder, bounds);
                    stickyHeaderEdge += layoutManager
                            .getDecoratedMeasuredHeight(holder.view);
                    firstStickyPosition = p;
                    if (stickyHeaderEdge >= bounds.requiredHeight) {
                        break;
                    }
                }
            }
            // Shift the edge when the section's children don't fill the required height.
            if (stickyHeaderEdge < bounds.requiredHeight) {
                edgeOffset = stickyHeaderEdge - bounds.requiredHeight;
                pos += edgeOffset;
            }
        }
        while (adapterPosition >= 0 && pos - edgeOffset > edge) {
            final RecyclerWrapper.ChildHolder holder = recycler.getChild(adapterPosition);
            final LayoutManager.LayoutParams lp = holder.getParams();
            if (lp.isHeader) {
                // Reached the section's header.
                recycler.detachChild(adapterPosition, holder.view);
                break;
            } else if (lp.getTestedFirstPosition() != bounds.sectionPosition) {
                // Reached an item of another section.
                recycler.detachChild(adapterPosition, holder.view);
                break;
            }
            if (isOnStickyHeader && adapterPosition >= firstStickyPosition) {
                recycler
                        .removeChild(adapterPosition);
            } else {
                measureChild(holder, bounds);
            }
            pos =
                    layoutChildDecorated(holder, pos, LayoutManager.Direction.START, bounds,
                            recycler);
            recycleView(holder, adapterPosition, LayoutManager.Direction.START, recycler);

            adapterPosition--;
        }
        return pos;
    }

    /**
     * Positions the child at the given edge and returns its new outer edge.
     */
    public final int layoutChildDecorated(RecyclerWrapper.ChildHolder holder, int pos,
                                          LayoutManager.Direction direction, LayoutBounds bounds,
                                          RecyclerWrapper recycler) {
        final int height = layoutManager
                .getDecoratedMeasuredHeight(holder.view);
        final int width = layoutManager
                .getDecoratedMeasuredWidth(holder.view);
        final int edge = recycler.reverseLayout ? bounds.firstEdge
                : bounds.lastEdge;
        final int left = edge;
        final int right = left + width;
        final int top;
        final int bottom;
        if (direction == LayoutManager.Direction.END) {
            top = pos;
            bottom = pos + height;
        } else {
            top = pos - height;
            bottom = pos;
        }
        layoutManager.layoutDecorated(holder.view, left, top, right,
                bottom);
        return direction == LayoutManager.Direction.END ? layoutManager
                .getDecoratedBottom(holder.view) : layoutManager
                .getDecoratedTop(holder.view);
    }

    @Override
    public int fillAfterSection(int bottomEdge, int pos, int adapterPosition, LayoutBounds bounds,
                                RecyclerWrapper recycler) {
        // Layout children from top to bottom.
        final int itemCount = recycler.getState().getItemCount();
        while (adapterPosition < itemCount && pos < bottomEdge) {
            final RecyclerWrapper.ChildHolder holder = recycler.getChild(adapterPosition);

            // When we reach the label of a new section, leave the loop as all
            // subsequent items won't be part of this section.
            if (holder.getParams().getTestedFirstPosition() != bounds.sectionPosition) {
                recycler.detachChild(adapterPosition, holder.view);
                break;
            }

            measureChild(holder, bounds);
            pos =
                    layoutChildDecorated(holder, pos, LayoutManager.Direction.END,
                            bounds, recycler);
            recycleView(holder, adapterPosition, LayoutManager.Direction.END, recycler);
            adapterPosition++;
        }


        return pos;
    }

}
