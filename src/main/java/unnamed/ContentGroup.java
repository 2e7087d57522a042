/*
 * Builds a composite node from a shape group's items, holding the child nodes in order plus an
 * optional animated transform taken from the first transform item. Path building, drawing, bounds
 * and linking walk the children from last to first, while key-path resolution walks them first to
 * last. Each pass composes matrices in the shared matrix field, so those calls overwrite one
 * another's scratch state. Transform changes reach this group as a listener and invalidate the
 * drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class ContentGroup implements MatrixRenderable, KeyPathElement, Animation2.ChangeListener, TaskCallback {
  /**
   * Carries the group alpha for the saved layer in drawWithMatrix; reused on every draw.
   */
  public Paint paint = new ContentPaint();
  public RectF rect = new RectF();
  /**
   * Scratch matrix shared by getPath, drawWithMatrix, transformBounds and getTransformMatrix; each
   * call overwrites what the previous one left.
   */
  public final Matrix matrix = new Matrix();
  public final Path path = new Path();
  public final RectF bounds = new RectF();

  public final LottieDrawable drawable;
  public final String name;
  public final List<NamedNode> contents;
  public @Nullable
  TransformAnimation transform;
  public final boolean hidden;
  public @Nullable List<KeyPathElement> pathContents;

  public ContentGroup(
          LottieDrawable drawable, AnimationContext context, ShapeGroup shapeGroup) {
    this(
        drawable,
        context,
            shapeGroup.getName(),
            shapeGroup.isHidden(),
        createContents(drawable, context, shapeGroup.getItems()),
        findTransform(shapeGroup.getItems()));
  }

  public ContentGroup(
          LottieDrawable drawable,
          AnimationContext context,
          String name,
          boolean hidden,
          List<NamedNode> contents,
          @Nullable TransformData transform) {
    this.name = name;
    this.drawable = drawable;
    this.hidden = hidden;
    this.contents = contents;
    // The transform listener is registered only when a transform exists, so without one nothing
    // here triggers invalidation.
    if (transform != null) {
      this.transform = transform.createAnimation();
      this.transform.initialize(context);
      this.transform.addListener(this);
    }

    // Collected in reverse, then read back in reverse, so linkTo runs in the original list order,
    // first to last.
    List<ListLinkable> mergePathsContents = new ArrayList<>();
    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      if (content instanceof ListLinkable) {
        mergePathsContents.add((ListLinkable) content);
      }
    }

    // Link each collected content against the full content list.
    for (int i = mergePathsContents.size() - 1; i >= 0; i--) {
      // Each linkable gets a fresh iterator positioned past the last element, ready to walk
      // backward.
      mergePathsContents.get(i).linkTo(contents.listIterator(contents.size()));
    }
  }

  public static List<NamedNode> createContents(
     LottieDrawable drawable, AnimationContext context, List<ShapeContent> provided) {
    List<NamedNode> contents = new ArrayList<>(provided.size());
    for (int i = 0; i < provided.size(); i++) {
      // Items whose createContent returns null are dropped, so the list can be shorter than the
      // items.
      NamedNode content = provided.get(i).createContent(drawable, context);
      if (content != null) {
        contents.add(content);
      }
    }
    return contents;
  }

  public static @Nullable
  TransformData findTransform(List<ShapeContent> c) {
    // Only the first transform item is used; returns null when none is present.
    for (int i = 0; i < c.size(); i++) {
      ShapeContent content = c.get(i);
      if (content instanceof TransformData) {
        return (TransformData) content;
      }
    }
    return null;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    // Unlike drawing, the path uses only this group's own transform, not a parent matrix.
    matrix.reset();

    if (transform != null) {
      matrix.set(transform.getMatrix());
    }

    path.reset();

    // A hidden group yields the empty, just-reset path.
    if (hidden) {
      return path;
    }

    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      if (content instanceof KeyPathElement) {
        path.addPath(((KeyPathElement) content).getPath(), matrix);
      }
    }

    return path;
  }

  @Override
  public void drawWithMatrix(
          Canvas canvas, Matrix matrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    this.matrix.set(matrix);
    if (transform != null) {
      this.matrix.preConcat(transform.getMatrix());
      // Opacity is a 0–100 percentage scaling a 0–255 alpha; a missing opacity counts as 100. For
      // opacity 50 and parentAlpha 255: 50/100*255/255*255 = 127.5, truncated to 127.
      parentAlpha = (int)
          ((transform.getOpacity() == null ? 100 : transform.getOpacity().getValue()) / 100f * parentAlpha / 255f * 255);
    }

    // With two or more drawable children and partial alpha, the alpha is applied once to a layer,
    // so overlapping children do not each show through one another.
    boolean isMultiDrawableGroupWithAlpha =
        drawable.isApplyingOpacityToLayersEnabled() && hasMultipleDrawables() && parentAlpha != 255;

    if (isMultiDrawableGroupWithAlpha) {
      rect.set(0, 0, 0, 0);
      // Bounds are computed from the parent matrix, which transformBounds combines with this
      // transform just as lines above did.
      transformBounds(rect, matrix, true);
      paint.setAlpha(parentAlpha);
      PathEffectApplier.saveLayer(canvas, rect, paint);
    }

    if (isMultiDrawableGroupWithAlpha) {
      // Inside the layer children draw fully opaque; the layer paint supplies the alpha.
      parentAlpha = 255;
    }
    for (int i = contents.size() - 1; i >= 0; i--) {
      Object content = contents.get(i);
      if (content instanceof MatrixRenderable) {
        ((MatrixRenderable) content).drawWithMatrix(canvas, this.matrix, parentAlpha);
      }
    }
    if (isMultiDrawableGroupWithAlpha) {
      // Pairs with the saveLayer above.
      canvas.restore();
    }
  }

  @Override
  public void linkNodes(List<NamedNode> outer, List<NamedNode> siblings) {
    // Each child gets the outer nodes plus the later children already visited, and its earlier
    // siblings. For [a,b,c]: c gets outer and [a,b]; b gets outer+[c] and [a]; a gets outer+[c,b]
    // and [].
    List<NamedNode> outerCopy = new ArrayList<>(outer.size() + contents.size());
    outerCopy.addAll(outer);
    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      content.linkNodes(outerCopy, contents.subList(0, i));
      outerCopy.add(content);
    }
  }

  @Override
  public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> results, KeyPath currentKeyPath) {
    // A group named "__container" is passed through without adding its name to the key path.
    if (!keyPath.matches(getName(), depth) && !"__container".equals(getName())) {
      // Neither this content nor its children are a match.
      return;
    }

    if (!"__container".equals(getName())) {
      currentKeyPath = currentKeyPath.addKey(getName());
      if (keyPath.fullyResolvesTo(getName(), depth)) {
        results.add(currentKeyPath.withElement(this));
      }
    }

    if (keyPath.propagateKeysTo(getName(), depth)) {
      int newDepth = depth + keyPath.getDepthIncrement(getName(), depth);
      for (int i = 0; i < contents.size(); i++) {
        NamedNode content = contents.get(i);
        if (content instanceof TaskCallback) {
          ((TaskCallback) content)
              .resolveKeyPath(keyPath, newDepth, results, currentKeyPath);
        }
      }
    }
  }

  /**
   * Stops counting as soon as a second drawable child is found.
   */
  public final boolean hasMultipleDrawables() {
    int childDrawables = 0;
    for (int i = 0; i < contents.size(); i++) {
      NamedNode node = contents.get(i);
      if (node instanceof MatrixRenderable) {
        childDrawables++;
        if (childDrawables >= 2) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public void transformBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    matrix.set(parentMatrix);
    if (transform != null) {
      matrix.preConcat(transform.getMatrix());
    }

    // outBounds is not reset here; each child's bounds are unioned into whatever the caller
    // passed.
    bounds.set(0, 0, 0, 0);
    for (int i = contents.size() - 1; i >= 0; i--) {
      NamedNode content = contents.get(i);
      if (content instanceof MatrixRenderable) {
        ((MatrixRenderable) content).transformBounds(bounds, matrix, applyParents);
        outBounds.union(bounds);
      }
    }
  }

  @Override
  public void onValueChanged() {
    drawable.invalidateSelf();
  }

  public Matrix getTransformMatrix() {
    if (transform != null) {
      return transform.getMatrix();
    } else {
      // Without a transform, the shared scratch matrix is reset to identity and returned, so a
      // later draw or path call will change it.
      matrix.reset();
      return matrix;
    }
  }

  public List<KeyPathElement> getPathContents() {
    // Built once on first call; later changes to contents are not reflected.
    if (pathContents == null) {
      pathContents = new ArrayList<>();
      for (int i = 0; i < contents.size(); i++) {
        NamedNode content = contents.get(i);
        if (content instanceof KeyPathElement) {
          pathContents.add((KeyPathElement) content);
        }
      }
    }
    return pathContents;
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
    // Only transform properties accept callbacks; without a transform the callback is ignored.
    if (transform != null) {
      transform.addValueCallback(property, callback);
    }
  }
}
